// Part shared by several stand-in types of the CMS web service (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DatabaseIdRequest implements java.io.Serializable {
   private long databaseId;

   public long getDatabaseId() {
      return databaseId;
   }

   public void setDatabaseId(long databaseId) {
      this.databaseId = databaseId;
   }
}
