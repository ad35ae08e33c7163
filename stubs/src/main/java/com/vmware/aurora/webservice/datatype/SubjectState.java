// Stand-in for the CMS web service's SubjectState type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum SubjectState {
   ACTIVE
}
