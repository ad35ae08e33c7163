/*
 * MODEL errors; messages read "MODEL.<name>" followed by any values in brackets.
 */
package com.vmware.aurora.exception;

public class ModelException extends AuroraException {
    private static final long serialVersionUID = 1L;

    protected ModelException(Throwable cause, String name, Object... values) {
        super(cause, "MODEL", name, values);
    }
}
