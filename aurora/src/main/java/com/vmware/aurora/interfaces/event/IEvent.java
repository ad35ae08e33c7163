/*
 * Read-only view of one recorded event: its summary and detail, severity, two timestamps, the
 * target entity (kind, name, id and parent ids), and the task and user linked to it.
 */
package com.vmware.aurora.interfaces.event;

import com.vmware.aurora.interfaces.model.IEntityBase;

import java.util.Date;

public interface IEvent {
    public Long getId();

    public String getSummary();

    public String getDetail();

    public EventSeverityLevel getSeverityLevel();

    public Date getTime();

    public Date getSrcTime();

    public EventType getType();

    /**
     * The target's kind uses IEntityBase.EntityType, so it matches the kinds used by
     * IEntityBase.Property.
     */
    public IEntityBase.EntityType getTargetType();

    public String getTargetName();

    public Long getTargetId();

    public Long getTargetParentDbgId();

    public Long getTargetParentOrgId();

    public Long getTaskId();

    public String getTaskName();

    public Long getUserId();

    public String getUserName();
}
