// Stand-in for the CMS web service's ArrayOfDbGroup type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfDbGroup implements java.io.Serializable {
   private DbGroup[] item;

   public DbGroup[] getItem() {
      return item;
   }

   public void setItem(DbGroup[] item) {
      this.item = item;
   }
}
