// Stand-in for the CMS web service's GrantPermissionsRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GrantPermissionsRequest implements java.io.Serializable {
   private long subjectId;
   private long entityId;
   private ArrayOfString privilegeUuids;

   public long getSubjectId() {
      return subjectId;
   }

   public void setSubjectId(long subjectId) {
      this.subjectId = subjectId;
   }

   public long getEntityId() {
      return entityId;
   }

   public void setEntityId(long entityId) {
      this.entityId = entityId;
   }

   public ArrayOfString getPrivilegeUuids() {
      return privilegeUuids;
   }

   public void setPrivilegeUuids(ArrayOfString privilegeUuids) {
      this.privilegeUuids = privilegeUuids;
   }
}
