// Stand-in for the CMS web service's Database type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Database implements java.io.Serializable {
   private long id;
   private String name;
   private DatabaseStatus status;
   private long dbgId;

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public DatabaseStatus getStatus() {
      return status;
   }

   public void setStatus(DatabaseStatus status) {
      this.status = status;
   }

   public long getDbgId() {
      return dbgId;
   }

   public void setDbgId(long dbgId) {
      this.dbgId = dbgId;
   }
}
