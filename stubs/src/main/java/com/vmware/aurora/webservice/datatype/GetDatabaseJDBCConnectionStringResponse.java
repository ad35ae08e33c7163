// Stand-in for the CMS web service's GetDatabaseJDBCConnectionStringResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseJDBCConnectionStringResponse implements java.io.Serializable {
   private String JDBCConnectionString;

   public String getJDBCConnectionString() {
      return JDBCConnectionString;
   }

   public void setJDBCConnectionString(String JDBCConnectionString) {
      this.JDBCConnectionString = JDBCConnectionString;
   }
}
