// Stand-in for the CMS web service's TaskStatus type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum TaskStatus {
   Pending, Running, Success, Failed, Cancelled
}
