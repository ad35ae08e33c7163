// Stand-in for the CMS web service's CreateOrgRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateOrgRequest implements java.io.Serializable {
   private String admin;
   private Org org;

   public String getAdmin() {
      return admin;
   }

   public void setAdmin(String admin) {
      this.admin = admin;
   }

   public Org getOrg() {
      return org;
   }

   public void setOrg(Org org) {
      this.org = org;
   }
}
