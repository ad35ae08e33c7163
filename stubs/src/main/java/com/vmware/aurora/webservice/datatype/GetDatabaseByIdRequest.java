// Stand-in for the CMS web service's GetDatabaseByIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseByIdRequest extends DatabaseIdRequest {
}
