// Stand-in for the CMS web service's ArrayOfRole type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfRole implements java.io.Serializable {
   private Role[] item;

   public Role[] getItem() {
      return item;
   }

   public void setItem(Role[] item) {
      this.item = item;
   }
}
