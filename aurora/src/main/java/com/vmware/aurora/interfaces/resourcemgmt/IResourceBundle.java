/*
 * Declares a resource bundle entity tied to an organization, with a lifecycle Status and a
 * getOwnerSaga id.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.interfaces.model.IEntityBase;

public interface IResourceBundle extends IEntityBase {

    public enum Status {
        READY, ERROR, CREATING, DELETING, EDITING, REPAIRING, UPLOADING, ERROR_WAITING
    }

    Long getOrgId();

    String getOrgName();

    Status getStatus();

    Long getOwnerSaga();

}
