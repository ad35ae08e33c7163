// Stand-in for the CMS web service's GetAllOrgsResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetAllOrgsResponse implements java.io.Serializable {
   private ArrayOfOrg orgs;

   public ArrayOfOrg getOrgs() {
      return orgs;
   }

   public void setOrgs(ArrayOfOrg orgs) {
      this.orgs = orgs;
   }
}
