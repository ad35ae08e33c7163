// Stand-in for the CMS web service's CreateRoleResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateRoleResponse implements java.io.Serializable {
   private Role role;

   public Role getRole() {
      return role;
   }

   public void setRole(Role role) {
      this.role = role;
   }
}
