// Stand-in for the CMS web service's Role type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Role implements java.io.Serializable {
   private long id;
   private String name;
   private long orgId;
   private SubjectState state;
   private SubjectType type;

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

   public SubjectState getState() {
      return state;
   }

   public void setState(SubjectState state) {
      this.state = state;
   }

   public SubjectType getType() {
      return type;
   }

   public void setType(SubjectType type) {
      this.type = type;
   }
}
