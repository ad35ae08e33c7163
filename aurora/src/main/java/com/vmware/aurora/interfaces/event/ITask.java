package com.vmware.aurora.interfaces.event;

import java.util.Date;

/**
 * Ids here are primitive long, so none can be null. Target and domain types are plain strings, not
 * EntityType.
 */
public interface ITask {

    // task id
    public long getId();

    // task description
    public String getDescription();

    // target type
    public String getTargetType();

    // target id
    public long getTargetId();

    // task status
    public String getStatus();

    // task initializer id
    public long getInitializerId();

    // requested start time
    public Date getRequestedStartTime();

    // start time
    public Date getStartTime();

    // completed time
    public Date getCompletedTime();

    // domain Id
    public long getDomainId();

    // domain type
    public String getDomainType();

    // details
    public boolean isDetails();
}
