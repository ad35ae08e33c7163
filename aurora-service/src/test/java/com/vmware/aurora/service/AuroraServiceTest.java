/*
 * Drives the IAuroraService operations through one instance, started in @BeforeClass against a CMS
 * on PORT and released in @AfterClass. CMS state persists across test methods, which run in no
 * fixed order, so each test creates databases under names no other test uses. Expectations on a
 * duplicate name depend on that name having been created earlier in the same test. Private or
 * non-interface members (chooseTemplate, statusWrapper) are reached by reflection or by casting to
 * AuroraService.
 */
package com.vmware.aurora.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.aurora.client.common.cms.AuroraClientCmsCommonException;
import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.exception.AuroraServiceClientException;
import com.vmware.aurora.exception.AuroraServiceInternalException;
import com.vmware.aurora.model.DBTemplate;
import com.vmware.aurora.model.GPStatus;
import com.vmware.aurora.webservice.datatype.Database;
import com.vmware.aurora.webservice.datatype.DatabaseConfigTemplate;
import com.vmware.aurora.webservice.datatype.DatabaseStatus;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.Task;
import com.vmware.aurora.webservice.datatype.TaskStatus;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The service calls through the AuroraService of a CMS stand-in set up once; every test works on
 * databases of its own names.
 */
public class AuroraServiceTest {

  /**
   * Also part of the login URL that loginUrlCarriesANewToken expects, and distinct from the ports
   * AuroraServiceStartTest uses.
   */
  private static final int PORT = 18110;

  @ClassRule
  public static TemporaryFolder dir = new TemporaryFolder();

  /**
   * The org that setUp created, whose id findsDatabases uses to list databases by org.
   */
  private static Org org;
  private static IAuroraService service;

  @BeforeClass
  public static void start() throws Exception {
    AuroraConfig config = CmsFixture.config(dir.getRoot(), PORT, "org", "dbg", "rb", true);
    org = CmsFixture.setUp(config);
    service = AuroraService.getInstance(config);
  }

  @AfterClass
  public static void release() {
    ((AuroraService) service).releaseInstance();
  }

  /**
   * Small template and fixed owner credentials, with 10 as the last createDatabase argument.
   */
  private static Database create(String name) throws Exception {
    return service.createDatabase(DBTemplate.small, name, "owner", "owner-pw", 10);
  }

  @Test
  public void createsADatabaseAndWaits() throws Exception {
    // The status is checked right after return and must already be Running, so createDatabase
    // returns only once the database is up.
    Database db = service.createDatabase(DBTemplate.medium, "db7", "owner", "owner-pw", 30);
    assertEquals("db7", db.getName());
    assertEquals(DatabaseStatus.Running, db.getStatus());
  }

  @Test
  public void takesTheOnlyTemplateOfAnOrg() throws Exception {
    DatabaseConfigTemplate only = new DatabaseConfigTemplate();
    only.setName("large");
    // chooseTemplate is private and is invoked reflectively on the shared instance. With one
    // template offered, that template comes back even though it is named "large" and small was
    // requested.
    Method choose = AuroraService.class.getDeclaredMethod("chooseTemplate",
        DatabaseConfigTemplate[].class, DBTemplate.class);
    choose.setAccessible(true);
    assertSame(only, choose.invoke(service, new DatabaseConfigTemplate[] { only }, DBTemplate.small));
  }

  @Test
  public void refusesABadDatabaseRequest() throws Exception {
    create("db7-taken");
    // The empty name passes with any message. "DB7-Taken" must be refused as "already used"
    // because of "db7-taken", so names are compared case-insensitively.
    for (String name : new String[] { "", "DB7-Taken" }) {
      try {
        create(name);
        fail("created " + name);
      } catch (AuroraServiceClientException e) {
        assertTrue(e.getMessage(), name.isEmpty() || e.getMessage().contains("already used"));
      }
    }
  }

  @Test
  public void createsWithoutWaitingThenPolls() throws Exception {
    // The task is already Success when polled right away, and waitForTaskComplete with 10 returns
    // the same status.
    Task task = service.createDatabaseAsync(DBTemplate.large, "db8", "owner", "owner-pw", 100);
    assertEquals(TaskStatus.Success, service.getTaskById(task.getId()).getStatus());
    assertEquals(TaskStatus.Success, service.waitForTaskComplete(task.getId(), 10).getStatus());
    assertEquals("db8", service.findDatabaseByName("db8").getName());
  }

  @Test
  public void cancelsAFailedCreation() throws Exception {
    // The first call creates db9. The async duplicate returns a task that later reads Failed,
    // while the synchronous duplicate throws a client error.
    assertEquals("db9", service.createDatabaseWithCancel(DBTemplate.small, "db9", "o", "p", 10).getName());
    Task failed = service.createDatabaseAsync(DBTemplate.small, "db9", "o", "p", 10);
    try {
      service.createDatabaseWithCancel(DBTemplate.small, "db9", "o", "p", 10);
      fail("created db9 twice");
    } catch (AuroraServiceClientException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("already used"));
    }
    assertEquals(TaskStatus.Failed, service.getTaskById(failed.getId()).getStatus());
  }

  @Test
  public void stopsStartsAndDeletes() throws Exception {
    // Stop, a refused second stop, start, then delete, checking state between steps through both
    // status calls.
    long id = create("db10").getId();
    assertEquals(GPStatus.RUNNING, service.checkDbStatus(id));
    service.stopDatabase(id);
    assertEquals(GPStatus.STOPPED, service.checkDbStatus(id));
    try {
      service.stopDatabase(id);
      fail("stopped twice");
    } catch (AuroraServiceClientException e) {
      // The refusal names the current and the needed status.
      assertTrue(e.getMessage(), e.getMessage().contains("Stopped, not Running"));
    }
    service.startDatabase(id);
    assertEquals(DatabaseStatus.Running, service.checkDbInfoById(id).getStatus());
    service.deleteDatabase(id);
    // Once deleted, the name lookup returns null rather than throwing.
    assertNull(service.findDatabaseByName("db10"));
  }

  @Test
  public void mapsEveryCmsStatus() {
    // Parallel arrays: expected[i] is the mapping of cms[i], for example ErrorWaiting to
    // PROVISIONING_ERROR. A new status needs an entry at the same index in both.
    GPStatus[] expected = { GPStatus.PROVISIONING, GPStatus.PROVISIONING_ERROR, GPStatus.STOPPED,
        GPStatus.STOPPING, GPStatus.STARTING, GPStatus.RUNNING, GPStatus.DELETING,
        GPStatus.CORRUPTED, GPStatus.RESTARTING };
    DatabaseStatus[] cms = { DatabaseStatus.Provisioning, DatabaseStatus.ErrorWaiting,
        DatabaseStatus.Stopped, DatabaseStatus.Stopping, DatabaseStatus.Starting,
        DatabaseStatus.Running, DatabaseStatus.Deleting, DatabaseStatus.Corrupted,
        DatabaseStatus.Restarting };
    for (int i = 0; i < cms.length; i++) {
      assertEquals(expected[i], ((AuroraService) service).statusWrapper(cms[i]));
    }
  }

  @Test
  public void findsDatabases() throws Exception {
    Database db = create("db11");
    assertTrue(Arrays.stream(service.getAllDatabases()).anyMatch(d -> d.getId() == db.getId()));
    // The lookup ignores case ("DB11" finds "db11"). An unknown name gives null, while an empty
    // name throws AuroraServiceInternalException.
    assertEquals(db.getId(), service.findDatabaseByName("DB11").getId());
    assertNull(service.findDatabaseByName("db11-none"));
    assertTrue(service.getDbInstanceInOrg(org.getId()).stream().anyMatch(d -> d.getId() == db.getId()));
    try {
      service.findDatabaseByName("");
      fail("empty name accepted");
    } catch (AuroraServiceInternalException e) {
      // refused before the CMS is asked
    }
  }

  @Test
  public void organizations() throws Exception {
    // Org names are looked up case-insensitively. A new org holds no databases, and after deletion
    // its name lookup gives null.
    Org created = service.createOrganization("org5");
    assertEquals(created.getId(), service.getOrganizationByName("ORG5").getId());
    assertTrue(service.getDbInstanceInOrg(created.getId()).isEmpty());
    service.deleteOrganization(created.getId());
    assertNull(service.getOrganizationByName("org5"));
  }

  @Test
  public void runsACommand() throws Exception {
    long id = create("db12").getId();
    List<String> args = Arrays.asList("-v", "table1");
    // A running database returns "OK". An empty command throws, while a stopped database returns
    // the refusal as text instead of throwing.
    assertEquals("OK", service.runCommand(id, "vacuum", args, Collections.singletonMap("PGTZ", "UTC")));
    try {
      service.runCommand(id, "", args, null);
      fail("empty command accepted");
    } catch (AuroraClientCmsCommonException e) {
      // refused before the CMS is asked
    }
    service.stopDatabase(id);
    assertTrue(service.runCommand(id, "vacuum", null, null).contains("Stopped, not Running"));
  }

  @Test
  public void loginUrlCarriesANewToken() throws Exception {
    // The prefix includes PORT. The token after it must be non-empty and differ between two logins
    // by the same user.
    String prefix = String.format("https://127.0.0.1:%d/datadirector/tokenLogin?token=", PORT);
    String url = service.getLoginUrl("alice", "alice-pw");
    assertTrue(url, url.startsWith(prefix) && url.length() > prefix.length());
    assertNotEquals(url, service.getLoginUrl("alice", "alice-pw"));
  }

  @Test
  public void connectionString() throws Exception {
    long id = create("db14").getId();
    // Only the jdbc: scheme and the presence of the database and user names are checked, not the
    // full format.
    String jdbc = service.getConnectionString(id, "sales", "reader");
    assertTrue(jdbc, jdbc.startsWith("jdbc:") && jdbc.contains("sales") && jdbc.contains("reader"));
  }

  @Test
  public void templatesForChorus() throws Exception {
    DBTemplate[] templates = service.getTemplateForChorus();
    // Comparing as sets ignores order and duplicates, so this checks that every DBTemplate
    // constant is offered.
    assertEquals(EnumSet.allOf(DBTemplate.class), new HashSet<DBTemplate>(Arrays.asList(templates)));
    for (DBTemplate t : templates) {
      assertTrue(t.getName(), t.getvCPUNumber() > 0 && t.getMemoryInMb() > 0);
    }
    // Templates are ordered by size at least between small and large.
    assertTrue(DBTemplate.small.getMemoryInMb() < DBTemplate.large.getMemoryInMb());
  }

  @Test
  public void cancelsATask() throws Exception {
    create("db16");
    // The duplicate name makes this creation task one that cannot succeed. After cancelTask it
    // reads Cancelled, and a second cancel throws "already ended".
    Task failed = service.createDatabaseAsync(DBTemplate.small, "db16", "o", "p", 10);
    service.cancelTask(failed.getId());
    assertEquals(TaskStatus.Cancelled, service.getTaskById(failed.getId()).getStatus());
    try {
      service.cancelTask(failed.getId());
      fail("cancelled twice");
    } catch (AuroraClientCmsCommonException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("already ended"));
    }
  }
}
