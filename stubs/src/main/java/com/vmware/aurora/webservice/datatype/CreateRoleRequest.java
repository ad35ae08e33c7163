// Stand-in for the CMS web service's CreateRoleRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateRoleRequest implements java.io.Serializable {
   private Role role;

   public Role getRole() {
      return role;
   }

   public void setRole(Role role) {
      this.role = role;
   }
}
