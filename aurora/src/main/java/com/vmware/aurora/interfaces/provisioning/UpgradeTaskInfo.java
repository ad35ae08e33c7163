/*
 * Mutable bean describing one database's upgrade-related task: its task id, scheduled time,
 * upgrade flag and target version id. IUpgradeService.getUpgradeTaskInfo returns this type. After
 * the no-argument constructor every field holds its Java default (0, null or false) until a setter
 * fills it.
 */
package com.vmware.aurora.interfaces.provisioning;

import java.util.Date;

public class UpgradeTaskInfo {

    private long databaseId;

    private long taskId;

    private Date scheduledTime;

    private boolean isUpgrade;

    private long targetVersionId;

    public UpgradeTaskInfo() {}

    public long getDatabaseId() {
        return this.databaseId;
    }

    public void setDatabaseId(long dbId) {
        this.databaseId = dbId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }

    public Date getScheduledTime() {
        return scheduledTime;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes to that Date show
     * through getScheduledTime.
     */
    public void setScheduledTime(Date scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public long getTargetVersionId() {
        return targetVersionId;
    }

    public void setTargetVersionId(long targetVersionId) {
        this.targetVersionId = targetVersionId;
    }


}
