// Stand-in for the CMS web service's BackupConfig type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class BackupConfig implements java.io.Serializable {
}
