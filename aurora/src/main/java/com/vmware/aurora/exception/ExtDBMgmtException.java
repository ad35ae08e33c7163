/*
 * EXTDBMGMT errors; the protected constructor gives messages "EXTDBMGMT.<name>" plus any values in
 * brackets.
 */
package com.vmware.aurora.exception;

public class ExtDBMgmtException extends AuroraException {
    private static final long serialVersionUID = 1L;

    protected ExtDBMgmtException(Throwable cause, String name, Object... values) {
        super(cause, "EXTDBMGMT", name, values);
    }
}
