// Stand-in for the CMS web service's SubjectType type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum SubjectType {
   Role
}
