// Stand-in for the CMS web service's CreateDbGroupResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateDbGroupResponse implements java.io.Serializable {
   private DbGroup dbGroup;

   public DbGroup getDbGroup() {
      return dbGroup;
   }

   public void setDbGroup(DbGroup dbGroup) {
      this.dbGroup = dbGroup;
   }
}
