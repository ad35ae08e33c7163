/*
 * Declares a vCenter resource pool with its full path, memory and CPU allocation and usage, and a
 * bundle qualification flag.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

public interface IResourcePool extends IVcObjectPersist {

    public enum ShareLevel {
        HIGH, NORMAL, LOW, CUSTOM
    }

    String getFullPath();

    ResAllocation getMemAllocation();

    ResAllocation getCpuAllocation();

    ResUsage getMemUsage();

    ResUsage getCpuUsage();

    public boolean isQualifiedResourceBundleRP();
}
