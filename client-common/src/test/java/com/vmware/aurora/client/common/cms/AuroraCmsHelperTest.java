/*
 * Drives AuroraCmsHelper against a CMS web service reached through CmsTestConfig. Each test uses
 * its own port and a fresh temporary folder for its settings, so no test sees another's
 * organizations, bundles or users. The tests cover first-time setup, resource bundles,
 * organizations, database groups, and users with roles. Expected failures are checked through
 * message, which returns the text of the AuroraClientCmsCommonException a call throws. For
 * database groups, reflection replaces the helper's private stub pool, so the request sent can be
 * inspected.
 */
package com.vmware.aurora.client.common.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.webservice.AuroraFaultMessage;
import com.vmware.aurora.webservice.DatacloudWSStub;
import com.vmware.aurora.webservice.datatype.CreateDbGroupRequest;
import com.vmware.aurora.webservice.datatype.CreateDbGroupResponse;
import com.vmware.aurora.webservice.datatype.DbGroup;
import com.vmware.aurora.webservice.datatype.EntityType;
import com.vmware.aurora.webservice.datatype.IpAllocType;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.ResourceBundle;
import com.vmware.aurora.webservice.datatype.Role;
import com.vmware.aurora.webservice.datatype.User;
import com.vmware.aurora.webservice.datatype.UserLoginRequest;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CMS setup and admin calls, each test on a CMS stand-in of its own.
 */
public class AuroraCmsHelperTest {

   /**
    * JUnit creates a new folder before each test and deletes it afterwards. CmsTestConfig writes
    * its settings there.
    */
   @Rule
   public TemporaryFolder dir = new TemporaryFolder();

   /**
    * Every argument except the name is fixed, so calling this twice with one name hits the
    * duplicate-name check.
    */
   private static ResourceBundle createRb(AuroraCmsHelper cms, String name) {
      return cms.createResourceBundle(name, "bundle " + name, "rp-1", "ds-data", 100,
            "ds-backup", 50, "net-1", IpAllocType.DHCP);
   }

   /**
    * The return after fail() is never reached, since fail throws an AssertionError, but the
    * compiler needs it. Exceptions of other types escape the catch and fail the test.
    */
   private static String message(Runnable call) {
      try {
         call.run();
      } catch (AuroraClientCmsCommonException e) {
         return e.getMessage();
      }
      fail("no AuroraClientCmsCommonException");
      return null;
   }

   /**
    * Collects the names in array order.
    */
   private static List<String> names(User[] users) {
      List<String> names = new ArrayList<String>();
      for (User user : users) {
         names.add(user.getName());
      }
      return names;
   }

   /**
    * Gives the helper a stub pool whose stubs keep the last CreateDbGroupRequest they sent, since
    * the CMS answers with no allocations.
    */
   private static CreateDbGroupRequest[] recordDbGroupRequests(AuroraCmsHelper cms, int port)
         throws Exception {
      // A one-element array lets the anonymous stub class below write to it, since captured locals
      // must be effectively final. It keeps only the latest request.
      CreateDbGroupRequest[] sent = new CreateDbGroupRequest[1];
      String url = CmsTestConfig.url(port);
      StubFactory factory = new StubFactory(url, 5000, CmsTestConfig.ADMIN, "pw") {
         // Commons Pool calls makeObject whenever it needs a new pooled object. Overriding it here
         // makes every stub in the pool the recording subclass.
         @Override
         public Object makeObject() throws Exception {
            DatacloudWSStub stub = new DatacloudWSStub(url) {
               @Override
               public CreateDbGroupResponse createDbGroup(CreateDbGroupRequest r)
                     throws RemoteException, AuroraFaultMessage {
                  // The request is stored before it is forwarded, so it is kept even if the
                  // service call throws.
                  sent[0] = r;
                  return super.createDbGroup(r);
               }
            };
            // Each new stub logs in with the same admin user and password given to the factory,
            // before the pool hands it out.
            UserLoginRequest login = new UserLoginRequest();
            login.setUsername(CmsTestConfig.ADMIN);
            login.setPassword("pw");
            stub.userLogin(login);
            return stub;
         }
      };
      // stubPool is private, so reflection sets it. Renaming that field makes this throw
      // NoSuchFieldException.
      Field pool = AuroraCmsHelper.class.getDeclaredField("stubPool");
      pool.setAccessible(true);
      // A pool of at most 4 active stubs replaces the helper's own pool.
      pool.set(cms, new GenericObjectPool(factory, 4));
      return sent;
   }

   @Test
   public void setsUpTheCms() throws Exception {
      // Each extra string is one key=value setting written to the config before it is loaded.
      AuroraConfig config = CmsTestConfig.load(dir.getRoot(), 18301, "vcenterIp=127.0.0.1",
            "vcenterPort=443", "vcenterAdminUser=vcadmin", "vcenterAdminPassword=vcpw",
            "initProperties=p1,p2", "values=v1,v2", "cmsVcNetworkName=vc-net",
            "cmsMgmtNetworkName=mgmt-net", "cmsInternalNetworkName=int-net",
            "ldapInternalNetworkName=int-net", "ldapExternalNetworkName=ext-net",
            "ldapVcNetworkName=vc-net");
      AuroraCmsHelper cms = AuroraCmsHelper.getInstanse(config);
      // A fresh CMS starts uninitialized.
      assertFalse(cms.isCmsInitialized());
      for (int i = 0; i < 2; i++) {
         // the second call finds the CMS initialized and sends nothing
         cms.initializeCms(config.getVcenterIp(), config.getVcenterPort(),
               config.getVcenterAdminUser(), config.getVcenterAdminPassword(),
               config.getVcenterName(), config.getVcenterDesc(), config.getAuroraAdminUser(),
               config.getAuroraAdminPassword(), "Ann", "Admin", "555", "admin@example.com",
               config.isAuroraPrivateCloudMode(), config.getInitProperties().toArray(new String[0]),
               config.getValues().toArray(new String[0]));
      }
      assertTrue(cms.isCmsInitialized());
      // startCmsConfig fails with a message about vCenter until initCmsVc has run. The order is
      // therefore initialize, then initCmsVc, then setCmsConfig, then startCmsConfig.
      assertTrue(message(cms::startCmsConfig).contains("vCenter"));
      cms.initCmsVc(config.getCmsVcNetworkName(), true, config.getCmsMgmtFqdn(),
            config.getCmsMgmtIp(), null, null, null, null);
      cms.setCmsConfig(config);
      cms.startCmsConfig();
   }

   @Test
   public void resourceBundles() throws Exception {
      AuroraCmsHelper cms = CmsTestConfig.helper(dir.getRoot(), 18304);
      ResourceBundle rb = createRb(cms, "rb4");
      // Bundle lookup ignores case, so RB4 finds rb4.
      assertEquals(rb.getId(), cms.findResourceBundle("RB4").getId());
      // A second bundle with the same name is rejected as already used.
      assertTrue(message(() -> createRb(cms, "rb4")).contains("already used"));
      Org org = cms.createOrg("org4", CmsTestConfig.ADMIN);
      cms.assignResourceBundle(org.getId(), rb.getId());
      // already assigned: only logged
      cms.assignResourceBundle(org.getId(), rb.getId());
      assertEquals(rb.getId(), cms.getAssignedResourceBundle(org.getId())[0].getId());
      // An unknown bundle id such as -1 gives "not found".
      assertTrue(message(() -> cms.assignResourceBundle(org.getId(), -1)).contains("not found"));
   }

   @Test
   public void organizations() throws Exception {
      AuroraCmsHelper cms = CmsTestConfig.helper(dir.getRoot(), 18305);
      Org top = cms.createOrg("org5", CmsTestConfig.ADMIN);
      // An organization created by name alone is placed under the root organization.
      assertEquals(cms.findOrg("root").getId(), top.getParentOrgId());
      Org child = new Org();
      child.setName("org5-child");
      child.setParentOrgId(top.getId());
      child.setType(EntityType.Organization);
      // An organization created from an object keeps the parent set on it.
      child = cms.createOrg(child, CmsTestConfig.ADMIN);
      assertEquals(top.getId(), child.getParentOrgId());
      // Lookup and the duplicate check both ignore case, so ORG5-Child finds the child and Org5
      // clashes with org5.
      assertEquals(child.getId(), cms.findOrg("ORG5-Child").getId());
      assertTrue(message(() -> cms.createOrg("Org5", CmsTestConfig.ADMIN)).contains("already used"));
      cms.deleteOrg(child.getId());
      // After deletion, lookup gives null.
      assertNull(cms.findOrg("org5-child"));
   }

   @Test
   public void dbGroups() throws Exception {
      AuroraCmsHelper cms = CmsTestConfig.helper(dir.getRoot(), 18306);
      ResourceBundle rb = createRb(cms, "rb6");
      Org org = cms.createOrg("org6", CmsTestConfig.ADMIN);
      Org other = cms.createOrg("org6-other", CmsTestConfig.ADMIN);
      // A database group can only use a bundle that has first been assigned to its organization.
      assertTrue(message(() -> cms.createDbGroup("dbg6", org.getId(), rb.getId(), 1, 1, 1, 1))
            .contains("not assigned"));
      cms.assignResourceBundle(org.getId(), rb.getId());
      // Uses the same port as the helper, so the recording stubs talk to the same CMS.
      CreateDbGroupRequest[] sent = recordDbGroupRequests(cms, 18306);
      DbGroup dbg = cms.createDbGroup("dbg6", org.getId(), rb.getId(), 2000, 15, 100, 50);
      // share: 10% of the reservation, truncated, at most 100
      assertEquals(100, sent[0].getCpuAlloc().getShare());
      // The 2000 argument gives 10% = 200, capped to 100. The 15 argument gives 10% = 1.5,
      // truncated to 1.
      assertEquals(1, sent[0].getMemAlloc().getShare());
      assertEquals(org.getId(), dbg.getOrgId());
      assertEquals(dbg.getId(), cms.findDbGroup("DBG6", org.getId()).getId());
      // Group lookup is scoped to the organization, so another organization does not see dbg6.
      assertNull(cms.findDbGroup("dbg6", other.getId()));
   }

   @Test
   public void usersAndRoles() throws Exception {
      AuroraCmsHelper cms = CmsTestConfig.helper(dir.getRoot(), 18317);
      Org org = cms.createOrg("org17", CmsTestConfig.ADMIN);
      User user = new User();
      user.setName("alice");
      User alice = cms.createUser(user, "alice-pw");
      // A registered user stays out of the organization's user list until the user is approved.
      cms.registerUser(alice.getId(), org.getId());
      assertFalse(names(cms.getUsersByOrg(org.getId())).contains("alice"));
      cms.approveUser(alice.getId(), org.getId());
      assertTrue(names(cms.getUsersByOrg(org.getId())).contains("alice"));
      assertTrue(names(cms.getUsers()).contains("alice"));
      Role role = cms.createRole("analyst", org.getId());
      cms.grantPermissions(role.getId(), new String[] { "db.read", "db.write" }, org.getId());
      cms.grantRoleToUser(role.getId(), alice.getId());
      // The role's users must be exactly alice once the role is granted.
      assertEquals(names(new User[] { alice }), names(cms.getUsersByRole(role.getId())));
      Role[] roles = cms.getRolesByUser(org.getId(), alice.getId());
      assertEquals(1, roles.length);
      assertEquals("analyst", roles[0].getName());
      // An unknown user id such as -1 gives "not found".
      assertTrue(message(() -> cms.grantRoleToUser(role.getId(), -1)).contains("not found"));
   }
}
