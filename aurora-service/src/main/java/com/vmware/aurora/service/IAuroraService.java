/*
 * Declares the operations a caller uses to manage organizations, databases and their asynchronous
 * tasks; AuroraService implements it. Database creation comes in three forms: createDatabaseAsync
 * returns the submitted Task, createDatabase waits for it, and createDatabaseWithCancel also
 * cancels a failed task. A Task id from the async form is followed with getTaskById or
 * waitForTaskComplete and can be stopped with cancelTask.
 */
package com.vmware.aurora.service;

import com.vmware.aurora.exception.AuroraServiceClientException;
import com.vmware.aurora.exception.AuroraServiceInternalException;
import com.vmware.aurora.model.DBTemplate;
import com.vmware.aurora.model.GPStatus;
import com.vmware.aurora.webservice.datatype.Database;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.Task;

import java.util.List;
import java.util.Map;

public interface IAuroraService {

  /**
   * In AuroraService the organization is created under the configured Aurora admin user.
   */
  public Org createOrganization(String orgName)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public Org getOrganizationByName(String name)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public List<Database> getDbInstanceInOrg(long orgID)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public void deleteOrganization(long orgID)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public Database createDatabase(DBTemplate template, String dbName, String dbUser,
       String dbPwd, int storageSizeInGB)
           throws AuroraServiceInternalException, AuroraServiceClientException;

  public Database createDatabaseWithCancel(DBTemplate template, String dbName, String dbUser,
       String dbPwd, int storageSizeInGB)
       throws AuroraServiceInternalException, AuroraServiceClientException;

  public Task createDatabaseAsync(DBTemplate template, String dbName, String dbUser,
       String dbPwd, int storageSizeInGB)
       throws AuroraServiceInternalException, AuroraServiceClientException;

  public Task getTaskById(long taskId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public void cancelTask(long taskId) throws AuroraServiceClientException;

  /**
   * Returns a GPStatus mapped from the CMS database status, not the raw CMS value.
   */
  public GPStatus checkDbStatus(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public Database checkDbInfoById(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public void deleteDatabase(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public void startDatabase(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public void stopDatabase(long dbId)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  /**
   * In AuroraService the result is "OK" on success or the failed task's error message, and a
   * failed task does not throw.
   */
  public String runCommand(long dbId, String command, List<String> args, Map<String, String> env)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  /**
   * Returns a login URL carrying a CMS token obtained for the given principal and credential.
   */
  public String getLoginUrl(String principal, String credential)
      throws AuroraServiceClientException;

  public Database[] getAllDatabases()
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public Database findDatabaseByName(String dbName)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  /**
   * AuroraService hands back the helper's Task without judging its status, so callers check it
   * themselves.
   */
  public Task waitForTaskComplete(long taskId, long timeoutInSeconds)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  public String getConnectionString(long dbId, String databaseName, String userName)
      throws AuroraServiceInternalException, AuroraServiceClientException;

  /**
   * Returns three slots of shared DBTemplate constants whose vCPU and memory come from the CMS;
   * slots with no matching template are null.
   */
  public DBTemplate[] getTemplateForChorus()
      throws AuroraServiceInternalException, AuroraServiceClientException;
}
