// Stand-in for the CMS web service's GetBackupTemplatesByOrgIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetBackupTemplatesByOrgIdRequest implements java.io.Serializable {
   private long orgId;

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }
}
