/*
 * Declares a node in a parent-linked resource tree that carries an id and a settable VC health
 * status.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.interfaces.model.IEntityBase;

public interface IResNode {

    public Long getId();

    public IResNode getParent();

    void setVcStatus(IEntityBase.HealthStatus vcStatus);

    public IEntityBase.HealthStatus getVcStatus();

}
