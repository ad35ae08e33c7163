package com.vmware.aurora.interfaces.resourcemgmt;

public interface IVcObjectPersist extends IResNode {
    /*
     * The (possibly hierarchical) name for the VC object.
     */
    public String getName();

    /**
     * Reference id of the VC object, the key used by the refId-based lookups.
     */
    public String getRefId();
}
