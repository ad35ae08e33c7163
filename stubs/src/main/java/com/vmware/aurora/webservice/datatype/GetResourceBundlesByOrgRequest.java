// Stand-in for the CMS web service's GetResourceBundlesByOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetResourceBundlesByOrgRequest extends OrgIdRequest {
}
