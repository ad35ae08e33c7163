// Stand-in for the CMS web service's GetRolesByUserRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetRolesByUserRequest implements java.io.Serializable {
   private long orgId;
   private long userId;

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }
}
