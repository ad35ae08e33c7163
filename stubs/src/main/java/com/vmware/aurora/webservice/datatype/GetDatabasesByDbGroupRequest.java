// Stand-in for the CMS web service's GetDatabasesByDbGroupRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabasesByDbGroupRequest implements java.io.Serializable {
   private long dbgId;

   public long getDbgId() {
      return dbgId;
   }

   public void setDbgId(long dbgId) {
      this.dbgId = dbgId;
   }
}
