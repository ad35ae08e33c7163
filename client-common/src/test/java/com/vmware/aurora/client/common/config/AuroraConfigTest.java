/*
 * Checks that AuroraConfig.loadConfig reads a properties file into typed fields, including
 * comma-separated lists and booleans. Passwords with the AURORA prefix are decoded and passwords
 * without it are taken as given. save writes every password back encoded and never in plain text.
 * A config that was already loaded must pick up later edits of the file through its getters alone.
 * Loading a file that does not exist must throw AuroraConfigException.
 */
package com.vmware.aurora.client.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An aurora.properties file read into the fields, saved back with encoded passwords, re-read
 * when it changes.
 */
public class AuroraConfigTest {

   @Rule
   public TemporaryFolder dir = new TemporaryFolder();

   /**
    * Always writes the same aurora.properties, so the later rewrite replaces the saved file in
    * place.
    */
   private File write(String text) throws Exception {
      File file = new File(dir.getRoot(), "aurora.properties");
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
      return file;
   }

   private static String read(File file) throws Exception {
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
   }

   @Test
   public void loadsSavesAndRereads() throws Exception {
      // The admin password is stored encoded behind the AURORA prefix, while the vCenter password
      // is plain; "p1,p2" must split into two list items.
      File file = write("auroraAdminUser=admin\n"
            + "auroraAdminPassword=AURORA" + PasswordGuard.encode("s3cret") + "\n"
            + "vcenterAdminPassword=plain\n"
            + "maxConnection=4\nauroraPrivateCloudMode=true\n"
            + "initProperties=p1,p2\nvalues=a\ntargetOrgName=org1\n");
      AuroraConfig config = AuroraConfig.loadConfig(file.getPath());
      assertEquals("admin", config.getAuroraAdminUser());
      assertEquals("s3cret", config.getAuroraAdminPassword());
      assertEquals("plain", config.getVcenterAdminPassword());
      assertEquals(4, config.getMaxConnection());
      assertTrue(config.isAuroraPrivateCloudMode());
      assertEquals(Arrays.asList("p1", "p2"), config.getInitProperties());
      assertEquals(Arrays.asList("a"), config.getValues());
      // auroraInitialized is not in the file, so it reads as false.
      assertFalse(config.isAuroraInitialized());

      // These changes live only in memory until save.
      config.setAuroraAdminPassword("n3w pass");
      config.setTargetDbgName("dbg1");
      config.setMaxConnection(9);
      config.setAuroraInitialized(true);
      config.save();
      String saved = read(file);
      // The expected saved form is the prefix followed by PasswordGuard.encode of the new value.
      String encoded = "AURORA" + PasswordGuard.encode("n3w pass");
      assertTrue(saved, saved.contains(encoded));
      assertFalse(saved, saved.contains("n3w pass"));
      // The vCenter password that was read in plain form must be written back encoded.
      assertTrue(saved, saved.contains("AURORA" + PasswordGuard.encode("plain")));
      AuroraConfig again = AuroraConfig.loadConfig(file.getPath());
      assertEquals("n3w pass", again.getAuroraAdminPassword());
      // After the reload, the A4c admin password getter returns the same value as the admin
      // password.
      assertEquals("n3w pass", again.getA4cAdminPassword());
      assertEquals("dbg1", again.getTargetDbgName());
      assertEquals(9, again.getMaxConnection());
      assertEquals("plain", again.getVcenterAdminPassword());
      assertEquals(Arrays.asList("a"), again.getValues());
      assertTrue(again.isAuroraInitialized());

      // the file is checked for changes at most every 5 seconds, when the config is read
      Thread.sleep(1000);
      // The regex matches the key and value however save spaced them around the equals sign; the
      // target org changes from org1 to org2.
      write(saved.replace("org1", "org2").replaceAll("auroraInitialized *= *true", "auroraInitialized=false"));
      // Waits the full check interval, so the next getter call reads the edited file.
      Thread.sleep(5000);
      // again is not reloaded here; its getters alone must see the new values.
      assertFalse(again.isAuroraInitialized());
      assertEquals("org2", again.getTargetOrgName());
   }

   /**
    * The test declares no exceptions, so loadConfig cannot throw a checked exception here.
    */
   @Test(expected = AuroraConfigException.class)
   public void missingFileIsRefused() {
      AuroraConfig.loadConfig(new File(dir.getRoot(), "none.properties").getPath());
   }
}
