// Stand-in for the CMS web service's ApproveOrgRegistrationRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ApproveOrgRegistrationRequest extends UserOrgRequest {
}
