// Stand-in for the CMS web service's GetRootOrgResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetRootOrgResponse implements java.io.Serializable {
   private Org org;

   public Org getOrg() {
      return org;
   }

   public void setOrg(Org org) {
      this.org = org;
   }
}
