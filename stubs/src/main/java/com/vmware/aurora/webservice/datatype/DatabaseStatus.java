// Stand-in for the CMS web service's DatabaseStatus type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum DatabaseStatus {
   Provisioning, ErrorWaiting, Stopped, Stopping, Starting, Running, Deleting, Corrupted, Restarting
}
