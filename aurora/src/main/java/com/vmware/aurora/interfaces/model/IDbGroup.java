package com.vmware.aurora.interfaces.model;

import com.vmware.aurora.exception.ModelException;

/**
 * Unlike the other getters, getDbCount can throw ModelException. getOwnerSaga returns null when no
 * saga owns the group.
 */
public interface IDbGroup extends IEntityBase {
    enum Status {
        READY,
        DISABLED,
        ERROR,
        CREATING,
        PROVISIONING,
        DELETING,
        DISABLING,
        ENABLING,
        EDITING,
        REPAIRING,
        ERROR_WAITING
    };
    public Long getParentDbgId();

    // Organization owning the DB.
    public Long getOrgId();

    public Status getStatus();

    // @return total number of databases inside this database group
    public int getDbCount() throws ModelException;

    /**
     * Get the current owner saga id or null if the dbgroup is not owned by a saga
     * @return owner saga id, or null
     */
    public Long getOwnerSaga();
}
