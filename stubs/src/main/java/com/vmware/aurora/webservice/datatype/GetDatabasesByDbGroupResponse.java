// Stand-in for the CMS web service's GetDatabasesByDbGroupResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabasesByDbGroupResponse extends GetDatabasesResponse {
}
