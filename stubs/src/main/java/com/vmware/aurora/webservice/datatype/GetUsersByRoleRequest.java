// Stand-in for the CMS web service's GetUsersByRoleRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetUsersByRoleRequest implements java.io.Serializable {
   private long roleId;

   public long getRoleId() {
      return roleId;
   }

   public void setRoleId(long roleId) {
      this.roleId = roleId;
   }
}
