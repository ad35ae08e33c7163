/*
 * Builds AuroraConfig objects from generated properties text, and prepares a CMS so the config's
 * target org, db group and resource bundle exist. Each config call writes a new temporary file, so
 * configs made in the same folder never overwrite each other. setUp initializes the CMS only if
 * needed, then creates the bundle, creates the org, assigns the bundle to it and creates the db
 * group. Each step uses ids from the earlier ones, so this order is required, and the helper is
 * closed at the end.
 */
package com.vmware.aurora.service;

import com.vmware.aurora.client.common.cms.AuroraCmsHelper;
import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.webservice.datatype.IpAllocType;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.ResourceBundle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * An aurora.properties for the CMS stand-in on 127.0.0.1 at a given port (one server per port),
 * and the CMS set up through AuroraCmsHelper as an installer does it.
 */
final class CmsFixture {

  static AuroraConfig config(File dir, int port, String org, String dbg, String rb,
      boolean initialized) throws Exception {
    // The CMS URL comes from CMS_URL_PATTERN with host and port. Reservations and disk sizes are
    // fixed, and setUp reads them back through the config getters. Names are written verbatim, so
    // "" gives an empty property value.
    String text = "auroraServiceUrl=" + String.format(AuroraCmsHelper.CMS_URL_PATTERN, "127.0.0.1", port)
        + "\nauroraAdminUser=admin\nauroraAdminPassword=admin-pw\nconnectionTimeout=5000\n"
        + "maxConnection=4\nconnectionPoolTimeout=5000\ncpuReservation=2000\n"
        + "memReservation=4096\ndataDiskSize=100\nbackupDiskSize=50\n"
        + "auroraInitialized=" + initialized + "\ntargetOrgName=" + org
        + "\ntargetDbgName=" + dbg + "\ntargetRbName=" + rb + "\n";
    // A unique name in dir lets several configs coexist.
    File file = File.createTempFile("aurora", ".properties", dir);
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return AuroraConfig.loadConfig(file.getPath());
  }

  /** Initializes the CMS, creates the bundle, org and db group the config names. */
  static Org setUp(AuroraConfig config) {
    AuroraCmsHelper cms = AuroraCmsHelper.getInstanse(config);
    // Repeated setUp on one server skips initialization, but it still creates the bundle, org and
    // db group again, so each port is set up once in these tests.
    if (!cms.isCmsInitialized()) {
      cms.initializeCms(null, 0, null, null, null, null, config.getAuroraAdminUser(),
          config.getAuroraAdminPassword(), "Ann", "Admin", null, null, false, null, null);
    }
    ResourceBundle rb = cms.createResourceBundle(config.getTargetRbName(), null, "rp-1",
        "ds-data", config.getDataDiskSize(), "ds-backup", config.getBackupDiskSize(), "net-1",
        IpAllocType.DHCP);
    Org org = cms.createOrg(config.getTargetOrgName(), config.getAuroraAdminUser());
    // The bundle must belong to the org before createDbGroup uses both ids.
    cms.assignResourceBundle(org.getId(), rb.getId());
    cms.createDbGroup(config.getTargetDbgName(), org.getId(), rb.getId(),
        config.getCpuReservation(), config.getMemReservation(), config.getDataDiskSize(),
        config.getBackupDiskSize());
    cms.close();
    return org;
  }
}
