package com.vmware.aurora.interfaces.model;

/**
 * Enum for authentication types
 */
public enum AuthenticationType {
    /**
     * LOCAL and LDAP are the only authentication types. Any other name fails valueOf.
     */
    LOCAL,
    LDAP
}
