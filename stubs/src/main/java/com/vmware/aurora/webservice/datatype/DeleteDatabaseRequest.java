// Stand-in for the CMS web service's DeleteDatabaseRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DeleteDatabaseRequest extends DatabaseIdRequest {
}
