// Stand-in for the CMS web service's DbGroup type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DbGroup extends Entity {
   private long orgId;
   private EntityType type;

   public long getOrgId() {
      return orgId;
   }

   public void setOrgId(long orgId) {
      this.orgId = orgId;
   }

   public EntityType getType() {
      return type;
   }

   public void setType(EntityType type) {
      this.type = type;
   }
}
