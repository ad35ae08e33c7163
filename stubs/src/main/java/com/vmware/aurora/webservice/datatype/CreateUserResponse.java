// Stand-in for the CMS web service's CreateUserResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateUserResponse implements java.io.Serializable {
   private User user;

   public User getUser() {
      return user;
   }

   public void setUser(User user) {
      this.user = user;
   }
}
