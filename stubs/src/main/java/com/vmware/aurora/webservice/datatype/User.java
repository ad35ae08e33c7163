// Stand-in for the CMS web service's User type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class User extends Entity {
}
