/*
 * Writes a temporary properties file and loads it into an AuroraConfig. It then sets up the CMS
 * through AuroraCmsHelper, calling initializeCms only when the CMS reports it is not initialized,
 * and creates a resource bundle, an org that gets the bundle, and a database group. The helper is
 * closed, the config is marked initialized and saved, and AuroraService is obtained from the same
 * config. The service creates a database, stops and starts it, runs a command, reads its JDBC
 * string and a login URL, lists templates, then deletes the database. The service is released and
 * the temporary file deleted at the end.
 */
package com.vmware.aurora.examples;

import com.vmware.aurora.client.common.cms.AuroraCmsHelper;
import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.model.DBTemplate;
import com.vmware.aurora.service.AuroraService;
import com.vmware.aurora.webservice.datatype.Database;
import com.vmware.aurora.webservice.datatype.IpAllocType;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.ResourceBundle;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * The CMS client: an aurora.properties file, the CMS set up through AuroraCmsHelper, then a
 * database's life through AuroraService. The service URL points at the CMS stand-in on 127.0.0.1.
 */
public class CmsClientExample {

   public static void main(String[] args) throws Exception {
      Path file = Files.createTempFile("aurora", ".properties");
      // Files.write puts each string on its own line; no vCenter keys are written, so those
      // getters return whatever the config holds for absent keys.
      Files.write(file, Arrays.asList(
            "auroraServiceUrl=https://127.0.0.1:8443/datadirector/services/datacloudWS",
            "auroraAdminUser=admin", "auroraAdminPassword=admin-pw", "auroraAdminFirstName=Ann",
            "auroraAdminLastName=Admin", "connectionTimeout=30000", "maxConnection=4",
            "connectionPoolTimeout=30000", "targetRbName=bundle1", "targetOrgName=sales",
            "targetDbgName=analytics", "cpuReservation=2000", "memReservation=4096",
            "dataDiskSize=100", "backupDiskSize=50"));
      AuroraConfig config = AuroraConfig.loadConfig(file.toString());

      AuroraCmsHelper cms = AuroraCmsHelper.getInstanse(config);
      if (!cms.isCmsInitialized()) {
         // Runs only when the CMS is not yet initialized; on later runs this setup is skipped.
         cms.initializeCms(config.getVcenterIp(), config.getVcenterPort(),
               config.getVcenterAdminUser(), config.getVcenterAdminPassword(),
               config.getVcenterName(), config.getVcenterDesc(), config.getAuroraAdminUser(),
               config.getAuroraAdminPassword(), config.getAuroraAdminFirstName(),
               config.getAuroraAdminLastName(), config.getAuroraAdminPhoneNumber(),
               config.getAuroraAdminEmail(), config.isAuroraPrivateCloudMode(), null, null);
      }
      // The disk sizes come from the file (data 100, backup 50); the resource pool, datastore and
      // network names are fixed literals, and addresses come from DHCP.
      ResourceBundle rb = cms.createResourceBundle(config.getTargetRbName(), "example bundle",
            "rp-1", "ds-data", config.getDataDiskSize(), "ds-backup", config.getBackupDiskSize(),
            "net-1", IpAllocType.DHCP);
      // The org and the bundle must both exist before the bundle is assigned to the org by their
      // ids.
      Org org = cms.createOrg(config.getTargetOrgName(), config.getAuroraAdminUser());
      cms.assignResourceBundle(org.getId(), rb.getId());
      // The group takes the org and bundle ids together with cpu 2000, memory 4096, data disk 100
      // and backup disk 50 from the file.
      cms.createDbGroup(config.getTargetDbgName(), org.getId(), rb.getId(),
            config.getCpuReservation(), config.getMemReservation(), config.getDataDiskSize(),
            config.getBackupDiskSize());
      // The helper is closed before the database work starts, and that work goes through
      // AuroraService.
      cms.close();
      config.setAuroraInitialized(true);
      // save writes auroraInitialized=true back into the temporary file.
      config.save();

      // getInstance does not return AuroraService itself, hence the cast.
      AuroraService service = (AuroraService) AuroraService.getInstance(config);
      Database db = service.createDatabase(DBTemplate.small, "orders", "owner", "owner-pw", 20);
      // Every later call names the database by this id.
      long id = db.getId();
      System.out.println("Created " + db.getName() + ": " + service.checkDbStatus(id));
      // Status is printed after each state change, so the output shows stop and start taking
      // effect.
      service.stopDatabase(id);
      System.out.println("Stopped: " + service.checkDbStatus(id));
      service.startDatabase(id);
      System.out.println("Started: " + service.checkDbStatus(id));
      // Runs vacuum with the single argument -a; the last parameter is left null.
      System.out.println("vacuum: " + service.runCommand(id, "vacuum", Arrays.asList("-a"), null));
      System.out.println("JDBC: " + service.getConnectionString(id, "orders", "owner"));
      System.out.println("Login: " + service.getLoginUrl("admin", "admin-pw"));
      for (DBTemplate t : service.getTemplateForChorus()) {
         System.out.println("Template " + t.getName() + ": " + t.getvCPUNumber() + " vCPU, "
               + t.getMemoryInMb() + " MB");
      }
      // After the delete, the count of databases still listed is printed.
      service.deleteDatabase(id);
      System.out.println("Deleted; databases left: " + service.getAllDatabases().length);
      // The instance is released before the temporary properties file is removed.
      service.releaseInstance();
      Files.delete(file);
   }
}
