// Stand-in for the CMS web service's GetDatabaseJDBCConnectionStringRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseJDBCConnectionStringRequest implements java.io.Serializable {
   private long databaseId;
   private String dbName;
   private String usrName;
   private boolean internal;

   public long getDatabaseId() {
      return databaseId;
   }

   public void setDatabaseId(long databaseId) {
      this.databaseId = databaseId;
   }

   public String getDbName() {
      return dbName;
   }

   public void setDbName(String dbName) {
      this.dbName = dbName;
   }

   public String getUsrName() {
      return usrName;
   }

   public void setUsrName(String usrName) {
      this.usrName = usrName;
   }

   public boolean getInternal() {
      return internal;
   }

   public void setInternal(boolean internal) {
      this.internal = internal;
   }
}
