// Stand-in for the CMS web service's ResourceShareLevel type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum ResourceShareLevel {
   Normal
}
