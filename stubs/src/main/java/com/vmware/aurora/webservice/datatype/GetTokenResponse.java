// Stand-in for the CMS web service's GetTokenResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetTokenResponse implements java.io.Serializable {
   private String token;

   public String getToken() {
      return token;
   }

   public void setToken(String token) {
      this.token = token;
   }
}
