package com.vmware.aurora.interfaces.bsc;

import com.vmware.aurora.global.DiskSize;

import java.util.Date;

/**
 * Read-only view of one backup record, as returned by getBackupById and getBackups in IBSCService.
 */
public interface IBackupDb {
    /**
     * Lifecycle states of a backup. Adding or reordering constants changes their ordinal() values,
     * so keep the order wherever ordinals are stored or compared.
     */
    public static enum Status {
        PENDING,
        IN_PROGRESS,
        COMPLETE,
        FAILED,
        SOURCING,
        DELETING,
        ERROR_WAITING
    } 
    
    /**
     * @return the id
     */
    public abstract Long getId();
    /**
     * @return the dbId
     */
    public abstract Long getDbId();
    /**
     * @return the version
     */
    public abstract String getVersion();
    /**
     * @return the label
     */
    public abstract String getLabel();
    /**
     * @return the backupTime
     */
    public abstract Date getBackupTime();
    
    /**
     * @return backupFinishTime
     */
    public abstract Date getBackupFinishTime();
    
    /**
     * @return the local
     */
    public abstract boolean getLocal();
    /**
     * @return the sizeMB
     */
    public abstract Integer getSizeMB();
    /**
     * @return the backupName
     */
    public abstract String getBackupName();
    /**
     * @return the backupRefId
     */
    public abstract String getBackupRefId();
    /**
     * @return the templateId
     */
    public abstract Long getTemplateId();
    /**
     * @return the retention
     */
    public abstract Date getRetention();
    /**
     * @return the taskId
     */
    public abstract Long getTaskId();
    /**
     * @return the user
     */
    public abstract String getUser();
    /**
     * @return the status
     */
    public abstract Status getStatus();
    /**
     * @return the restorePoint
     */
    public abstract Date getRestorePoint();
    /**
     * @return the dbVersionId
     */
    public abstract Long getDbVersionId();
    /**
     * @return the sizeOnDataStorage
     */
    public abstract DiskSize getSizeOnDataStorage();

    /**
     * @return the owner saga
     */
    public abstract Long getOwnerSaga();

}
