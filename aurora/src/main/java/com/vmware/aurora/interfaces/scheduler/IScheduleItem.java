/*
 * Read-only view of a scheduled task: its identity, target entity, owning group, organization and
 * user, start and finish times, status, interruption flag, error message and progress.
 */
package com.vmware.aurora.interfaces.scheduler;

import com.vmware.aurora.interfaces.model.IEntityBase;

import java.util.Date;

/**
 * Abstract task that can be scheduled
 */
public interface IScheduleItem {
    /**
     * Lifecycle states a task reports through getStatus.
     */
    enum Status {
        PENDING,
        RUNNING,
        REVERTING,
        SUCCESS,
        FAILED,
        CANCELLED,
        ERROR_WAIT
    };

    Long getId();
    String getName();
    String getDetails();
    IEntityBase.EntityType getTargetType();
    String getTargetName();
    Long getTargetId();
    String getDbgName();
    Long getDbgId();
    String getOrgName();
    Long getOrgId();
    String getUser();
    Date getStartTime();
    Date getFinishTime();
    Status getStatus();
    boolean getInterrupted();
    String getErrorMessage();
    Integer getProgress();
}
