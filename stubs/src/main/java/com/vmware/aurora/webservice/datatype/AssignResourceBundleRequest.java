// Stand-in for the CMS web service's AssignResourceBundleRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class AssignResourceBundleRequest implements java.io.Serializable {
   private long resourceBundleId;
   private long orgId;

   public long getResourceBundleId() {
      return resourceBundleId;
   }

   public void setResourceBundleId(long resourceBundleId) {
      this.resourceBundleId = resourceBundleId;
   }

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }
}
