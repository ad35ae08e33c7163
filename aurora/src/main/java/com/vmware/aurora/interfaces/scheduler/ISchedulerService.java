package com.vmware.aurora.interfaces.scheduler;

import com.vmware.aurora.interfaces.pagination.ILoadedRecords;
import com.vmware.aurora.interfaces.pagination.IPaginationRequestParam;

/**
 * Cross-module service interface for retrieving information about scheduled tasks
 *
 */
public interface ISchedulerService {

    /**
     * Cancel a single task
     * @param taskId    Task to cancel
     * @throws Exception if task cancellation fails (task is transitioning or task cannot be cancelled) or
     * lack permissions
     */
    void cancelTask(Long taskId) throws Exception;

    /**
     * Retry a single task
     * @param taskId    Task to retry
     * @throws Exception if task retry fails (task is transitioning or task cannot be retried) or
     * lack permissions
     */
    void retryTask(Long taskId) throws Exception;

    /**
     * Get all tasks issued by the current user
     * @param taskTarget Task target type
     * @param paginationParam Pagination parameters
     */
    ILoadedRecords<IScheduleItem> getTasksForUser(int taskTarget, IPaginationRequestParam paginationParam) throws Exception;

    /**
     * Get a single task
     * @param taskId Task Id
     */
    IScheduleItem getTaskById(Long taskId) throws Exception;

    /**
     * Get all tasks owned by an entity
     * @param entityId Entity Id
     * @param taskTarget Task target type
     * @param paginationParam Pagination parameters
     *
     * @throws Exception if you lack permissions
     */
    ILoadedRecords<IScheduleItem> getTasksByEntityId(Long entityId, int taskTarget, IPaginationRequestParam paginationParam) throws Exception;

    /**
     * Launch the waiting task of an entity.
     * @return Id of the launched task
     */
    Long launchWaitingTaskForEntity(long entityId, boolean force);

}
