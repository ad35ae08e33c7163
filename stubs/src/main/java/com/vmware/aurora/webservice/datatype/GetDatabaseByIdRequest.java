// Stand-in for the CMS web service's GetDatabaseByIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseByIdRequest implements java.io.Serializable {
   private long databaseId;

   public long getDatabaseId() {
      return databaseId;
   }

   public void setDatabaseId(long databaseId) {
      this.databaseId = databaseId;
   }
}
