/*
 * User kinds for createUser and updateUser; NORMAL is the only value.
 */
package com.vmware.aurora.interfaces.model;

public enum UserType {
   NORMAL
}
