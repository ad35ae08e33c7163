// Stand-in for the CMS web service's RegisterToOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class RegisterToOrgRequest extends UserOrgRequest {
}
