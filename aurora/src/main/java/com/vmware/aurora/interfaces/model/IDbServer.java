package com.vmware.aurora.interfaces.model;

import java.util.Date;

/**
 * Boxed ids allow null. getPreviousVersionId is null when no previous logical version info exists.
 */
public interface IDbServer extends IEntityBase {
    /**
     * The constants end with a trailing comma, which Java allows. Appending one at the end leaves
     * earlier ordinals unchanged.
     */
    public enum Status {
        RUNNING,
        STOPPED,
        STOPPED_CLEAN,
        DELETED,
        CORRUPTED,
        DISABLED,
        PROVISIONING,
        STARTING,
        STOPPING,
        RECONFIGURING,
        DELETING,
        RESTARTING,
        RESTORING,
        ENABLING,
        DISABLING,
        SOURCING,
        UPGRADING,
        UPGRADE_REVERTING,
        REPAIRING,
        ERROR_WAITING,
    }

    /**
     * ALERT is the only expiration action.
     */
    public enum ExpirationAction {
        ALERT,
    }

    public String getUUID();

    public String getIp();

    public String getPublicIp();

    public int getPort();

    public Status getStatus();

    public String getEncoding();

    public Long getDbgId();

    public Long getOrgId();

    public String getOrgName();

    public boolean getLinked();

    public Long getParentDbId();

    public int getNumClones();

    public int getNumLinkedClones();

    public Date getNextSnapshotTime();

    public Date getNextBackupTime();

    public Date getExpirationTime();

    public Date getCreationTime();

    public ExpirationAction getExpirationAction();

    // Get the logical version for the database
    public Long getVersionId();

    // Get the previous logical version for the database
    // If the database does not have previous logical version info, the returned Id will be null
    public Long getPreviousVersionId();

    // Get the number of snapshots
    public long getSnapshotCount();

    // Get the owner saga id if any
    public Long getOwnerSaga();
    
    // Check if an instance is stopped
    public boolean isStopped();
}
