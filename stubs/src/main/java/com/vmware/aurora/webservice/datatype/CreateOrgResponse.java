// Stand-in for the CMS web service's CreateOrgResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateOrgResponse implements java.io.Serializable {
   private Org org;

   public Org getOrg() {
      return org;
   }

   public void setOrg(Org org) {
      this.org = org;
   }
}
