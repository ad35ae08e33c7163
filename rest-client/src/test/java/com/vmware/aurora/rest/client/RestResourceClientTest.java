/*
 * Exercises RestResourceClient end to end against a RestStubServer that is started once on a free
 * loopback port. The server's own keystore is copied to a temporary file and handed to the client
 * as its truststore. Each test creates its own items through the client, then reads them back,
 * updates them, acts on them and deletes them, checking the answers by href, name or recorded
 * task. One server and one client serve every test, so stored state carries over between tests.
 * Tests avoid clashing by giving each item its own name and comparing hrefs they produced
 * themselves. They also rely on seeded items such as org/1, dbgroup/1 and database/1.
 */
package com.vmware.aurora.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import com.sun.jersey.api.client.ClientHandlerException;
import com.vmware.aurora.rest.client.exception.RestClientException;
import com.vmware.aurora.rest.datatype.*;
import com.vmware.aurora.rest.stub.RestStubServer;

/**
 * RestResourceClient used as a caller uses it, against the REST stand-in on
 * 127.0.0.1 trusted through the stand-in's keystore.
 */
public class RestResourceClientTest {
   /**
    * These are set once in startServer and shared by every test. The documents the server stores
    * persist across tests until stopServer runs.
    */
   private static RestStubServer server;
   private static String truststore;
   private static RestResourceClient client;

   @BeforeClass
   public static void startServer() throws Exception {
      // Port 0 lets the server pick a free port, so the real address must be read back through
      // getHost after start.
      server = new RestStubServer(0);
      server.start();
      // The server's PKCS12 keystore, copied to a temporary file, lets the client trust the
      // self-signed certificate without changing JVM-wide trust settings.
      truststore = RestStubServer.keystorePath();
      // The server accepts any non-empty user and password and echoes the user, which is why hello
      // answers "hello admin".
      client = new RestResourceClient(server.getHost(), "admin", "secret", truststore,
            RestStubServer.KEYSTORE_PASSWORD);
   }

   @AfterClass
   public static void stopServer() {
      // Runs once after all tests; the stored documents are discarded, and the next start reloads
      // only the seed.
      server.stop();
   }

   @Test
   public void connectAndProbe() throws Exception {
      // hello is answered as plain text before the media-type check, so this call tests only TLS
      // and Basic credentials.
      assertEquals("hello admin", client.getHello());
      // The stand-in answers 406 unless VersionFilter has sent the versioned media type.
      assertTrue(hrefs(client.getOrgList()).contains(href("org/1")));
      // Without a truststore the JVM's default trust is used, which rejects the self-signed server.
      ClientHandlerException e = assertThrows(ClientHandlerException.class,
            () -> new RestResourceClient(server.getHost(), "admin", "secret").getHello());
      // The TLS handshake failure arrives wrapped in Jersey's ClientHandlerException, not in a
      // RestClientException, because no HTTP status was ever received.
      assertTrue(e.getCause() instanceof SSLException);
   }

   @Test
   public void failuresBecomeRestClientExceptions() throws Exception {
      // Database 999 is not stored, so the server answers 404 with a plain-text body naming the
      // first missing item. The client passes that body on as the exception message.
      RestClientException e = assertThrows(RestClientException.class,
            () -> client.getDatabase("999", null));
      assertEquals(404, e.getStatus());
      assertEquals("database/999 is not found", e.getMessage());
      // An empty user and password fail the server's non-empty check, so the request is refused
      // with 401.
      e = assertThrows(RestClientException.class, () -> new RestResourceClient(server.getHost(),
            "", "", truststore, RestStubServer.KEYSTORE_PASSWORD).getOrgList());
      assertEquals(401, e.getStatus());
      // A create that fails is reported, not turned into a link.
      e = assertThrows(RestClientException.class,
            () -> client.importBackups("999", named(new BackupCreate(), "b")));
      // The POST goes to a collection under database/999, which the server finds missing before it
      // parses the body, so it answers 404 and no link comes back.
      assertEquals(404, e.getStatus());
   }

   @Test
   public void queryParametersReachTheServerOnlyWhenGiven() throws Exception {
      // Org 1 has two seeded alarms. Null filters are left out of the query and the full list
      // returns. Passing "critical" keeps only the alarm whose matching element holds that value,
      // leaving 1.
      assertEquals(2, client.getAlarmsOnEntityByOrg("1", null, null, null, null, null).length);
      assertEquals(1, client.getAlarmsOnEntityByOrg("1", "critical", null, null, null, null)
            .length);
      // With "1" and "1" as the last two arguments, only alarm/2 comes back: a page of one item
      // that skips the first of the org's alarms.
      LinkRead[] second = client.getAlarmsOnEntityByOrg("1", null, null, null, "1", "1");
      assertEquals(List.of(href("alarm/2")), hrefs(second));
      DbgroupCreate dbg = named(new DbgroupCreate(), "detail group");
      dbg.setOrgId("1");
      // The create answers with a Location such as .../dbgroup/N, and id keeps only N.
      String dbgId = id(client.createDatabaseGroup(dbg));
      // Passing null omits needDetail, so the full document, orgId included, comes back.
      assertEquals("1", client.getDatabaseGroup(dbgId, null).getOrgId());
      // needDetail=false makes the server answer with the id and name alone, so orgId reads back
      // as null.
      assertEquals(null, client.getDatabaseGroup(dbgId, "false").getOrgId());
   }

   @Test
   public void orgs() throws Exception {
      // createOrg posts to the orgs collection, and the server stores the body as org/N, one past
      // the highest org id stored so far.
      LinkRead org = client.createOrg(named(new OrgCreate(), "r2"));
      String orgId = id(org);
      assertTrue(hrefs(client.getOrgList()).contains(org.getHref()));
      // The second argument is sent as needDetail; "true" asks for the full document.
      assertEquals("r2", client.getOrgById(orgId, "true").getName());
      client.updateOrg(orgId, named(new OrgUpdate(), "r2 renamed"));
      assertEquals("r2 renamed", client.getOrgById(orgId, null).getName());
      UserCreate user = named(new UserCreate(), "r2 user");
      user.setOrgId(orgId);
      RoleCreate role = named(new RoleCreate(), "r2 role");
      role.setOrgId(orgId);
      DbgroupCreate dbg = named(new DbgroupCreate(), "r2 group");
      dbg.setOrgId(orgId);
      // The users, roles and groups listed under an org are the ones whose orgId names it. A fresh
      // org therefore holds exactly the one of each created here.
      assertEquals(List.of(client.createUser(user).getHref()),
            hrefs(client.getUserListForOrg(orgId)));
      assertEquals(List.of(client.createRole(role).getHref()),
            hrefs(client.getRoleListForOrg(orgId)));
      assertEquals(List.of(client.createDatabaseGroup(dbg).getHref()),
            hrefs(client.getDbGroupListForOrg(orgId)));
      // A delete answers with a task link, and the task's name is the action the server recorded.
      assertEquals("delete", client.getTask(id(client.deleteOrg(orgId))).getName());
      // Deleting removes the org and every document stored below its path, so reading it back must
      // give 404.
      assertNotFound(() -> client.getOrgById(orgId, null));
   }

   @Test
   public void users() throws Exception {
      LinkRead user = client.createUser(named(new UserCreate(), "r3"));
      String userId = id(user);
      assertTrue(hrefs(client.getUserList()).contains(user.getHref()));
      client.updateUser(userId, named(new UserUpdate(), "r3 renamed"));
      assertEquals("r3 renamed", client.getUserById(userId).getName());
      // This posts an action on the user's path, recording an "add" task whose target is
      // user/<id>.
      client.actOnUserToOrg(userId, "add", "1");
      RoleCreate role = named(new RoleCreate(), "r3 role");
      role.setOrgId("1");
      role.setUserId(userId);
      // The role names this user through userId, which is what lists it under the user below.
      LinkRead roleLink = client.createRole(role);
      assertEquals(List.of(roleLink.getHref()), hrefs(client.getRoleListForUser(userId, null)));
      // A "2" as the second argument filters the list down to nothing, while null leaves it
      // unfiltered.
      assertEquals(0, client.getRoleListForUser(userId, "2").length);
      client.actOnPermissionToUser(userId, "grant", named(new PermissionUpdate(), "org.view"));
      // taskNames keeps the tasks whose target is user/<id> or a path below it, in the server's
      // insertion order. Tasks made by other tests are excluded, so the list is exactly update,
      // add, grant.
      assertEquals(List.of("update", "add", "grant"),
            taskNames(client.getTasksByUser(), "user/" + userId));
      client.deleteUser(userId);
      assertNotFound(() -> client.getUserById(userId));
   }

   @Test
   public void roles() throws Exception {
      String roleId = id(client.createRole(named(new RoleCreate(), "r4")));
      client.updateRole(roleId, named(new RoleUpdate(), "r4 renamed"));
      assertEquals("r4 renamed", client.getRoleById(roleId).getName());
      client.actOnRoleToUser(roleId, "grant", "admin");
      client.actOnPermissionToRole(roleId, "revoke", named(new PermissionUpdate(), "org.view"));
      // The task order follows the calls made above: update, then grant, then revoke.
      assertEquals(List.of("update", "grant", "revoke"),
            taskNames(client.getTasksByUser(), "role/" + roleId));
      // These privileges are served, not created here, and come back in the order listed.
      assertEquals(List.of("dbgroup.view", "dbgroup.manage"),
            names(client.getPrivilegesByEntityType("dbgroup")));
      client.deleteRole(roleId);
      assertNotFound(() -> client.getRoleById(roleId));
   }

   @Test
   public void systemResourceBundle() throws Exception {
      // sysresourcebundle is a singular path, so the create stores the document at that path and
      // links to it, not to an id. A second create would answer 409, so this works once per server
      // start.
      assertEquals(href("sysresourcebundle"),
            client.createSysResourceBundle(named(new SysResourceBundleCreate(), "sys")).getHref());
      assertEquals("sys", client.getSysResourceBundle().getName());
      // An update answers with a task link rather than the document.
      LinkRead task = client.updateSysResourceBundle(named(new SysResourceBundleUpdate(), "sys2"));
      assertEquals("update", client.getTask(id(task)).getName());
      assertEquals("sys2", client.getSysResourceBundle().getName());
   }

   @Test
   public void baseDbvms() throws Exception {
      // basedbvm/1 comes from the stand-in's seed: the server owns its base DB VMs.
      assertEquals(List.of(href("basedbvm/1")), hrefs(client.getBaseDbvm()));
      assertEquals("base vm", client.getBaseDbvm("1").getName());
      // The action's extra arguments travel with the request, and the answer is a convert task on
      // basedbvm/1.
      assertEquals("convert", client.getTask(id(client.actOnBaseDbvm("1", "convert", "vm2",
            "converted"))).getName());
      client.updateBaseDbvmById("1", named(new BaseDbvmUpdate(), "base vm 2"));
      assertEquals("base vm 2", client.getBaseDbvm("1").getName());
      // This deletes the seeded basedbvm/1, so any other test that reads it would fail after this
      // one runs.
      client.deleteBaseDbvmById("1");
      assertNotFound(() -> client.getBaseDbvm("1"));
   }

   @Test
   public void resourceBundles() throws Exception {
      LinkRead rb = client.createResourceBundle(named(new ResourceBundleCreate(), "r7"));
      String rbId = id(rb);
      assertTrue(hrefs(client.getResourceBundleList()).contains(rb.getHref()));
      client.updateResourceBundle(rbId, named(new ResourceBundleUpdate(), "r7 renamed"));
      assertEquals("r7 renamed", client.getResourceBundle(rbId, "true").getName());
      // This records an "assign" task whose target is resourcebundle/<id>, listed after the
      // earlier update.
      client.actOnResourceBundle(rbId, "assign", "1", null);
      assertEquals(List.of("update", "assign"),
            taskNames(client.getTasksByUser(), "resourcebundle/" + rbId));
      // resourcebundle/1 and its network configurations come from the stand-in's seed
      assertEquals(List.of("internal", "external"),
            names(client.getNetworkConfigurationsByResourceBundleId("1")));
      BaseDbTemplateCreate template = named(new BaseDbTemplateCreate(), "r7 template");
      // resourceBundleId ties the template to this bundle, so it is the only template listed under
      // it below.
      template.setResourceBundleId(rbId);
      String templateId = id(client.createBaseDbTemplate(template));
      assertEquals(1, client.getBasedbTemplatesByResourceBundleId(rbId).length);
      assertEquals("r7 template",
            client.getBasedbTemplateInResourceBundle(rbId, templateId).getName());
      // Deleting the bundle also removes documents stored under its path.
      client.deleteResourceBundle(rbId);
      assertNotFound(() -> client.getResourceBundle(rbId, null));
   }

   @Test
   public void dbGroups() throws Exception {
      // dbgroup creates the group in seeded org 1, so whatever it holds is reachable from that org
      // as well.
      String dbgId = dbgroup("r8");
      assertTrue(hrefs(client.getDatabaseGroupList()).contains(href("dbgroup/" + dbgId)));
      client.updateDatabaseGroup(dbgId, named(new DbgroupUpdate(), "r8 renamed"));
      assertEquals("r8 renamed", client.getDatabaseGroup(dbgId, "true").getName());
      String dbId = database(dbgId, "r8 db");
      // Only the one database created here names this group through its dbgroupId.
      assertEquals(List.of(href("database/" + dbId)), hrefs(client.getDatabaseListForGroup(dbgId)));
      client.deleteDatabaseGroup(dbgId);
      assertNotFound(() -> client.getDatabaseGroup(dbgId, null));
   }

   @Test
   public void databases() throws Exception {
      String dbId = database(dbgroup("r9"), "r9");
      assertTrue(hrefs(client.getDatabaseList()).contains(href("database/" + dbId)));
      client.updateDatabase(dbId, named(new DatabaseUpdate(), "r9 renamed"));
      assertEquals("r9 renamed", client.getDatabase(dbId, "true").getName());
      // Only the action is given; every optional argument is null and so is not sent.
      LinkRead task = client.actOnDatabase(dbId, "stop", null, null, null, null, null, null, null,
            null, null);
      assertEquals("stop", client.getTask(id(task)).getName());
      client.deleteDatabase(dbId);
      assertNotFound(() -> client.getDatabase(dbId, null));
   }

   @Test
   public void tasks() throws Exception {
      String dbgId = dbgroup("r10");
      String dbId = database(dbgId, "r10");
      LinkRead task = client.actOnDatabase(dbId, "backup", null, null, null, null, null, null,
            null, null, null);
      // The backup task is listed under the user, org 1, the group and the database. The server
      // records on the task the database's id, then follows the ids the database names up to its
      // group and the group's org.
      assertTrue(hrefs(client.getTasksByUser()).contains(task.getHref()));
      assertTrue(hrefs(client.getTasksByOrg("1")).contains(task.getHref()));
      assertEquals(List.of(task.getHref()), hrefs(client.getTasksByDbgroup(dbgId)));
      assertEquals(List.of(task.getHref()), hrefs(client.getTasksByDatabase(dbId)));
      assertEquals("SUCCESS", client.getTask(id(task)).getState());
      // Cancelling acts on the task's own path, recording a new task with target task/<id>.
      client.actOnTask(id(task), "cancel", "true");
      // Only the cancel task targets task/<id>. The backup task's target is the database path, so
      // taskNames drops it.
      assertEquals(List.of("cancel"), taskNames(client.getTasksByUser(), "task/" + id(task)));
   }

   @Test
   public void resourceTemplates() throws Exception {
      ResourceTemplateCreate spec = named(new ResourceTemplateCreate(), "r11");
      spec.setOrgId("1");
      // The create answers with the stored document, to which the server added its id, so the id
      // is read from it rather than cut from a link.
      String templateId = client.createResourceTemplate(spec).getId();
      assertTrue(hrefs(client.getResourceTemplatesByOrgId("1"))
            .contains(href("resourcetemplate/" + templateId)));
      client.updateResourceTemplateById(templateId, named(new ResourceTemplateUpdate(), "r11b"));
      assertEquals("r11b", client.getResourceTemplate(templateId).getName());
      client.deleteResourceTemplateById(templateId);
      assertNotFound(() -> client.getResourceTemplate(templateId));
   }

   @Test
   public void backupTemplates() throws Exception {
      BackupTemplateCreate spec = named(new BackupTemplateCreate(), "r12");
      spec.setOrgId("1");
      // As with resource templates, the id comes from the returned document rather than from an
      // href.
      String templateId = client.createBackupTemplate(spec).getId();
      assertTrue(hrefs(client.getBackupConfigTemplatesByOrgId("1"))
            .contains(href("backuptemplate/" + templateId)));
      client.updateBackupTemplateById(templateId, named(new BackupTemplateUpdate(), "r12b"));
      assertEquals("r12b", client.getBackupTemplate(templateId).getName());
      client.deleteBackupTemplateById(templateId);
      assertNotFound(() -> client.getBackupTemplate(templateId));
   }

   @Test
   public void baseDbTemplates() throws Exception {
      LinkRead template = client.createBaseDbTemplate(named(new BaseDbTemplateCreate(), "r13"));
      String templateId = id(template);
      // basedbtemplate/1 is seeded, so the list holds it as well as the new template.
      assertTrue(hrefs(client.getBaseDbTemplates()).containsAll(
            List.of(href("basedbtemplate/1"), template.getHref())));
      client.updateBaseDbTemplate(templateId, named(new BaseDbTemplateUpdate(), "r13b"));
      assertEquals("r13b", client.getBaseDbTemplates(templateId, "true").getName());
      // This records a createbasedbvm task on the template's path, carrying the given non-null
      // arguments.
      LinkRead task = client.actOnBaseDbTemplate(templateId, "createbasedbvm", null, "1", null,
            "vm", "from r13", "true");
      assertEquals("createbasedbvm", client.getTask(id(task)).getName());
      client.deleteBaseDbTemplate(templateId);
      assertNotFound(() -> client.getBaseDbTemplates(templateId, null));
   }

   @Test
   public void resourcePools() throws Exception {
      // Pools, networks and datastores are listed as whole documents rather than links, so names
      // come straight from the list. All of them are seeded.
      assertEquals(List.of("cluster1/pool1", "cluster1/pool2"),
            names(client.getResourcePools("true")));
      assertEquals("cluster1/pool2", client.getResourcePool("2").getName());
      assertEquals(List.of("VM Network", "DB Network"),
            names(client.getNetworksByResourcePoolId("1")));
      assertEquals(List.of("datastore2"), names(client.getDatatstoresByResourcePoolId("2")));
   }

   @Test
   public void backups() throws Exception {
      String dbgId = dbgroup("r15");
      String dbId = database(dbgId, "r15");
      // The import posts to the backups collection under this database, so the stored backup names
      // the database and is listed under it.
      LinkRead backup = client.importBackups(dbId, named(new BackupCreate(), "r15 backup"));
      assertEquals(List.of(backup.getHref()), hrefs(client.getBackupsByDbId(dbId)));
      assertEquals("r15 backup", client.getBackupsById(id(backup)).getName());
      // A delete with an extra argument still answers with a task, and the backup is gone
      // afterwards.
      client.deleteBackupsById(id(backup), "2026-01-01T00:00:00Z");
      assertNotFound(() -> client.getBackupsById(id(backup)));
      // dbgroup/1 and database/1 with their unknown backups and schedules come from the seed
      assertEquals(List.of("backup of lost1", "backup of lost2"),
            names(client.getUnknownBackupsByDbgId("1")));
      // Seeded database 1 has two schedules, and the "full" filter leaves only the weekly one.
      assertEquals(2, client.getBackupSchedulesByDbId("1", null).length);
      assertEquals(List.of("weekly"), names(client.getBackupSchedulesByDbId("1", "full")));
   }

   @Test
   public void clones() throws Exception {
      String dbgId = dbgroup("r16");
      String dbId = database(dbgId, "r16");
      // A clone's id is chosen by the server, so only the clone/ prefix of its href is checked.
      LinkRead clone = client.cloneDatabase(dbId, named(new CloneCreate(), "r16 clone"));
      assertTrue(clone.getHref().startsWith(href("clone/")));
      // catalog only builds the spec, and createCatalogDb stores it under the new group.
      String catalogId = id(client.createCatalogDb(catalog(dbgId, "r16 catalog")));
      assertTrue(client.cloneCatalog2Database(catalogId, named(new CloneCreate(), "r16 clone2"))
            .getHref().startsWith(href("clone/")));
      LinkRead task = client.actOnCatalog(catalogId, "refresh", "snapshot1");
      assertEquals("refresh", client.getTask(id(task)).getName());
   }

   @Test
   public void ingestionSourceAndRefreshConfig() throws Exception {
      String dbId = database(dbgroup("r17"), "r17");
      // A PUT to a sub-document path stores the body there even when nothing was stored before, so
      // the GET below finds it.
      client.updateIngestionSourceByDbId(dbId, named(new IngestionSourceUpdate(), "r17 source"));
      assertEquals("r17 source", client.getIngestionSourceByDbId(dbId).getName());
      // No item is named in this path, so only that the call raises no exception is checked.
      client.actOnIngestionSource("validate", "127.0.0.1", "exports/r17");
      // Like the ingestion source, the refresh config is a sub-document of the database, written
      // by PUT and read back by GET.
      client.updateRefreshConfig(dbId, named(new RefreshConfigUpdate(), "r17 nightly"));
      assertEquals("r17 nightly", client.getRefreshConfigByDbId(dbId).getName());
   }

   @Test
   public void catalogDatabases() throws Exception {
      String dbgId = dbgroup("r18");
      LinkRead catalog = client.createCatalogDb(catalog(dbgId, "r18"));
      assertEquals(List.of(catalog.getHref()), hrefs(client.getCatalogDbsListbyDbg(dbgId)));
      client.updateCatalogDb(id(catalog), named(new CatalogUpdate(), "r18 renamed"));
      // The update's task targets catalog/<id>. It is listed under the group because the catalog
      // names the group through dbgroupId.
      assertEquals(List.of("update"),
            taskNames(client.getTasksByDbgroup(dbgId), "catalog/" + id(catalog)));
      client.deleteCatalogDb(id(catalog));
      // After the delete the catalog no longer names the group in any stored document, so the
      // group's list is empty.
      assertEquals(0, client.getCatalogDbsListbyDbg(dbgId).length);
   }

   @Test
   public void parameterGroups() throws Exception {
      // Base template 1 and its parameter group template are seeded.
      assertEquals("base parameters",
            client.getParameterGroupTemplateByBaseDbTemplate("1").getName());
      ParameterGroupCreate spec = named(new ParameterGroupCreate(), "r19");
      spec.setOrgId("1");
      spec.setBaseDbTemplateId("1");
      // orgId and baseDbTemplateId are both set so that the two-key listing below finds the group.
      LinkRead group = client.createParameterGroup(spec);
      assertTrue(hrefs(client.getParameterGroupsbyOrgAndBaseDbTemplate("1", "1"))
            .contains(group.getHref()));
      client.updateParameterGroupById(id(group), named(new ParameterGroupUpdate(), "r19b"));
      assertEquals("r19b", client.getParameterGroupById(id(group)).getName());
      client.deleteParameterGroupById(id(group));
      assertNotFound(() -> client.getParameterGroupById(id(group)));
   }

   @Test
   public void alarms() throws Exception {
      // the alarms on dbgroup/1, database/1 and resourcebundle/1 come from the seed
      assertEquals(List.of(href("alarm/3"), href("alarm/4")),
            hrefs(client.getAlarmsOnEntityByDbgroup("1", null, null, null, null, null)));
      assertEquals(2, client.getAlarmsOnEntityByDatabase("1", null, null, null, null, null).length);
      assertEquals(2, client.getAlarmsOnEntityByResourceBundle("1", null, null, null, null, null)
            .length);
      // On seeded database 1, the "critical" filter leaves only alarm/6.
      LinkRead[] critical = client.getAlarmsOnEntityByDatabase("1", "critical", null, null, null,
            null);
      assertEquals(List.of(href("alarm/6")), hrefs(critical));
      assertEquals("db down", client.getAlarmById(id(critical[0])).getName());
      assertEquals("cpu usage high", client.getAlarmById("1").getName());
      // The repair task on alarm/1 is listed under org 1 because the server follows the ids named
      // by alarm/1 up to its org.
      client.repairAlarmById("1", "repair");
      assertEquals(List.of("repair"), taskNames(client.getTasksByOrg("1"), "alarm/1"));
   }

   @Test
   public void userTags() throws Exception {
      // The user tag carries only a name; it is listed under the user tags and read back by the id
      // cut from its link.
      LinkRead tag = client.createUserTag(named(new UserTagCreate(), "r21"));
      assertTrue(hrefs(client.getUserTags()).contains(tag.getHref()));
      client.updateUserTag(id(tag), named(new UserTagUpdate(), "r21b"));
      assertEquals("r21b", client.getUserTagById(id(tag)).getName());
      client.deleteUserTag(id(tag));
      assertNotFound(() -> client.getUserTagById(id(tag)));
   }

   @Test
   public void ipWhitelistSecurityGroups() throws Exception {
      IpWhitelistSecurityGroupCreate spec = named(new IpWhitelistSecurityGroupCreate(), "r22");
      spec.setOrgId("1");
      // The group names org 1, which is what lists it under that org.
      LinkRead group = client.createIpwhitelistSecurityGroup(spec);
      assertTrue(hrefs(client.getIpWhitelistSecurityGroupsByOrgId("1")).contains(group.getHref()));
      client.updateIpwhitelistSecurityGroup(id(group),
            named(new IpWhitelistSecurityGroupUpdate(), "r22b"));
      assertEquals("r22b", client.getIpWhitelistSecurityGroupByById(id(group)).getName());
      client.deleteIpwhitelistSecurityGroup(id(group));
      assertNotFound(() -> client.getIpWhitelistSecurityGroupByById(id(group)));
   }

   @Test
   public void postCloneScripts() throws Exception {
      String dbId = database(dbgroup("r23"), "r23");
      SqlScriptCreate spec = named(new SqlScriptCreate(), "r23");
      // databaseId ties the script to the database, so it is the only script listed under it.
      spec.setDatabaseId(dbId);
      LinkRead script = client.createPostCloneScript(spec);
      assertEquals(List.of(script.getHref()), hrefs(client.getPostCloneScriptsByDbId(dbId)));
      client.updatePostCloneScript(id(script), named(new SqlScriptUpdate(), "r23b"));
      assertEquals("r23b", client.getPostCloneScriptsById(id(script)).getName());
      client.deletePostCloneScript(id(script));
      assertNotFound(() -> client.getPostCloneScriptsById(id(script)));
   }

   /**
    * Creates a database group in seeded org 1 and returns its id, so tasks on the group are also
    * listed under org 1.
    */
   private static String dbgroup(String name) throws RestClientException {
      DbgroupCreate spec = named(new DbgroupCreate(), name);
      spec.setOrgId("1");
      return id(client.createDatabaseGroup(spec));
   }

   /**
    * Creates a database in the given group and returns its id; the group must already exist.
    */
   private static String database(String dbgId, String name) throws RestClientException {
      DatabaseCreate spec = named(new DatabaseCreate(), name);
      spec.setDbgroupId(dbgId);
      return id(client.createDatabase(spec));
   }

   /**
    * Builds a catalog spec for the group without sending it.
    */
   private static CatalogCreate catalog(String dbgId, String name) {
      CatalogCreate spec = named(new CatalogCreate(), name);
      spec.setDbgroupId(dbgId);
      return spec;
   }

   /**
    * Sets the name and returns the same object, typed as given, so a spec can be built and named
    * in one expression.
    */
   private static <T extends NamedResource> T named(T spec, String name) {
      spec.setName(name);
      return spec;
   }

   /**
    * The expected link: the server builds hrefs from the request's Host header plus the API base
    * path, which here equals getHost.
    */
   private static String href(String path) {
      return "https://" + server.getHost() + "/datadirector/api/" + path;
   }

   /**
    * Returns everything after the last slash, so an href ending in org/12 gives "12". An href with
    * no slash comes back whole.
    */
   private static String id(LinkRead link) {
      return link.getHref().substring(link.getHref().lastIndexOf('/') + 1);
   }

   /**
    * Collects the hrefs in the order the server listed them, so the result can be compared with
    * List.of.
    */
   private static List<String> hrefs(LinkRead[] links) {
      List<String> hrefs = new ArrayList<>();
      for (LinkRead link : links)
         hrefs.add(link.getHref());
      return hrefs;
   }

   /**
    * Collects the names in list order, for collections that are answered as whole documents.
    */
   private static List<String> names(NamedResource[] docs) {
      List<String> names = new ArrayList<>();
      for (NamedResource doc : docs)
         names.add(doc.getName());
      return names;
   }

   /** The names of the listed tasks on the given item or below it, in order. */
   private static List<String> taskNames(LinkRead[] tasks, String item) throws RestClientException {
      List<String> names = new ArrayList<>();
      for (LinkRead task : tasks) {
         // Each task is fetched on its own to read its target, so this costs one GET per listed
         // task.
         TaskRead t = client.getTask(id(task));
         // Appending "/" to both sides makes user/3 match user/3 and user/3/x but not user/30. A
         // null target becomes "null/" and matches nothing real.
         if ((t.getTarget() + "/").startsWith(item + "/"))
            names.add(t.getName());
      }
      return names;
   }

   private static void assertNotFound(ThrowingRunnable call) {
      // The call must throw a RestClientException carrying a 404 status; any other status or
      // exception type fails the test.
      assertEquals(404, assertThrows(RestClientException.class, call).getStatus());
   }
}
