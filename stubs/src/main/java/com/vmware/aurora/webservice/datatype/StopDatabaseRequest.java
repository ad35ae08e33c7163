// Stand-in for the CMS web service's StopDatabaseRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class StopDatabaseRequest extends DatabaseIdRequest {
}
