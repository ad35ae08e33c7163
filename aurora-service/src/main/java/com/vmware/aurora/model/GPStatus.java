/*
 * Lifecycle states of a database as reported to callers of the service.
 */
package com.vmware.aurora.model;

public enum GPStatus {
   PROVISIONING,
   PROVISIONING_ERROR,
   STOPPED,
   RUNNING,
   STARTING,
   STOPPING,
   DELETING,
   RESTARTING,
   CORRUPTED,
   UNKNOWN,
}
