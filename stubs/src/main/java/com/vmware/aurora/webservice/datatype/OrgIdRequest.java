// Part shared by several stand-in types of the CMS web service (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class OrgIdRequest implements java.io.Serializable {
   private long orgId;

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }
}
