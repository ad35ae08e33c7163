// Stand-in for the CMS web service's IsSystemInitializedResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class IsSystemInitializedResponse implements java.io.Serializable {
   private boolean isInitialized;

   public boolean getIsInitialized() {
      return isInitialized;
   }

   public void setIsInitialized(boolean isInitialized) {
      this.isInitialized = isInitialized;
   }
}
