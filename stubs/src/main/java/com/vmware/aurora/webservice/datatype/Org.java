// Stand-in for the CMS web service's Org type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Org implements java.io.Serializable {
   private long id;
   private String name;
   private long parentOrgId;
   private EntityType type;

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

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
