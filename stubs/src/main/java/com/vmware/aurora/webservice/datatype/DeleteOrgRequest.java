// Stand-in for the CMS web service's DeleteOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DeleteOrgRequest extends OrgIdRequest {
}
