package com.vmware.aurora.interfaces.provisioning;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.interfaces.model.IAuroraDbConfigEntry;
import com.vmware.aurora.interfaces.model.IBackupConfig;
import com.vmware.aurora.interfaces.model.IDatabaseConfig;

import java.util.List;
import java.util.Map;

/**
 * Database lifecycle operations. Most return a Long task id and report failures as
 * AuroraException.
 */
public interface IProvisioningService {

    /**
     * @return task id
     */
    public Long createDatabase(long dbGroupId, String name, String description, String nodePrefix, Long orgId, long[] datastoreIds, String hostname, String domain, Long netId, IDatabaseConfig replicaToClone, String password, List<IAuroraDbConfigEntry> configEntries, Long dbVersionId, IBackupConfig importedBackupFile, String dbType) throws AuroraException;

    /**
     * Unlike createDatabase, this takes the database id and a restart flag, but no org, node
     * prefix or password.
     */
    public Long reconfigDatabase(long oid, String name, String description, long[] datastoreIds, String hostname, String domain, Long netId, IDatabaseConfig replicaToClone, List<IAuroraDbConfigEntry> configEntries, Long dbVersionId, IBackupConfig importedBackupFile, boolean restart) throws AuroraException;

    /**
     * Delete a database, return a task.
     */
    public Long deleteDatabase(long databaseId, boolean fullDeletion) throws AuroraException;

    /**
     * Poweron a database, return a task id.
     */
    public Long startDatabase(long uuid) throws AuroraException;

    /**
     * Poweroff a database, return a task id.
     */
    public Long stopDatabase(long uuid) throws AuroraException;

    /**
     * Takes the database id, like start and stop, and returns a Long.
     */
    public Long restartDatabase(long dbid) throws AuroraException;

    /**
     * Disable a database, return a task id.
     * @param  uuid     unique id for a database
     */
    public Long disableDatabase(long uuid) throws AuroraException;

    /**
     * Enable a database, return a task id.
     * @param  uuid     unique id for a database
     */
    public Long enableDatabase(long uuid) throws AuroraException;

    /**
     * Returns the connection string directly, not a task id.
     */
    public String getDatabaseJDBCConnectionString(long uuid, String user, String password, boolean wmSecuredConnection) throws AuroraException;

    /**
     * Declares plain Exception, unlike the AuroraException of the other methods here.
     */
    public List<IUnknownVm> getUnknownVms(Long bundleId) throws Exception;

    /**
     * run a command on a database VM
     * return a taskId
     */
    public Long runCommandInDBVM(long uuid,
                            String commod,
                            List<String> args,
                            Map<String,String> env) throws AuroraException;

}
