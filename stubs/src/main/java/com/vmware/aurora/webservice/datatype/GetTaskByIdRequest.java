// Stand-in for the CMS web service's GetTaskByIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetTaskByIdRequest extends TaskIdRequest {
}
