/*
 * RESOURCEMANAGEMENT errors; messages read "RESOURCEMANAGEMENT.<name>" followed by any values in
 * brackets.
 */
package com.vmware.aurora.exception;

public class ResourceManagementException extends AuroraException {
    private static final long serialVersionUID = 1L;

    protected ResourceManagementException(Throwable cause, String name, Object... values) {
        super(cause, "RESOURCEMANAGEMENT", name, values);
    }
}
