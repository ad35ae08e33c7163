package com.vmware.aurora.client.common.cms;

import com.vmware.aurora.client.common.config.AuroraConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes an aurora.properties whose service URL is the CMS stand-in on 127.0.0.1 at the given
 * port; each port has a server of its own, so tests on distinct ports share no state.
 */
final class CmsTestConfig {

   static final String ADMIN = "admin";

   static String url(int port) {
      return String.format(AuroraCmsHelper.CMS_URL_PATTERN, "127.0.0.1", port);
   }

   static AuroraConfig load(File dir, int port, String... lines) throws Exception {
      StringBuilder text = new StringBuilder("auroraServiceUrl=" + url(port) + "\n"
            + "auroraAdminUser=" + ADMIN + "\nauroraAdminPassword=AURORAYWRtaW4tcHc=\n"
            + "connectionTimeout=5000\nmaxConnection=4\nconnectionPoolTimeout=5000\n");
      for (String line : lines) {
         text.append(line).append('\n');
      }
      File file = new File(dir, port + ".properties");
      Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
      return AuroraConfig.loadConfig(file.getPath());
   }

   static AuroraCmsHelper helper(File dir, int port, String... lines) throws Exception {
      return AuroraCmsHelper.getInstanse(load(dir, port, lines));
   }
}
