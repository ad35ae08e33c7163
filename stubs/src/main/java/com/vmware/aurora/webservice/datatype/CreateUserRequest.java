// Stand-in for the CMS web service's CreateUserRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateUserRequest implements java.io.Serializable {
   private User user;
   private String password;

   public User getUser() {
      return user;
   }

   public void setUser(User user) {
      this.user = user;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
