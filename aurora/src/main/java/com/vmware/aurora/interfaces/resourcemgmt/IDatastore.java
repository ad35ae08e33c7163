/*
 * Declares a VC datastore with capacity and free space, each as a DiskSize or in MB, plus a
 * storage type and a support flag; only the free-space getters declare exceptions.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.global.DiskSize;

public interface IDatastore extends IVcObjectPersist {

    enum StorageType {
        NFS,
        VMFS,
        CIFS,
        UNKNOWN,
        NAS
    }

    Long getCapacityMB();

    DiskSize getCapacity();

    DiskSize getFreeSpace() throws Exception;

    Long getFreeSpaceMB() throws Exception;

    StorageType getType();

    boolean isSupported();

}
