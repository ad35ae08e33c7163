// Stand-in for the management server (CMS) behind the data cloud web service (see README): one
// in-memory server per service URL, shared by every stub of that URL. It runs no VMs: a task ends
// at once, with Success or with the reason why the request cannot be carried out.
package com.vmware.aurora.webservice;

import com.vmware.aurora.webservice.datatype.*;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.axis2.AxisFault;

/**
 * Every entity takes its id from one sequence. Callers hold the server's lock (see
 * DatacloudWSStub.call), and the stub copies what goes in and out, as the wire would.
 */
class CmsServer {
   static final String ALREADY_ASSIGNED = "RESOURCEMGMT.RESOURCE_BUNDLE_ALREAD_ASSIGNED";
   private static final Map<String, CmsServer> SERVERS = new HashMap<String, CmsServer>();

   private final String url;
   private long lastId;
   private boolean initialized, vcSet, cmsConfigSet;
   private final Org root = new Org();
   private final Map<Long, Org> orgs = new LinkedHashMap<Long, Org>();
   private final Map<Long, ResourceBundle> bundles = new LinkedHashMap<Long, ResourceBundle>();
   private final Map<Long, Long> bundleOrg = new HashMap<Long, Long>();
   private final Map<Long, NetworkConfiguration[]> bundleNets = new HashMap<Long, NetworkConfiguration[]>();
   private final Map<Long, DbGroup> dbGroups = new LinkedHashMap<Long, DbGroup>();
   private final Map<Long, Database> databases = new LinkedHashMap<Long, Database>();
   private final Map<Long, String> dbOwners = new HashMap<Long, String>();
   private final Map<Long, Task> tasks = new HashMap<Long, Task>();
   private final Map<Long, User> users = new LinkedHashMap<Long, User>();
   private final Map<Long, Role> roles = new LinkedHashMap<Long, Role>();
   private final Map<Long, DatabaseConfigTemplate> templates =
         new LinkedHashMap<Long, DatabaseConfigTemplate>();
   private final Map<Long, BackupTemplate> backups = new LinkedHashMap<Long, BackupTemplate>();
   // "member:org:user", "pending:org:user", "role:role:user", "perm:subject:entity:privilege"
   private final Set<String> links = new HashSet<String>();
   private final Map<String, Long> sessions = new HashMap<String, Long>();

   static CmsServer of(String url) {
      synchronized (SERVERS) {
         return SERVERS.computeIfAbsent(url, CmsServer::new);
      }
   }

   private CmsServer(String url) {
      this.url = url;
      root.setId(++lastId);
      root.setName("root");
      root.setType(EntityType.Organization);
      orgs.put(root.getId(), root);
      template("small", 1, 2048, 20);
      template("medium", 2, 4096, 50);
      template("large", 4, 8192, 100);
      BackupTemplate backup = new BackupTemplate();
      backup.setId(++lastId);
      backup.setBackupConfig(new BackupConfig());
      backups.put(backup.getId(), backup);
   }

   private void template(String name, int cpus, int memoryMb, int storageGb) {
      DatabaseConfig config = new DatabaseConfig();
      config.setVCpuNumber(cpus);
      config.setMemoryMb(memoryMb);
      config.setStorageGb(storageGb);
      DatabaseConfigTemplate t = new DatabaseConfigTemplate();
      t.setId(++lastId);
      t.setName(name);
      t.setDatabaseConfig(config);
      templates.put(t.getId(), t);
   }

   // ---- sessions and system set-up

   void login(String session, UserLoginRequest r) throws AuroraFaultMessage {
      // This stub checks only that a name and a password are given. It accepts any password and
      // adds an unknown name as a new member of the root organization, where the real server
      // authenticates the user.
      if (empty(r.getUsername()) || empty(r.getPassword()))
         throw fault("SECURITY.LOGIN_FAILED", "Invalid user name or password");
      User u = userNamed(r.getUsername());
      sessions.put(session, (u != null ? u : addUser(r.getUsername(), root.getId())).getId());
   }

   void check(String session) throws AuroraFaultMessage {
      if (!sessions.containsKey(session))
         throw fault("SECURITY.USER_NOT_LOGGED_IN", "The user has not logged in");
   }

   Void userLogout(UserLogoutRequest r) throws AuroraFaultMessage {
      long id = find(users, r.getUserId(), "User").getId();
      sessions.values().removeIf(u -> u == id);
      return null;
   }

   IsSystemInitializedResponse isSystemInitialized() {
      IsSystemInitializedResponse resp = new IsSystemInitializedResponse();
      resp.setIsInitialized(initialized);
      return resp;
   }

   Void initializeSystem(InitializeSystemRequest r) throws AuroraFaultMessage {
      if (initialized)
         throw fault("SYSTEM.ALREADY_INITIALIZED", "The system is already initialized");
      if (empty(r.getCmsUsername()) || empty(r.getCmsUserPassword()))
         throw fault("SYSTEM.INVALID_ADMIN", "The CMS user needs a name and a password");
      if (length(r.getPropertyNames()) != length(r.getPropertyValues()))
         throw fault("SYSTEM.INVALID_PROPERTIES", "%d property names but %d values",
               length(r.getPropertyNames()), length(r.getPropertyValues()));
      if (userNamed(r.getCmsUsername()) == null)
         addUser(r.getCmsUsername(), root.getId());
      initialized = true;
      return null;
   }

   Void initCmsVC(InitCmsVCRequest r) throws AxisFault {
      if (r.getVcNetworkSetting() == null || empty(r.getVcNetworkSetting().getName()))
         throw new AxisFault("The vCenter network needs a name");
      vcSet = true;
      return null;
   }

   Void setCmsConfig(SetCmsConfigRequest r) throws AxisFault {
      if (r.getNicSettings() == null || length(r.getNicSettings().getNicSettings()) == 0)
         throw new AxisFault("The CMS configuration has no NIC settings");
      cmsConfigSet = true;
      return null;
   }

   Void startCmsConfig() throws AuroraFaultMessage {
      if (!vcSet)
         throw fault("CMSCONFIG.VC_NOT_SET", "The vCenter network has not been set");
      if (!cmsConfigSet)
         throw fault("CMSCONFIG.CONFIG_NOT_SET", "The CMS network configuration has not been set");
      return null;
   }

   GetTokenResponse getToken(GetTokenRequest r) throws AuroraFaultMessage {
      // Any non-empty principal and credential get a fresh random token. This stub checks neither
      // against its users, where the real service issues a token only for valid credentials.
      if (empty(r.getPrincipal()) || empty(r.getCredential()))
         throw fault("SECURITY.LOGIN_FAILED", "Invalid user name or password");
      String token = UUID.randomUUID().toString();
      GetTokenResponse resp = new GetTokenResponse();
      resp.setToken(token);
      return resp;
   }

   // ---- organizations

   GetRootOrgResponse getRootOrg() {
      GetRootOrgResponse resp = new GetRootOrgResponse();
      resp.setOrg(root);
      return resp;
   }

   GetAllOrgsResponse getAllOrgs() {
      ArrayOfOrg all = new ArrayOfOrg();
      all.setItem(orgs.values().toArray(new Org[0]));
      GetAllOrgsResponse resp = new GetAllOrgsResponse();
      resp.setOrgs(all);
      return resp;
   }

   CreateOrgResponse createOrg(CreateOrgRequest r) throws AuroraFaultMessage {
      Org org = r.getOrg();
      if (org == null || empty(org.getName()))
         throw fault("ORGMGMT.INVALID_NAME", "An organization needs a name");
      unique(orgs.values().stream().map(Org::getName), org.getName(), "Organization");
      long parent = org.getParentOrgId() == 0 ? root.getId()
            : find(orgs, org.getParentOrgId(), "Organization").getId();
      User admin = empty(r.getAdmin()) ? null : userNamed(r.getAdmin());
      if (admin == null)
         throw fault("USERMGMT.USER_NOT_FOUND", "Administrator '%s' not found", r.getAdmin());
      org.setId(++lastId);
      org.setParentOrgId(parent);
      org.setType(EntityType.Organization);
      orgs.put(org.getId(), org);
      links.add(link("member", org.getId(), admin.getId()));
      CreateOrgResponse resp = new CreateOrgResponse();
      resp.setOrg(org);
      return resp;
   }

   Void deleteOrg(DeleteOrgRequest r) throws AuroraFaultMessage {
      Org org = find(orgs, r.getOrgId(), "Organization");
      long id = org.getId();
      if (org == root)
         throw fault("ORGMGMT.ROOT_ORG", "The root organization cannot be deleted");
      if (orgs.values().stream().anyMatch(o -> o.getParentOrgId() == id)
            || dbGroups.values().stream().anyMatch(g -> g.getOrgId() == id))
         throw fault("ORGMGMT.ORG_NOT_EMPTY",
               "Organization '%s' still holds organizations or db groups", org.getName());
      orgs.remove(id);
      bundleOrg.values().removeIf(o -> o == id);
      roles.values().removeIf(role -> role.getOrgId() == id);
      links.removeIf(l -> l.startsWith("member:" + id + ":") || l.startsWith("pending:" + id + ":"));
      return null;
   }

   // ---- resource bundles and db groups

   TaskSubmissionResponse createResourceBundle(CreateResourceBundleRequest r) {
      String[] nets = r.getNetworkRefIds();
      String error = empty(r.getName()) ? "A resource bundle needs a name"
            : taken(bundles.values().stream().map(ResourceBundle::getName), r.getName())
               ? String.format("Resource bundle name '%s' is already used", r.getName())
            : empty(r.getResourcePoolRefId()) ? "A resource bundle needs a resource pool"
            : empty(r.getDataDataStoreRefId()) || empty(r.getBackupDataStoreRefId())
               ? "A resource bundle needs a data and a backup datastore"
            : length(nets) == 0 || length(nets) != length(r.getIpAllocTypes())
               ? "A resource bundle needs networks, each with an IP allocation type" : null;
      if (error == null) {
         ResourceBundle rb = new ResourceBundle();
         rb.setId(++lastId);
         rb.setName(r.getName());
         bundles.put(rb.getId(), rb);
         NetworkConfiguration[] configs = new NetworkConfiguration[nets.length];
         for (int i = 0; i < nets.length; i++) {
            configs[i] = new NetworkConfiguration();
            configs[i].setNetworkId(++lastId);
         }
         bundleNets.put(rb.getId(), configs);
      }
      return task(error);
   }

   GetAllResourceBundlesResponse getAllResourceBundles() {
      GetAllResourceBundlesResponse resp = new GetAllResourceBundlesResponse();
      resp.setResourceBundles(bundles.values().toArray(new ResourceBundle[0]));
      return resp;
   }

   GetResourceBundlesByOrgResponse getResourceBundlesByOrg(GetResourceBundlesByOrgRequest r)
         throws AuroraFaultMessage {
      Long id = find(orgs, r.getOrgId(), "Organization").getId();
      GetResourceBundlesByOrgResponse resp = new GetResourceBundlesByOrgResponse();
      resp.setResourceBundles(select(bundles.values(), b -> id.equals(bundleOrg.get(b.getId())))
            .toArray(ResourceBundle[]::new));
      return resp;
   }

   Void assignResourceBundle(AssignResourceBundleRequest r) throws AuroraFaultMessage {
      Org org = find(orgs, r.getOrgId(), "Organization");
      ResourceBundle rb = find(bundles, r.getResourceBundleId(), "Resource bundle");
      Long owner = bundleOrg.get(rb.getId());
      if (owner != null)
         throw fault(ALREADY_ASSIGNED, "Resource bundle '%s' is already assigned to organization '%s'",
               rb.getName(), orgs.get(owner).getName());
      bundleOrg.put(rb.getId(), org.getId());
      return null;
   }

   GetNetworksByResBundleResponse getNetworksByResBundle(GetNetworksByResBundleRequest r)
         throws AuroraFaultMessage {
      GetNetworksByResBundleResponse resp = new GetNetworksByResBundleResponse();
      resp.setNetworks(bundleNets.get(find(bundles, r.getRbId(), "Resource bundle").getId()));
      return resp;
   }

   CreateDbGroupResponse createDbGroup(CreateDbGroupRequest r) throws AuroraFaultMessage {
      DbGroup dbg = r.getDbGroup();
      if (dbg == null || empty(dbg.getName()))
         throw fault("DBGMGMT.INVALID_NAME", "A db group needs a name");
      Org org = find(orgs, dbg.getOrgId(), "Organization");
      ResourceBundle rb = find(bundles, r.getResourceBundleId(), "Resource bundle");
      if (!Long.valueOf(org.getId()).equals(bundleOrg.get(rb.getId())))
         throw fault("RESOURCEMGMT.RESOURCE_BUNDLE_NOT_ASSIGNED",
               "Resource bundle '%s' is not assigned to organization '%s'", rb.getName(), org.getName());
      if (Arrays.stream(bundleNets.get(rb.getId())).noneMatch(n -> n.getNetworkId() == r.getNetworkId()))
         throw fault("RESOURCEMGMT.NETWORK_NOT_FOUND", "Network %d is not in resource bundle '%s'",
               r.getNetworkId(), rb.getName());
      unique(select(dbGroups.values(), g -> g.getOrgId() == org.getId()).map(DbGroup::getName),
            dbg.getName(), "Db group");
      dbg.setId(++lastId);
      dbg.setType(EntityType.DbGroup);
      dbGroups.put(dbg.getId(), dbg);
      CreateDbGroupResponse resp = new CreateDbGroupResponse();
      resp.setDbGroup(dbg);
      return resp;
   }

   GetDbGroupsResponse getDbGroups(GetDbGroupsRequest r) throws AuroraFaultMessage {
      long id = find(orgs, r.getOrgId(), "Organization").getId();
      ArrayOfDbGroup groups = new ArrayOfDbGroup();
      groups.setItem(select(dbGroups.values(), g -> g.getOrgId() == id).toArray(DbGroup[]::new));
      GetDbGroupsResponse resp = new GetDbGroupsResponse();
      resp.setDbGroups(groups);
      return resp;
   }

   // ---- templates (the system's, seen by every org)

   GetDatabaseConfigTemplatesByOrgIdResponse getDatabaseConfigTemplatesByOrgId(
         GetDatabaseConfigTemplatesByOrgIdRequest r) throws AuroraFaultMessage {
      find(orgs, r.getOrgId(), "Organization");
      ArrayOfDatabaseConfigTemplate all = new ArrayOfDatabaseConfigTemplate();
      all.setDatabaseConfigTemplate(templates.values().toArray(new DatabaseConfigTemplate[0]));
      GetDatabaseConfigTemplatesByOrgIdResponse resp = new GetDatabaseConfigTemplatesByOrgIdResponse();
      resp.setDatabaseConfigTempates(all);
      return resp;
   }

   GetDatabaseConfigTemplateByIdResponse getDatabaseConfigTemplateById(
         GetDatabaseConfigTemplateByIdRequest r) throws AuroraFaultMessage {
      GetDatabaseConfigTemplateByIdResponse resp = new GetDatabaseConfigTemplateByIdResponse();
      resp.setDatabaseConfigTemplate(
            find(templates, r.getDatabaseConfigTemplateId(), "Database config template"));
      return resp;
   }

   GetBackupTemplatesByOrgIdResponse getBackupTemplatesByOrgId(GetBackupTemplatesByOrgIdRequest r)
         throws AuroraFaultMessage {
      find(orgs, r.getOrgId(), "Organization");
      ArrayOfBackupTemplate all = new ArrayOfBackupTemplate();
      all.setBackupTemplate(backups.values().toArray(new BackupTemplate[0]));
      GetBackupTemplatesByOrgIdResponse resp = new GetBackupTemplatesByOrgIdResponse();
      resp.setBackupTempates(all);
      return resp;
   }

   // ---- databases and tasks

   TaskSubmissionResponse createDatabase(CreateDatabaseRequest r) throws AuroraFaultMessage {
      find(dbGroups, r.getDbgId(), "Db group");
      find(templates, r.getDbConfigTemplateId(), "Database config template");
      find(backups, r.getBackupConfigTemplateId(), "Backup template");
      String name = r.getDatabaseName();
      String error = empty(name) ? "A database needs a name"
            : taken(databases.values().stream().map(Database::getName), name)
               ? String.format("Database name '%s' is already used", name)
            : empty(r.getDbOwnerName()) || empty(r.getDbPassword())
               ? "A database needs an owner and a password"
            : r.getDbConfig() == null || r.getDbConfig().getStorageGb() <= 0
               ? "The storage size must be positive" : null;
      if (error == null) {
         Database db = new Database();
         db.setId(++lastId);
         db.setName(name);
         db.setStatus(DatabaseStatus.Running);
         db.setDbgId(r.getDbgId());
         databases.put(db.getId(), db);
         dbOwners.put(db.getId(), r.getDbOwnerName());
      }
      return task(error);
   }

   GetDatabasesResponse getDatabases() {
      GetDatabasesResponse resp = new GetDatabasesResponse();
      resp.setDatabases(databases(databases.values().stream()));
      return resp;
   }

   GetDatabasesByDbGroupResponse getDatabasesByDbGroup(GetDatabasesByDbGroupRequest r)
         throws AuroraFaultMessage {
      long id = find(dbGroups, r.getDbgId(), "Db group").getId();
      GetDatabasesByDbGroupResponse resp = new GetDatabasesByDbGroupResponse();
      resp.setDatabases(databases(select(databases.values(), d -> d.getDbgId() == id)));
      return resp;
   }

   GetDatabaseByIdResponse getDatabaseById(GetDatabaseByIdRequest r) throws AuroraFaultMessage {
      GetDatabaseByIdResponse resp = new GetDatabaseByIdResponse();
      resp.setDatabase(find(databases, r.getDatabaseId(), "Database"));
      return resp;
   }

   /** Stop and start: a database not in the status "from" makes the task fail. */
   TaskSubmissionResponse changeDatabase(long dbId, DatabaseStatus from, DatabaseStatus to)
         throws AuroraFaultMessage {
      Database db = find(databases, dbId, "Database");
      if (db.getStatus() != from)
         return task(String.format("Database '%s' is %s, not %s", db.getName(), db.getStatus(), from));
      db.setStatus(to);
      return task(null);
   }

   TaskSubmissionResponse deleteDatabase(DeleteDatabaseRequest r) throws AuroraFaultMessage {
      databases.remove(find(databases, r.getDatabaseId(), "Database").getId());
      dbOwners.remove(r.getDatabaseId());
      return task(null);
   }

   TaskSubmissionResponse runCommand(RunCommandRequest r) throws AuroraFaultMessage {
      Database db = find(databases, r.getDatabaseId(), "Database");
      int keys = length(r.getEnvKeys() == null ? null : r.getEnvKeys().getCommomStr());
      int values = length(r.getEnvValues() == null ? null : r.getEnvValues().getCommomStr());
      return task(empty(r.getCmd()) ? "No command given"
            : db.getStatus() != DatabaseStatus.Running
               ? String.format("Database '%s' is %s, not Running", db.getName(), db.getStatus())
            : keys != values ? String.format("%d environment names but %d values", keys, values)
            : null);
   }

   GetDatabaseJDBCConnectionStringResponse getDatabaseJDBCConnectionString(
         GetDatabaseJDBCConnectionStringRequest r) throws AuroraFaultMessage {
      Database db = find(databases, r.getDatabaseId(), "Database");
      GetDatabaseJDBCConnectionStringResponse resp = new GetDatabaseJDBCConnectionStringResponse();
      resp.setJDBCConnectionString(String.format("jdbc:postgresql://%s:5432/%s?user=%s",
            URI.create(url).getHost(), empty(r.getDbName()) ? db.getName() : r.getDbName(),
            empty(r.getUsrName()) ? dbOwners.get(db.getId()) : r.getUsrName()));
      return resp;
   }

   GetTaskByIdResponse getTaskById(GetTaskByIdRequest r) throws AuroraFaultMessage {
      GetTaskByIdResponse resp = new GetTaskByIdResponse();
      resp.setTask(find(tasks, r.getTaskId(), "Task"));
      return resp;
   }

   /** A failed task is given up (Cancelled); one that succeeded or was cancelled cannot be. */
   Void cancelTask(CancelTaskRequest r) throws AuroraFaultMessage {
      Task task = find(tasks, r.getTaskId(), "Task");
      if (task.getStatus() == TaskStatus.Success || task.getStatus() == TaskStatus.Cancelled)
         throw fault("TASKMGMT.TASK_NOT_CANCELLABLE", "Task %d has already ended with status %s",
               task.getId(), task.getStatus());
      task.setStatus(TaskStatus.Cancelled);
      return null;
   }

   // ---- users and roles

   CreateUserResponse createUser(CreateUserRequest r) throws AuroraFaultMessage {
      if (r.getUser() == null || empty(r.getUser().getName()))
         throw fault("USERMGMT.INVALID_NAME", "A user needs a name");
      if (empty(r.getPassword()))
         throw fault("USERMGMT.INVALID_PASSWORD", "A user needs a password");
      unique(users.values().stream().map(User::getName), r.getUser().getName(), "User");
      CreateUserResponse resp = new CreateUserResponse();
      resp.setUser(addUser(r.getUser().getName(), 0));
      return resp;
   }

   GetUsersResponse getUsers() {
      return users(users.values().stream());
   }

   Void registerToOrg(RegisterToOrgRequest r) throws AuroraFaultMessage {
      User user = find(users, r.getUserId(), "User");
      Org org = find(orgs, r.getOrgId(), "Organization");
      if (links.contains(link("member", org.getId(), user.getId())))
         throw fault("USERMGMT.ALREADY_MEMBER", "User '%s' is already a member of organization '%s'",
               user.getName(), org.getName());
      links.add(link("pending", org.getId(), user.getId()));
      return null;
   }

   Void approveOrgRegistration(ApproveOrgRegistrationRequest r) throws AuroraFaultMessage {
      User user = find(users, r.getUserId(), "User");
      Org org = find(orgs, r.getOrgId(), "Organization");
      if (!links.remove(link("pending", org.getId(), user.getId())))
         throw fault("USERMGMT.REGISTRATION_NOT_FOUND",
               "User '%s' has not asked to join organization '%s'", user.getName(), org.getName());
      links.add(link("member", org.getId(), user.getId()));
      return null;
   }

   GetUsersResponse getUsersByOrg(GetUsersByOrgRequest r) throws AuroraFaultMessage {
      long id = find(orgs, r.getOrgId(), "Organization").getId();
      return users(select(users.values(), u -> links.contains(link("member", id, u.getId()))));
   }

   CreateRoleResponse createRole(CreateRoleRequest r) throws AuroraFaultMessage {
      Role role = r.getRole();
      if (role == null || empty(role.getName()))
         throw fault("USERMGMT.INVALID_NAME", "A role needs a name");
      long orgId = find(orgs, role.getOrgId(), "Organization").getId();
      unique(select(roles.values(), o -> o.getOrgId() == orgId).map(Role::getName), role.getName(), "Role");
      role.setId(++lastId);
      role.setState(role.getState() == null ? SubjectState.ACTIVE : role.getState());
      role.setType(SubjectType.Role);
      roles.put(role.getId(), role);
      CreateRoleResponse resp = new CreateRoleResponse();
      resp.setRole(role);
      return resp;
   }

   Void grantRoleToUser(GrantRoleToUserRequest r) throws AuroraFaultMessage {
      links.add(link("role", find(roles, r.getRoleId(), "Role").getId(),
            find(users, r.getUserId(), "User").getId()));
      return null;
   }

   GetUsersResponse getUsersByRole(GetUsersByRoleRequest r) throws AuroraFaultMessage {
      long id = find(roles, r.getRoleId(), "Role").getId();
      return users(select(users.values(), u -> links.contains(link("role", id, u.getId()))));
   }

   GetRolesByUserResponse getRolesByUser(GetRolesByUserRequest r) throws AuroraFaultMessage {
      long orgId = find(orgs, r.getOrgId(), "Organization").getId();
      long userId = find(users, r.getUserId(), "User").getId();
      ArrayOfRole found = new ArrayOfRole();
      found.setItem(select(roles.values(), role -> role.getOrgId() == orgId
            && links.contains(link("role", role.getId(), userId))).toArray(Role[]::new));
      GetRolesByUserResponse resp = new GetRolesByUserResponse();
      resp.setRoles(found);
      return resp;
   }

   /** The subject is a user or a role; the entity any org, bundle, db group or database. */
   Void grantPermissions(GrantPermissionsRequest r) throws AuroraFaultMessage {
      long subject = r.getSubjectId(), entity = r.getEntityId();
      if (!users.containsKey(subject) && !roles.containsKey(subject))
         throw fault("COMMON.ENTITY_NOT_FOUND", "User or role %d not found", subject);
      if (Stream.of(orgs, bundles, dbGroups, databases).noneMatch(m -> m.containsKey(entity)))
         throw fault("COMMON.ENTITY_NOT_FOUND", "Entity %d not found", entity);
      String[] uuids = r.getPrivilegeUuids() == null ? null : r.getPrivilegeUuids().getCommomStr();
      for (int i = 0; i < length(uuids); i++)
         links.add(link("perm", subject, entity) + ":" + uuids[i]);
      return null;
   }

   // ---- helpers

   private User userNamed(String name) {
      return users.values().stream().filter(u -> u.getName().equalsIgnoreCase(name)).findFirst()
            .orElse(null);
   }

   /** orgId 0: the user joins no organization. */
   private User addUser(String name, long orgId) {
      User user = new User();
      user.setId(++lastId);
      user.setName(name);
      users.put(user.getId(), user);
      if (orgId != 0)
         links.add(link("member", orgId, user.getId()));
      return user;
   }

   private TaskSubmissionResponse task(String error) {
      Task task = new Task();
      task.setId(++lastId);
      task.setStatus(error == null ? TaskStatus.Success : TaskStatus.Failed);
      task.setErrorMessage(error);
      task.setProgress(error == null ? 100 : 0);
      tasks.put(task.getId(), task);
      TaskSubmissionResponse resp = new TaskSubmissionResponse();
      resp.setTask(task);
      return resp;
   }

   private static GetUsersResponse users(Stream<User> found) {
      ArrayOfUser array = new ArrayOfUser();
      array.setItem(found.toArray(User[]::new));
      GetUsersResponse resp = new GetUsersResponse();
      resp.setUsers(array);
      return resp;
   }

   private static ArrayOfDatabase databases(Stream<Database> found) {
      ArrayOfDatabase array = new ArrayOfDatabase();
      array.setDatabase(found.toArray(Database[]::new));
      return array;
   }

   private static <T> Stream<T> select(Collection<T> items, Predicate<T> test) {
      return items.stream().filter(test);
   }

   private static String link(String kind, long a, long b) {
      return kind + ":" + a + ":" + b;
   }

   private static AuroraFaultMessage fault(String errorId, String format, Object... args) {
      return new AuroraFaultMessage(errorId, String.format(format, args));
   }

   private static <T> T find(Map<Long, T> map, long id, String kind) throws AuroraFaultMessage {
      T found = map.get(id);
      if (found == null)
         throw fault("COMMON.ENTITY_NOT_FOUND", "%s %d not found", kind, id);
      return found;
   }

   private static boolean taken(Stream<String> names, String name) {
      return names.anyMatch(name::equalsIgnoreCase);
   }

   private static void unique(Stream<String> names, String name, String kind) throws AuroraFaultMessage {
      if (taken(names, name))
         throw fault("COMMON.DUPLICATE_NAME", "%s name '%s' is already used", kind, name);
   }

   private static boolean empty(String s) {
      return s == null || s.isEmpty();
   }

   private static int length(Object[] array) {
      return array == null ? 0 : array.length;
   }
}
