/*
 * Holds one permission as a mutable value pairing a privilege UUID with the id and type of the
 * entity it applies to, plus an optional entity name for display. As an AuthorizationItem it can
 * go into the revoke and grant lists that updatePermissions takes.
 */
package com.vmware.aurora.interfaces.model;

import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;

/**
 *
 * A class that represents a permission with only necessary information encapsulated.
 *
 */
public class Permission implements AuthorizationItem {
   private String privilegeUUID;
   private Long entityId;
   private EntityType entityType;
   private String entityName;

   public Permission(String privilegeUUID, Long entityId, EntityType entityType, String entityName) {
      this.privilegeUUID = privilegeUUID;
      this.entityId = entityId;
      this.entityType = entityType;
      this.entityName = entityName;
   }
   /**
    * Leaves entityName null, for callers that know only the entity's id and type.
    */
   public Permission(String privilegeUUID, Long entityId, EntityType entityType) {
      this(privilegeUUID, entityId, entityType, null);
   }
   public String getPrivilegeUUID() {
      return privilegeUUID;
   }
   /**
    * Every field has a setter, so an instance shared between callers can change after
    * construction.
    */
   public void setPrivilegeUUID(String privilegeUUID) {
      this.privilegeUUID = privilegeUUID;
   }
   public Long getEntityId() {
      return entityId;
   }
   public void setEntityId(Long entityId) {
      this.entityId = entityId;
   }
   public EntityType getEntityType() {
      return entityType;
   }
   public void setEntityType(EntityType entityType) {
      this.entityType = entityType;
   }
   public String getEntityName() {
      return entityName;
   }
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }
}
