package com.vmware.aurora.interfaces.model;

/**
 * A permission that is granted or revoked; Permission is one.
 */
public interface AuthorizationItem {
}
