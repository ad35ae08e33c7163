package com.vmware.aurora.util;

import com.vmware.aurora.exception.AuroraException;

public final class AuAssert {
    /**
     * Throws AuroraException.INTERNAL when the condition does not hold.
     */
    public static void check(boolean condition) {
        if (!condition) {
            throw AuroraException.INTERNAL();
        }
    }
}
