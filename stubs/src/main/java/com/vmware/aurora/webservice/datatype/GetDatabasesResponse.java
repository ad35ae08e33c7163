// Stand-in for the CMS web service's GetDatabasesResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabasesResponse implements java.io.Serializable {
   private ArrayOfDatabase databases;

   public ArrayOfDatabase getDatabases() {
      return databases;
   }

   public void setDatabases(ArrayOfDatabase databases) {
      this.databases = databases;
   }
}
