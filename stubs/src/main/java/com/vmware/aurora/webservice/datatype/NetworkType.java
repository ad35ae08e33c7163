// Stand-in for the CMS web service's NetworkType type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum NetworkType {
   MGMT, INTERNAL, VC, LDAP
}
