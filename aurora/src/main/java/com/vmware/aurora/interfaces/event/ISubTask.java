package com.vmware.aurora.interfaces.event;

import java.util.Date;

/**
 * Timestamped step of a task, tied to ITask.getId through getParentTaskId.
 */
public interface ISubTask {

    // parent task id
    public long getParentTaskId();

    // task description
    public String getDescription();

    // subtask timestamp
    public Date getTimestamp();
}
