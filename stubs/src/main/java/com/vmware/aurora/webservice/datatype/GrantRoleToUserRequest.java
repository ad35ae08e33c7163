// Stand-in for the CMS web service's GrantRoleToUserRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GrantRoleToUserRequest implements java.io.Serializable {
   private long roleId;
   private long userId;

   public long getRoleId() {
      return roleId;
   }

   public void setRoleId(long roleId) {
      this.roleId = roleId;
   }

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }
}
