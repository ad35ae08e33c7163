// Stand-in for the CMS web service's NICType type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum NICType {
   CMS_INTERNAL, CMS_VC, LDAP_EXTERNAL, LDAP_INTERNAL, LDAP_VC
}
