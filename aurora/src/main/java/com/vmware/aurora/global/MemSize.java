/*
 * Immutable mebibyte count, created only through sizeFromMiB. toString takes its symbol from
 * StorageUnit.MEBIBYTE, so 4096 prints "4096 MiB".
 */
package com.vmware.aurora.global;

/**
 * A memory size, held in mebibytes.
 */
public final class MemSize {
    private final long mib;

    private MemSize(long mib) {
        this.mib = mib;
    }

    public static MemSize sizeFromMiB(long mib) {
        return new MemSize(mib);
    }

    @Override
    public String toString() {
        return mib + " " + StorageUnit.MEBIBYTE.getSymbol();
    }
}
