// Stand-in for the CMS web service's Org type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Org extends Entity {
   private long parentOrgId;
   private EntityType type;

   public long getParentOrgId() {
      return parentOrgId;
   }

   public void setParentOrgId(long parentOrgId) {
      this.parentOrgId = parentOrgId;
   }

   public EntityType getType() {
      return type;
   }

   public void setType(EntityType type) {
      this.type = type;
   }
}
