// Stand-in for the CMS web service's GetUsersByOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetUsersByOrgRequest extends OrgIdRequest {
}
