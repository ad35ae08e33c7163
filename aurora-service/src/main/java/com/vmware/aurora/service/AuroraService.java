/*
 * Puts an AuroraCmsHelper behind IAuroraService as one process-wide instance that provisions,
 * starts, stops, deletes and queries databases and organizations in a CMS. getInstance builds the
 * instance once, and construction runs init, which rejects an uninitialized or incomplete
 * configuration and then confirms through the helper that the configured organization, db group,
 * resource bundle and at least one database template exist. Most public operations first call
 * checkCmsStatus and then forward to the helper. Most blocking ones submit a task and poll it for
 * up to 1800 seconds, turning a non-Success status into AuroraServiceClientException.
 * releaseInstance clears the shared instance and closes the helper.
 */
package com.vmware.aurora.service;

import com.vmware.aurora.client.common.cms.AuroraCmsHelper;
import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.exception.AuroraServiceClientException;
import com.vmware.aurora.exception.AuroraServiceInternalException;
import com.vmware.aurora.model.DBTemplate;
import com.vmware.aurora.model.GPStatus;
import com.vmware.aurora.webservice.datatype.BackupConfig;
import com.vmware.aurora.webservice.datatype.BackupTemplate;
import com.vmware.aurora.webservice.datatype.Database;
import com.vmware.aurora.webservice.datatype.DatabaseConfigTemplate;
import com.vmware.aurora.webservice.datatype.DatabaseStatus;
import com.vmware.aurora.webservice.datatype.DbGroup;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.ResourceBundle;
import com.vmware.aurora.webservice.datatype.Task;
import com.vmware.aurora.webservice.datatype.TaskStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Both instance fields are set once in the constructor and only read afterwards, so the static
 * instance is the only state that changes.
 */
public class AuroraService implements IAuroraService {

  private static Log logger = LogFactory.getLog(AuroraService.class);
  
  private AuroraCmsHelper cmsHelper;  // use AuroraCmsHelper to access to the real CMS service
  private AuroraConfig _config; // CMS configuration used to configure the CMS client

  // AuroraService is a singleton
  private static transient AuroraService instance = null;
  
  /**
   * Reachable only through getInstance; if init throws, getInstance stores nothing and the next
   * call tries again with its own config.
   */
  private AuroraService(AuroraConfig config) throws AuroraServiceInternalException, AuroraServiceClientException {
    _config = config;
    cmsHelper = AuroraCmsHelper.getInstanse(_config);
    init();
  }

  /**
   * Order matters: the name checks run before any remote call, the org is found before the db
   * group because the group lookup needs org.getId(), and templates are looked up by the same org
   * id. Bad configuration raises AuroraServiceClientException, while a lookup that finds nothing
   * is logged and raises AuroraServiceInternalException.
   */
  private void init() throws AuroraServiceInternalException, AuroraServiceClientException {
    if (!_config.isAuroraInitialized()) {
      throw new AuroraServiceClientException("Aurora does not initialized~!");
    }
    if (_config.getTargetOrgName() == null || _config.getTargetOrgName().isEmpty()) {
      throw new AuroraServiceClientException("org name is incorrect! Please check aurora.properties.");
    }
    if (_config.getTargetDbgName() == null || _config.getTargetDbgName().isEmpty()) {
      throw new AuroraServiceClientException("dbg name is incorrect!Please check aurora.properties.");
    }
    if (_config.getTargetRbName() == null || _config.getTargetRbName().isEmpty()) {
      throw new AuroraServiceClientException("resource bundle name is incorrect!Please check aurora.properties.");
    }
    // verify the org and dbg
    String orgName = _config.getTargetOrgName();
    Org org = cmsHelper.findOrg(orgName);
    if (org == null) {
      String errMsg = String.format("Failed to get target organization '%s'.", orgName);
      logger.error(errMsg);
      throw new AuroraServiceInternalException(errMsg);
    }
    String dbgName = _config.getTargetDbgName();
    DbGroup dbg = cmsHelper.findDbGroup(dbgName, org.getId());
    if (dbg == null) {
      String errMsg = String.format("Failed to get target db group '%s'.", dbgName);
      logger.error(errMsg);
      throw new AuroraServiceInternalException(errMsg);
    }
    // verify resource bundle
    String rbName = _config.getTargetRbName();  
    ResourceBundle rb = cmsHelper.findResourceBundle(rbName);
    if (rb == null) {
      String errMsg = String.format("Failed to get target resource bundle '%s'.", rbName);
      logger.error(errMsg);
      throw new AuroraServiceInternalException(errMsg);
    }
    // verify templates
    DatabaseConfigTemplate[] templates = cmsHelper.findTemplates(org.getId());
    // A null array and an empty one are treated alike, so a built instance has seen at least one
    // template in its org.
    if (templates == null || templates.length == 0) {
      String errMsg = String.format("There is no tempate exsiting in organization: '%s'", orgName);
      logger.error(errMsg);
      throw new AuroraServiceInternalException(errMsg);
    }
  }
  
  /**
   * Only the first successful call uses its config; later calls return the existing instance and
   * ignore the argument until releaseInstance clears it.
   */
  public static IAuroraService  getInstance(AuroraConfig config) throws AuroraServiceInternalException, AuroraServiceClientException
  {
    // This is the same class lock that releaseInstance takes, so building and clearing the shared
    // field do not interleave.
    synchronized (AuroraService.class) {
      if (instance == null) {
        instance = new AuroraService(config);
      }
    }
    return instance;
  }

  @Override
  public Database createDatabase(DBTemplate template,
      String dbName, String dbUser, String dbPwd,
      int storageSizeInGB) throws AuroraServiceInternalException, AuroraServiceClientException {
    
    Task task = createDatabaseAsync(template, dbName, dbUser, dbPwd, storageSizeInGB);
    if (task == null) {
      throw new AuroraServiceInternalException("can't create GPDB");
    }

    // 1800 seconds gives the provisioning task up to 30 minutes.
    int timeoutSeconds = 1800;
    task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
    // Any status other than Success counts as failure, and the task's error message is carried in
    // the exception.
    if (task.getStatus() != TaskStatus.Success) {
      throw new AuroraServiceClientException("Database creation task failed. Error:" + task.getErrorMessage());
    }

    // The database is looked up again by name rather than taken from the task, so the result is
    // the CMS record after provisioning.
    Database db = cmsHelper.findDatabase(dbName);
    return db;
  }

  /**
   * Same flow as createDatabase, except that success logs the task's progress and a failed task is
   * cancelled before the exception is thrown.
   */
  @Override
  public Database createDatabaseWithCancel(DBTemplate template, String dbName, String dbUser, String dbPwd,
       int storageSizeInGB) throws AuroraServiceInternalException, AuroraServiceClientException {

    Task task = createDatabaseAsync(template, dbName, dbUser, dbPwd, storageSizeInGB);
    if (task == null) {
      throw new AuroraServiceInternalException("can't create GPDB");
    }

    int timeoutSeconds = 1800;
    task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
    if (task.getStatus() == TaskStatus.Success) {
      logger.info("Provision DB process: " + task.getProgress());
    }
    else {
      // If cancelTask itself throws, that exception propagates instead of the creation failure
      // below.
      cancelTask(task.getId());
      throw new AuroraServiceClientException("Database creation task failed. Error:" + task.getErrorMessage());
    }

    Database db = cmsHelper.findDatabase(dbName);
    return db;
  }

  /**
   * database name CAN NOT be empty
   * database user name CAN NOT be empty
   * database user password CAN NOT be empty
   * admin user which Aurora service begins with CAN NOT be empty
   *
   * @param template
   * @param dbName
   * @param dbUser
   * @param dbPwd
   * @param storageSizeInGB
   * @return Task object
   */
  @Override
  public Task createDatabaseAsync(DBTemplate template,
       String dbName, String dbUser, String dbPwd,
       int storageSizeInGB) throws AuroraServiceInternalException, AuroraServiceClientException {

    // throw AuroraServiceClientException if caller passes an invalid parameter
    if (dbName.isEmpty() || dbUser.isEmpty() || dbPwd.isEmpty()) {
      // The three checks share one message, so the caller is not told which value was empty.
      throw new AuroraServiceClientException("parameter is invalid.");
    }

    // The admin user is checked per call rather than in init, so a configuration without it still
    // builds the instance and fails only here.
    if (_config.getA4cAdminUser() == null || _config.getA4cAdminUser().isEmpty()) {
      throw new AuroraServiceClientException("A4C admin user is not specified. Please check aurora.properties.");
    }

    // throw AuroraServiceInternalException if AuroraClient internal error occurs
    checkCmsStatus();

    Org org = null;
    DbGroup dbg = null;
    DatabaseConfigTemplate[] templates = null;
    Task task = null;

    // The org, db group and templates are looked up again on every call instead of being kept from
    // init, so CMS changes after startup are seen here.
    org = cmsHelper.findOrg(_config.getTargetOrgName());
    if (org == null) {
      throw new AuroraServiceInternalException("can't find the org to create GPDB");
    }
    // The db group is searched by the org's id, so it must belong to the configured org.
    dbg = cmsHelper.findDbGroup(_config.getTargetDbgName(),org.getId());
    if (dbg == null) {
      throw new AuroraServiceInternalException("can't find the dbg to create GPDB");
    }
    templates = cmsHelper.findTemplates(org.getId());
    if (templates == null  || templates.length == 0){
      throw new AuroraServiceInternalException("can't find templates to create GPDB");
    }

    // choose the template whose name matches the requested template
    DatabaseConfigTemplate provisionTemplate = chooseTemplate(templates,template);

    // get backup template id and backup config
    BackupTemplate[] backupTempaltes = cmsHelper.findBackupTemplates(org.getId());
    if (backupTempaltes == null || backupTempaltes.length == 0){
      throw new AuroraServiceInternalException("can't find backup templates to create GPDB");
    }
    // The first backup template is always used, together with its own backup config.
    BackupConfig backupConfig = backupTempaltes[0].getBackupConfig();

    // Returns the submitted task without waiting; callers follow it with waitForTaskComplete or
    // getTaskById.
    task = cmsHelper.createDatabase(provisionTemplate.getId(), backupTempaltes[0].getId(),
          backupConfig, dbg.getId(), dbName, dbUser, dbPwd,
          storageSizeInGB, _config.getA4cAdminUser());
    return task;
  }

  @Override
  public Database findDatabaseByName(String dbName) throws AuroraServiceInternalException, AuroraServiceClientException {

    // StringUtils.isEmpty also accepts null, so a null name gets this exception rather than a
    // NullPointerException.
    if (StringUtils.isEmpty(dbName)) {
      throw new AuroraServiceInternalException("dbName can not be empty.");
    }
    checkCmsStatus();
    Database db = cmsHelper.findDatabase(dbName);
    return db;
  }

  @Override
  public Database[] getAllDatabases() throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    return cmsHelper.getAllDatabases();
  }

  /**
   * by use of the database instance Id, return the database instance status
   *
   * @param dbId
   * @return database instance status
   * @throws AuroraServiceInternalException
   * @throws AuroraServiceClientException
   */
  @Override
  public GPStatus checkDbStatus(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException {

    checkCmsStatus();
    Database db = null;
    db = cmsHelper.findDatabase(dbId);
    // The CMS status goes through statusWrapper, so a status it does not list is reported as
    // CORRUPTED.
    return statusWrapper(db.getStatus());
  }

  /**
   * by use of the database instance Id, return the database instance information
   * @param dbId
   * @return database instance
   * @throws AuroraServiceInternalException
   * @throws AuroraServiceClientException
   */
  @Override
  public Database checkDbInfoById(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException {

    checkCmsStatus();
    Database db = null;
    db = cmsHelper.findDatabase(dbId);
    return db;
  }

  /**
   * delete the database instance and wait for the task to complete
   *
   * @param dbId
   */
  @Override
  public void deleteDatabase(long dbId) throws AuroraServiceInternalException, AuroraServiceClientException {

    checkCmsStatus();
    Task task = null;
    task = cmsHelper.deleteDatabase(dbId);

    // Waits like the other blocking calls; success returns nothing and a non-Success status
    // becomes a client exception.
    int timeoutSeconds = 1800;
    task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
    if (task.getStatus() != TaskStatus.Success) {
      throw new AuroraServiceClientException("Database delete task failed. Error:" + task.getErrorMessage());
    }
  }

  /**
   * start the database instance and wait for the task to complete
   *
   * @param dbId
   */
  @Override
  public void startDatabase(long dbId) throws AuroraServiceInternalException, AuroraServiceClientException {
    // Passes true, so the public start blocks until the task finishes or the wait ends.
    startDatabase(dbId, true);
  }

  @Override
  public void stopDatabase(long dbId) throws AuroraServiceInternalException, AuroraServiceClientException {
    // Passes true, so the public stop blocks as well.
    stopDatabase(dbId, true);
  }

  /**
   * With isSyncCall false, the stop task is submitted and the method returns at once without
   * checking its outcome.
   */
  private void stopDatabase(long dbId, boolean isSyncCall)
      throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    Task task = cmsHelper.stopDatabase(dbId);

    if (isSyncCall) {
      int timeoutSeconds = 1800;
      task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
      if (task.getStatus() != TaskStatus.Success) {
        throw new AuroraServiceClientException("Database stop task failed with status: " +
            task.getStatus() + "Error:" + task.getErrorMessage());
      }
    }
  }

  /**
   * Same shape as the private stopDatabase, using the helper's start call.
   */
  private void startDatabase(long dbId, boolean isSyncCall)
      throws AuroraServiceInternalException, AuroraServiceClientException {

    checkCmsStatus();
    Task task = cmsHelper.startDatabase(dbId);
    if (isSyncCall) {
      int timeoutSeconds = 1800;
      task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
      if (task.getStatus() != TaskStatus.Success) {
        throw new AuroraServiceClientException("Database start task failed with status: " +
            task.getStatus() + "Error:" + task.getErrorMessage());
      }
    }
  }

  @Override
  public Org createOrganization(String orgName) throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    // The organization is created under the configured Aurora admin user, not the A4C admin user
    // used when creating databases.
    Org org = cmsHelper.createOrg(orgName,_config.getAuroraAdminUser());
    return org;
  }

  @Override
  public Org getOrganizationByName(String name) throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    Org org = cmsHelper.findOrg(name);
    return org;
  }

  @Override
  public List<Database> getDbInstanceInOrg(long orgID) throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    List<Database> results = cmsHelper.findDatabasesInOrg(orgID);
    return results;
  }

  @Override
  public void deleteOrganization(long orgID) throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    // This method does not wait for any task after the delete call.
    cmsHelper.deleteOrg(orgID);
  }

  /**
   * Unlike the other blocking calls, a failed task does not throw: the result is "OK" on success
   * and the task's error message otherwise, so callers compare it with "OK".
   */
  @Override
  public String runCommand(long dbId, String command, List<String> args, Map<String, String> env)
      throws AuroraServiceInternalException, AuroraServiceClientException {
    String result="OK";
    // Only the command is logged, not its arguments or environment.
    logger.info("cmd:" + command);
    checkCmsStatus();
    Task task = cmsHelper.runCommand(dbId, command, args, env);

    int timeoutSeconds = 1800;
    task = cmsHelper.waitForTaskComplete(task.getId(), timeoutSeconds);
    if (task.getStatus() != TaskStatus.Success){
      result = task.getErrorMessage();
    }
    return result;
  }

  /**
   * Drops the shared instance, so that the next getInstance builds a new one, and closes the
   * CMS helper's stub pool.
   */
  public void releaseInstance() {
    synchronized (AuroraService.class) {
      instance = null;
    }
    cmsHelper.close();
  }

  /**
   * Compares with equals against nine CMS statuses; ErrorWaiting becomes PROVISIONING_ERROR, and
   * UNKNOWN is never returned.
   */
  public GPStatus statusWrapper(DatabaseStatus status) {
    if (status.equals(DatabaseStatus.Provisioning)) {
      return GPStatus.PROVISIONING;
    }
    if (status.equals(DatabaseStatus.ErrorWaiting)) {
      return GPStatus.PROVISIONING_ERROR;
    }
    if (status.equals(DatabaseStatus.Stopped)) {
      return GPStatus.STOPPED;
    }
    if (status.equals(DatabaseStatus.Stopping)) {
      return GPStatus.STOPPING;
    }
    if (status.equals(DatabaseStatus.Starting)) {
      return GPStatus.STARTING;
    }
    if (status.equals(DatabaseStatus.Running)) {
      return GPStatus.RUNNING;
    }
    if (status.equals(DatabaseStatus.Deleting)) {
      return GPStatus.DELETING;
    }
    if (status.equals(DatabaseStatus.Corrupted)) {
      return GPStatus.CORRUPTED;
    }
    if (status.equals(DatabaseStatus.Restarting)) {
      return GPStatus.RESTARTING;
    }
    
    // Fallback for any status not among the nine checks above, so an unlisted value reads as
    // CORRUPTED.
    return GPStatus.CORRUPTED;
  }

  // FIXME: handle the proper behavior
  private boolean isCmsReady(){
    // Readiness here is only the configuration's initialized flag, so checkCmsStatus makes no CMS
    // call.
    return _config.isAuroraInitialized();
  }
  
  /**
   * Guard at the start of most public methods; a false flag raises AuroraServiceClientException
   * before the helper is touched.
   */
  private void checkCmsStatus() throws AuroraServiceClientException{
    if(!isCmsReady()){
      throw new AuroraServiceClientException("Aurora CMS is not ready yet.");
    }
  }

  /**
   * get the url while directly login cms
   * @param principal
   * @param credential
   * @return url string
   * @throws AuroraServiceClientException
   */
  @Override
  public String getLoginUrl(String principal, String credential) throws AuroraServiceClientException {
    checkCmsStatus();
    String auroraServiceUrl = _config.getAuroraServiceUrl();
    String tokenId = cmsHelper.getToken(principal, credential);
    // replace swaps CMS_WSDL_PATTERN in the service URL for CMS_TOKEN_LOGIN_PATTERN, then
    // String.format puts the token at a format specifier such as %s in the result; if the URL
    // lacks the WSDL pattern, replace leaves it unchanged.
    String loginUrl = String.format(auroraServiceUrl.replace(AuroraCmsHelper.CMS_WSDL_PATTERN,
        AuroraCmsHelper.CMS_TOKEN_LOGIN_PATTERN), tokenId);

    return loginUrl;
  }

  /**
   * By taskId, wait the task status until it went to Done state or reach the timeout(by timeoutInSeconds)
   * @param taskId
   * @param timeoutInSeconds
   * @return Task
   * @throws AuroraServiceClientException
   */
  @Override
  public Task waitForTaskComplete(long taskId, long timeoutInSeconds) throws AuroraServiceClientException {
    // Adds only the readiness guard; polling and timeout handling belong to the helper, and the
    // returned task's status is not checked here.
    checkCmsStatus();
    return cmsHelper.waitForTaskComplete(taskId,timeoutInSeconds);
  }

  /**
   * By most action, server does not return the TaskStatus ,you need get it manually by this function
   * @param taskId
   * @return Task
   * @throws AuroraServiceInternalException
   * @throws AuroraServiceClientException
   */
  @Override
  public Task getTaskById(long taskId) throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    return cmsHelper.getTaskById(taskId);
  }

  @Override
  public String getConnectionString(long dbId, String databaseName, String userName)
       throws AuroraServiceInternalException, AuroraServiceClientException {
    checkCmsStatus();
    return cmsHelper.getJDBCConnectionString(dbId,databaseName,userName);
  }

  /**
   * Cancel the task by taskId
   * @param taskId
   * @throws AuroraServiceClientException
   */
  @Override
  public void cancelTask(long taskId) throws AuroraServiceClientException {
    checkCmsStatus();
    // Returns once the helper's cancel call returns; the task is not polled afterwards.
    cmsHelper.cancelTask(taskId);
    return;
  }

  /**
   * Compares names case-insensitively and stops at the first match, so among duplicate names the
   * earlier template wins. Without a match it takes the second template, or the only one.
   */
  private DatabaseConfigTemplate chooseTemplate(DatabaseConfigTemplate[] templates,DBTemplate template){
    // Default before any match: with three templates, Math.min(1, 2) picks index 1, and with one,
    // Math.min(1, 0) picks index 0; the caller's non-empty check keeps the index from being -1.
    DatabaseConfigTemplate result = templates[Math.min(1, templates.length - 1)];
    for (DatabaseConfigTemplate t : templates){
      // Uses the enum's lowercase name, so DBTemplate.medium matches a template named "Medium" or
      // "MEDIUM".
      if (t.getName().equalsIgnoreCase(template.getName())){
        result = t;
        break;
      }
    }
    return result;
  }

  /**
   * It provide small/medium/large three templates parameters to the chorus
   * chorus will show these templates to the end users
   * @return 3 templates used in chorus
   * @throws AuroraServiceInternalException
   * @throws AuroraServiceClientException
   */
  @Override
  public DBTemplate[] getTemplateForChorus() throws AuroraServiceInternalException, AuroraServiceClientException {

    Org org = null;
    DbGroup dbg = null;
    DatabaseConfigTemplate[] templates = null;
    // One slot per DBTemplate constant, filled in the CMS's template order rather than small,
    // medium, large; slots stay null when fewer than three templates match.
    int chorusTemplateNum = 3;
    DBTemplate[] result = new DBTemplate[chorusTemplateNum];
    Collection<String> chorusTemplateNames = new ArrayList<String>();
    // The names come from the enum, so a match below is exactly a string that valueOf accepts in
    // convert.
    chorusTemplateNames.add(DBTemplate.small.getName());
    chorusTemplateNames.add(DBTemplate.medium.getName());
    chorusTemplateNames.add(DBTemplate.large.getName());

    org = cmsHelper.findOrg(_config.getTargetOrgName());
    if (org == null) {
      throw new AuroraServiceInternalException("can't find the org to create GPDB");
    }
    // The db group is only checked for existence; its value is not used further here.
    dbg = cmsHelper.findDbGroup(_config.getTargetDbgName(),org.getId());
    if (dbg == null) {
      throw new AuroraServiceInternalException("can't find the dbg to create GPDB");
    }
    templates = cmsHelper.findTemplates(org.getId());
    if (templates == null  || templates.length == 0){
      throw new AuroraServiceInternalException("can't find templates to create GPDB");
    }

    int size = 0;
    for (DatabaseConfigTemplate t : templates){
      // A template named "Large" matches after toLowerCase, while "xlarge" does not, because
      // contains compares whole strings.
      if (chorusTemplateNames.contains(t.getName().toLowerCase())){
        result[size++] = convert(t);
      }
    }

    // The elements are the shared enum constants, just updated in place by convert.
    return result;
  }

  /**
   * Writes the template's vCPU count and memory into the enum constant itself, so every holder of
   * that constant sees the newest values, and a later call overwrites them.
   */
  private DBTemplate convert(DatabaseConfigTemplate t){
    // valueOf cannot fail here, because convert is called only for names already found among
    // small, medium and large.
    DBTemplate enumTemplate = DBTemplate.valueOf(t.getName().toLowerCase());
    enumTemplate.setvCPUNumber(t.getDatabaseConfig().getVCpuNumber());
    enumTemplate.setMemoryInMb(t.getDatabaseConfig().getMemoryMb());
    return enumTemplate;
  }

}
