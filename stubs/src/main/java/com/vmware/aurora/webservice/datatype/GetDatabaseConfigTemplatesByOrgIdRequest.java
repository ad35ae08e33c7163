// Stand-in for the CMS web service's GetDatabaseConfigTemplatesByOrgIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseConfigTemplatesByOrgIdRequest extends OrgIdRequest {
}
