// Stand-in for the CMS web service's Database type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Database extends Entity {
   private DatabaseStatus status;
   private long dbgId;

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
