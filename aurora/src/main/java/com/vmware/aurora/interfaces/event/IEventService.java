/*
 * Reads events back in two ways: by source entity, with a severity filter and paging, or all
 * events of one task.
 */
package com.vmware.aurora.interfaces.event;

import com.vmware.aurora.interfaces.model.IEntityBase;
import com.vmware.aurora.interfaces.pagination.ILoadedRecords;
import com.vmware.aurora.interfaces.pagination.IPaginationRequestParam;

import java.util.EnumSet;
import java.util.List;

public interface IEventService {
    // Returned loaded record is sorted by timestamp descendingly
    public ILoadedRecords<IEvent> getEvents(IEntityBase.EntityType srcType, long srcId, EnumSet<EventSeverityLevel> affectedSeverityLevels,
                                            IPaginationRequestParam param) throws Exception;

    /**
     * Unlike getEvents, this returns a plain unpaged List and declares no checked exception.
     */
    public List<IEvent> getEventsByTaskId(long taskId);
}
