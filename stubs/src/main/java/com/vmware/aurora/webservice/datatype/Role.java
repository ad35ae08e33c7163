// Stand-in for the CMS web service's Role type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Role extends Entity {
   private long orgId;
   private SubjectState state;
   private SubjectType type;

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
