// Stand-in for the CMS web service's StartDatabaseRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class StartDatabaseRequest extends DatabaseIdRequest {
}
