/*
 * Immutable megabyte count, created only through sizeFromMB. The value is kept as given, with no
 * conversion or range check, and prints as, for example, "100 MB".
 */
package com.vmware.aurora.global;

/**
 * A disk size, held in megabytes.
 */
public final class DiskSize {
    private final long mb;

    private DiskSize(long mb) {
        this.mb = mb;
    }

    public static DiskSize sizeFromMB(long mb) {
        return new DiskSize(mb);
    }

    @Override
    public String toString() {
        return mb + " MB";
    }
}
