// Stand-in for the CMS web service's GetResourceBundlesByOrgResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetResourceBundlesByOrgResponse extends GetAllResourceBundlesResponse {
}
