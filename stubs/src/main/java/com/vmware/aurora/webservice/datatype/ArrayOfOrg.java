// Stand-in for the CMS web service's ArrayOfOrg type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfOrg implements java.io.Serializable {
   private Org[] item;

   public Org[] getItem() {
      return item;
   }

   public void setItem(Org[] item) {
      this.item = item;
   }
}
