// Stand-in for the CMS web service's GetBackupTemplatesByOrgIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetBackupTemplatesByOrgIdRequest extends OrgIdRequest {
}
