// Stand-in for the CMS web service's UserLoginRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class UserLoginRequest implements java.io.Serializable {
   private String username;
   private String password;

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
