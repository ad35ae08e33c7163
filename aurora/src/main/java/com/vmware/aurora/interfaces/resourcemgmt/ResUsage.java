/*
 * Holds reserved, available and consumed reservation amounts; the available amount is read as MiB
 * for memory or MB for disk, depending on which getter is called.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.global.DiskSize;
import com.vmware.aurora.global.MemSize;

public class ResUsage {
    public long reserved;
    public long availableReservation;
    public long consumedReservation;

    public MemSize getAvailableMemSize() {
        return MemSize.sizeFromMiB(availableReservation);
    }

    public DiskSize getAvailableDiskSize() {
        return DiskSize.sizeFromMB(availableReservation);
    }
}
