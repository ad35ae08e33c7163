// Stand-in for the CMS web service's CancelTaskRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CancelTaskRequest extends TaskIdRequest {
}
