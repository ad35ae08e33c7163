// Stand-in for the CMS web service's GetRolesByUserRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetRolesByUserRequest extends UserOrgRequest {
}
