/*
 * Checks the stub factory and the pool behind AuroraCmsHelper against a CMS server on 127.0.0.1.
 * Helper creation must refuse an empty service URL. A non-HTTP URL, an empty user or a null
 * password must fail with the factory's own message. validateObject must log a stub in again after
 * its sessions were ended, and a destroyed stub must no longer validate. Each test uses its own
 * port, 18318 to 18320, and CmsTestConfig writes its properties file into the JUnit temporary
 * folder.
 */
package com.vmware.aurora.client.common.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.webservice.DatacloudWSStub;
import com.vmware.aurora.webservice.datatype.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The stub pool makes logged-in stubs, refuses bad settings, logs in again when a session
 * expired and drops a stub that fails otherwise.
 */
public class StubFactoryTest {

   /**
    * JUnit makes a fresh directory for each test and deletes it afterwards.
    */
   @Rule
   public TemporaryFolder dir = new TemporaryFolder();

   @Test
   public void refusesBadSettings() throws Exception {
      // Starts from valid settings written to 18318.properties, then blanks only the URL.
      AuroraConfig config = CmsTestConfig.load(dir.getRoot(), 18318);
      config.setAuroraServiceUrl("");
      try {
         // The empty URL is refused by getInstanse itself, with a message naming the URL.
         AuroraCmsHelper.getInstanse(config);
         fail("empty URL accepted");
      } catch (AuroraClientCmsCommonException e) {
         assertTrue(e.getMessage().contains("URL"));
      }
      // Each row holds a URL, a user and a password with exactly one bad value, then the word the
      // refusal message must contain.
      String[][] settings = { { "ftp://127.0.0.1/services/datacloudWS", "admin", "pw", "URL" },
            { CmsTestConfig.url(18318), "", "pw", "user" },
            { CmsTestConfig.url(18318), "admin", null, "password" } };
      for (String[] s : settings) {
         // One config object is reused for every row, so all three fields are set each time and no
         // bad value carries over from the row before.
         config.setAuroraServiceUrl(s[0]);
         config.setAuroraAdminUser(s[1]);
         config.setAuroraAdminPassword(s[2]);
         try {
            // findOrg makes the pool build a stub, which is where the bad setting is checked.
            AuroraCmsHelper.getInstanse(config).findOrg("root");
            fail("accepted " + s[3]);
         } catch (AuroraClientCmsCommonException e) {
            // pool failure, then the factory's own refusal
            assertTrue(e.getCause().getCause().getMessage().contains(s[3]));
         }
      }
   }

   @Test
   public void logsInAgainWhenTheSessionExpired() throws Exception {
      // Built directly rather than through a helper; makeObject returns Object, so the stub is
      // cast.
      StubFactory factory = new StubFactory(CmsTestConfig.url(18319), 5000, CmsTestConfig.ADMIN, "pw");
      DatacloudWSStub stub = (DatacloudWSStub) factory.makeObject();
      // A second, separate helper on the same port acts as the admin who ends the sessions.
      AuroraCmsHelper cms = CmsTestConfig.helper(dir.getRoot(), 18319);
      for (User user : cms.getUsers()) {
         if (user.getName().equals(CmsTestConfig.ADMIN)) {
            // ends every session of the admin, the stub's included
            cms.logout(user.getId());
         }
      }
      // validateObject has to notice the ended session and log in again; reading the root org next
      // proves the stub works.
      assertTrue(factory.validateObject(stub));
      assertEquals("root", stub.getRootOrg().getOrg().getName());
   }

   @Test
   public void dropsAStubThatFailsOtherwise() throws Exception {
      StubFactory factory = new StubFactory(CmsTestConfig.url(18320), 5000, "admin", "pw");
      Object stub = factory.makeObject();
      assertTrue(factory.validateObject(stub));
      // After destroyObject the stub must fail validation, so the pool would drop it.
      factory.destroyObject(stub);
      assertFalse(factory.validateObject(stub));
   }
}
