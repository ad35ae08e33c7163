// Stand-in for the CMS web service's GetDbGroupsRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDbGroupsRequest extends OrgIdRequest {
}
