/*
 * Declares a storage pool with its storage type, allocation and usage, and its reserved storage as
 * a DiskSize.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.global.DiskSize;

public interface IStoragePool {

    Long getId();

    String getName();

    IDatastore.StorageType getStorageType();

    ResAllocation getStorageAllocation();

    ResUsage getStorageUsage();

    DiskSize getReservedStorage();
}
