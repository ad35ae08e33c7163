// Stand-in for the CMS web service's GetAllResourceBundlesResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetAllResourceBundlesResponse implements java.io.Serializable {
   private ResourceBundle[] resourceBundles;

   public ResourceBundle[] getResourceBundles() {
      return resourceBundles;
   }

   public void setResourceBundles(ResourceBundle[] resourceBundles) {
      this.resourceBundles = resourceBundles;
   }
}
