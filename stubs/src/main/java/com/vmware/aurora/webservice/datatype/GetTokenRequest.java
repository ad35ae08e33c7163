// Stand-in for the CMS web service's GetTokenRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetTokenRequest implements java.io.Serializable {
   private String principal;
   private String credential;

   public String getPrincipal() {
      return principal;
   }

   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   public String getCredential() {
      return credential;
   }

   public void setCredential(String credential) {
      this.credential = credential;
   }
}
