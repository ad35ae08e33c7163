// Stand-in for the CMS web service's IpAllocType type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum IpAllocType {
   IP_POOL, DHCP
}
