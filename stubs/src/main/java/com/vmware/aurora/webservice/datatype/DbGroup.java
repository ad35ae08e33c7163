// Stand-in for the CMS web service's DbGroup type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DbGroup implements java.io.Serializable {
   private long id;
   private String name;
   private long orgId;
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
