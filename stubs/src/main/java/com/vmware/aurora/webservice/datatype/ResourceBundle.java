// Stand-in for the CMS web service's ResourceBundle type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ResourceBundle extends Entity {
}
