/*
 * LOG errors; messages read "LOG.<name>" followed by any values in brackets.
 */
package com.vmware.aurora.exception;

public class LogException extends AuroraException {
    private static final long serialVersionUID = 1L;

    protected LogException(Throwable cause, String name, Object... values) {
        super(cause, "LOG", name, values);
    }
}
