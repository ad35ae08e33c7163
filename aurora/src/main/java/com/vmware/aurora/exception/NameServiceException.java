/*
 * NAME_SERVICE errors. LDAP_SERVER_ERROR keeps the cause and also puts String.valueOf(cause) in
 * the message, so a null cause reads "NAME_SERVICE.LDAP_SERVER_ERROR [null]".
 */
package com.vmware.aurora.exception;

public class NameServiceException extends AuroraException {
    private static final long serialVersionUID = 1L;

    private NameServiceException(Throwable cause, String name) {
        super(cause, "NAME_SERVICE", name, String.valueOf(cause));
    }

    public static NameServiceException LDAP_SERVER_ERROR(Throwable cause) {
        return new NameServiceException(cause, "LDAP_SERVER_ERROR");
    }
}
