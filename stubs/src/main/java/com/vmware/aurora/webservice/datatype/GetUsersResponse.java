// Stand-in for the CMS web service's GetUsersResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetUsersResponse implements java.io.Serializable {
   private ArrayOfUser users;

   public ArrayOfUser getUsers() {
      return users;
   }

   public void setUsers(ArrayOfUser users) {
      this.users = users;
   }
}
