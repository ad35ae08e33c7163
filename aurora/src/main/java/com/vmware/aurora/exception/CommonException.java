/*
 * COMMON errors with no values, so WRONG_ARGUMENT's message is exactly "COMMON.WRONG_ARGUMENT"
 * with no cause.
 */
package com.vmware.aurora.exception;

public class CommonException extends AuroraException {
    private static final long serialVersionUID = 1L;

    private CommonException(String name) {
        super(null, "COMMON", name);
    }

    public static CommonException WRONG_ARGUMENT() {
        return new CommonException("WRONG_ARGUMENT");
    }
}
