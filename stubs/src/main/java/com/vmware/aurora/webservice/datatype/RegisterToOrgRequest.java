// Stand-in for the CMS web service's RegisterToOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class RegisterToOrgRequest implements java.io.Serializable {
   private long userId;
   private long orgId;

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }
}
