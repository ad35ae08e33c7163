// Stand-in for the CMS web service's ArrayOfUser type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfUser implements java.io.Serializable {
   private User[] item;

   public User[] getItem() {
      return item;
   }

   public void setItem(User[] item) {
      this.item = item;
   }
}
