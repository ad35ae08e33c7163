// Stand-in for the CMS web service's EntityType type (see README): a plain enum.
package com.vmware.aurora.webservice.datatype;

public enum EntityType {
   Organization, DbGroup
}
