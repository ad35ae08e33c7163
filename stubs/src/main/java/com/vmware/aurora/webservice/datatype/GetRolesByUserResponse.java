// Stand-in for the CMS web service's GetRolesByUserResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetRolesByUserResponse implements java.io.Serializable {
   private ArrayOfRole roles;

   public ArrayOfRole getRoles() {
      return roles;
   }

   public void setRoles(ArrayOfRole roles) {
      this.roles = roles;
   }
}
