package com.vmware.aurora.interfaces.model;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;
import com.vmware.aurora.interfaces.model.IEntityBase.Property;
import com.vmware.aurora.interfaces.model.IUser.Preference;
import com.vmware.aurora.interfaces.resourcemgmt.IResourceBundle;
import com.vmware.aurora.interfaces.resourcemgmt.ResAllocation;

import java.util.Collection;
import java.util.List;

public interface IModelService {

   /**
    * Immutable snapshot of system-wide totals, returned by getSystemSummary. Every field is a
    * final long assigned once in the constructor with no range checks, so zero or negative values
    * pass through unchanged. Capacity and allocation fields carry their unit in the name: MHz for
    * CPU, MB for memory, storage and backup storage.
    */
   public static class SystemSummary {
      public final long orgCount;
      public final long rbCount;
      public final long dbCount;
      public final long adminCount;
      public final long userCount;
      /**
       * This field is in MHz, while the three fields below are in MB, so adding them together
       * gives a meaningless total.
       */
      public final long cpuCapacityMHz;
      public final long memCapacityMB;
      public final long storageAllocationMB;
      public final long bkupStorageAllocationMB;

      /**
       * All nine parameters are long and positional, so swapping two of them still compiles. Keep
       * call sites in field order: the counts (org, rb, db, admin, user), then CPU, memory,
       * storage and backup storage.
       */
      public SystemSummary(long orgCount,
			   long rbCount,
			   long dbCount,
			   long adminCount,
			   long userCount,
			   long cpuCapacityMHz,
			   long memCapacityMB,
			   long storageAllocationMB,
			   long bkupStorageAllocationMB) {
	 this.orgCount = orgCount;
	 this.rbCount = rbCount;
	 this.dbCount = dbCount;
	 this.adminCount = adminCount;
	 this.userCount = userCount;
	 this.cpuCapacityMHz = cpuCapacityMHz;
	 this.memCapacityMB = memCapacityMB;
	 this.storageAllocationMB = storageAllocationMB;
	 this.bkupStorageAllocationMB = bkupStorageAllocationMB;
      }
   };

   /** Get user by id
    * @param userId
    * @return user information of given id
    * @throws Exception
    */
   public IUser getUserById(Long userId) throws Exception;

   /** Get List<IUser> of all users below the given org
    * @param orgId
    * @return
    * @throws Exception
    */
   public List<IUser> getUsersByOrg(Long orgId) throws Exception;

   /** Get List<IUser> of pending users
    * @param orgId
    * @return
    * @throws Exception
    */
   public List<IUser> getPendingUsersByOrg(Long orgId) throws Exception;

   /** Get roles of given user on given org
    * @param userId
    * @param orgId
    * @return
    * @throws Exception
    */
   public List<IRole> getRolesByUser(Long userId, Long orgId) throws Exception;

   /** Create a User in Aurora.
    *
    * @param username
    * @param password
    * @param firstName
    * @param lastName
    * @param type
    * @param state
    * @param authenticationType
    * @param phone
    * @return
    * @throws Exception
    */
   public IUser createUser(String username,
            String password,
            String firstName,
            String lastName,
            UserType type,
            SubjectState state,
            AuthenticationType authenticationType,
            String phone) throws Exception;

   /**
    * Delete user with given user id
    *
    * @param userId
    * @throws Exception
    */
   public void deleteUser(Long userId) throws Exception;

   /**
    * Update user given local DB user id and given user entity.
    *
    * If null value given in list inputs or other arguments, corresponding field of the user will not be changed.
    *
    * @param userId
    * @param username
    * @param password
    * @param firstName
    * @param lastName
    * @param type
    * @param state
    * @param authType
    * @throws Exception
    */
   public void updateUser(Long userId,
            String username,
            String password,
            String firstName,
            String lastName,
            UserType type,
            SubjectState state,
            AuthenticationType authType) throws Exception;

   /** Login by username and password
    *
    * @param username
    * @param password
    * @return
    * @throws Exception
    */
   public IUser userLogin(String username, String password) throws Exception;

   /** logout current user.
    *
    * @throws Exception
    */
   public void userLogout() throws Exception;

   /**
    * Change a user's password.
    *
    * @param username
    * @param oldPassword
    * @param newPassword
    * @throws Exception
    */
   public void changeUserPassword(String username,
			   String oldPassword,
			   String newPassword) throws Exception;

   /** Move a database from one database group to another.
    *
    * @param dbId Database id
    * @param targetDbGroupId Target database group id. (Source database group id is where the DB currently belongs to.)
    * @throws Exception
    */
   public void moveDatabase(Long dbId, Long targetDbGroupId) throws Exception;

   /** Get List<IDbGroup> of given org and all orgs below.
    *
    * @param orgId Organization id
    * @return List<IDbGroup> of given org.
    * @throws Exception
    */
   public List<IDbGroup> getDbGroups(Long orgId) throws Exception;

   /**
    * Create database group asynchronously and owns the resource bundle for the new db group.
    *
    * Returns DG ID if successful, for the user to query the DG status
    * later. Else, returns null.
    *
    * @param orgId Organization id
    * @param name
    * @param description
    * @param templateId
    * @param cpuAlloc
    * @param memAlloc
    * @param storageAlloc
    * @param backupStorageAlloc
    * @param agentId
    * @return new database group saga id. (Used by callers to query database group saga to determine status.)
    * @throws Exception
    */
   public Long createDbGroup(Long orgId,
			     String name,
			     String description,
			     Long templateId,
			     ResAllocation cpuAlloc,
			     ResAllocation memAlloc,
			     ResAllocation storageAlloc,
			     ResAllocation backupStorageAlloc,
			     Long agentId) throws Exception;

   /**
    * Create database group synchronously and owns the resource bundle for the new db group.
    *
    * Returns DG for the user to query the DG status
    * later. Else, returns null.
    *
    * @param orgId Organization id
    * @param name
    * @param description
    * @param templateId
    * @param cpuAlloc
    * @param memAlloc
    * @param storageAlloc
    * @param backupStorageAlloc
    * @param agentId
    * @throws Exception
    */
   public IDbGroup createDbGroupSync(Long orgId,
			     String name,
			     String description,
			     Long templateId,
			     ResAllocation cpuAlloc,
			     ResAllocation memAlloc,
			     ResAllocation storageAlloc,
			     ResAllocation backupStorageAlloc,
			     Long agentId) throws Exception;

   /**
    * Update a database group. A null argument indicates no change for such a field.
    *
    * @param dbGroupId
    * @param name
    * @param description
    * @throws Exception
    */
   public IDbGroup updateDbGroup(Long dbGroupId,
			     String name,
			     String description) throws Exception;

   /**
    * Update database group resource asynchronously, may involve increase/decrease
    * of both DBs and resource bundle.
    *
    * Return DG ID if successful, for the user to track later.
    * @param dbGroupId
    * @param name
    * @param description
    * @param templateId
    *            Updated template id for the new DBs to be addeds
    * @param cpuAlloc
    * @param memAlloc
    * @param storageAlloc
    * @param backupStorageAlloc
    * @param agentId
    *           Updated agent ID
    * @return New database group saga id. (Used by callers to query database group saga to determine status.)
    * @throws Exception
    */
   public Long updateDbGroup(Long dbGroupId,
			     String name,
			     String description,
			     Long templateId,
			     ResAllocation cpuAlloc,
			     ResAllocation memAlloc,
			     ResAllocation storageAlloc,
			     ResAllocation backupStorageAlloc,
			     Long agentId) throws Exception;

   /**
    * Update database group and its DBs and resource bundle synchronously.
    *
    * Will throw exception if error happens.
    * @param dbGroupId
    * @param name
    * @param description
    * @param templateId
    * @param cpuAlloc
    * @param memAlloc
    * @param storageAlloc
    * @param backupStorageAlloc
    * @param agentId
    * @return
    * @throws Exception
    */
   @Deprecated
   public IDbGroup updateDbGroupSync(Long dbGroupId,
			     String name,
			     String description,
			     Long templateId,
			     ResAllocation cpuAlloc,
			     ResAllocation memAlloc,
			     ResAllocation storageAlloc,
			     ResAllocation backupStorageAlloc,
			     Long agentId) throws Exception;

   /**
    * Update resource allocations of a resource bundle and resize the actual
    * config of each databases belonging to that resource bundle.
    *
    * @param dbGroupId
    * @param templateId
    * @param cpuAlloc
    * @param memAlloc
    * @param storageAlloc
    * @param backupStorageAlloc
    * @param agentId
    * @return
    * @throws Exception
    */
   public IDbGroup updateDbGroupResources(Long dbGroupId,
			      Long templateId,
			      ResAllocation cpuAlloc,
			      ResAllocation memAlloc,
			      ResAllocation storageAlloc,
			      ResAllocation backupStorageAlloc,
			      Long agentId) throws Exception;

   /** Get database group by id
    *
    * @param dbGroupId
    * @return
    * @throws Exception
    */
   public IDbGroup getDbGroupById(Long dbGroupId) throws Exception;

   /** Delete database group
    *
    * @param dbGroupId
    * @return db group saga id
    * @throws Exception
    */
   public Long deleteDbGroup(Long dbGroupId) throws Exception;

   /**
    * Get list of databases belonging to this database group, if you can manage it.
    *
    * @param dbGroupId
    * @return An array of the databases belonging to this database group
    * @throws Exception
    */
   public IDbServer[] getDatabasesByDbGroup(Long dbGroupId) throws Exception;

   /** Get root organization
    *
    * @return Entity info of root organization
    * @throws Exception
    */
   public IOrg getRootOrg() throws Exception;

   /**
    * Get org list of all organizations.
    *
    * @return A list of organizations.
    * @throws Exception
    */
   public IOrg[] getOrgList() throws Exception;

   /**
    * Get org list of all registered organizations.
    *
    * @return A list of organizations.
    * @throws Exception
    */
   public IOrg[] getRegisteredOrgs() throws Exception;

   /** Get org list of pending organizations.
    *
    * @return A list of organizations.
    * @throws Exception
    */
   public IOrg[] getPendingOrgs() throws Exception;

   /** Get organization by id
    *
    * @param orgId
    *            Organization id
    * @return Entity info of specified organization
    * @throws Exception
    */
   public IOrg getOrgById(Long orgId) throws Exception;

   /** Get list of suborganizations of current organization
    *
    * @param orgId
    *           Organization id
    * @return A list of suborganizations granted by current user
    * @throws Exception
    */
   public IOrg[] getSubOrgs(Long orgId) throws Exception;

   /** Create org
    *
    * @param name
    *         organization name
    * @param parentOrgId
    * @param description
    * @param confirmCode
    * @return entity info of new organization
    * @throws Exception
    */
   public IOrg createOrg(String name, Long parentOrgId, String description, String confirmCode) throws Exception;

   /** Update organization info.
    *
    * @param orgId
    * @param name
    * @param description
    * @throws Exception
    */
   public void updateOrg(Long orgId, String name, String description) throws Exception;

   /** Delete organization
    *
    * @param orgId
    *         organization id
    * @return org deleting saga, null if deleted instantly.
    * @throws Exception
    */
   public Long deleteOrg(Long orgId) throws Exception;

   /** Register org
    *
    * @param userId  user id
    * @param orgId  org id
    * @throws Exception
    */
   public void registerToOrg(Long userId, Long orgId) throws Exception;

   /** Unregister a user from org or all-orgs if user is system admin
    *
    * @param userId
    *      user id
    * @param orgId
    *      org id, this will be ignored is the operation called by a system admin
    * @exception Exception
    *      if the operation is illegal
    */
   public void unregisterUserFromOrg(Long userId, Long orgId) throws Exception;

   /** Approve registration for pending organization.
    *
    * @param userId   org admin user id
    * @param orgId  org id
    * @throws Exception
    */
   public void approveOrgRegistration(Long userId, Long orgId) throws Exception;

   /** Reject registration for pending organization.
    *
    * @param userId   org admin user id
    * @param orgId  org id
    * @throws Exception
    */
   public void rejectOrgRegistration(Long userId, Long orgId) throws Exception;

   /**
    * Add user into org
    * @param username user name
    * @param orgId org id
    * @throws Exception
    */
   public void addUserIntoOrg(String username, Long orgId) throws Exception;

   /**
    * Get database information by db id
    *
    * @param dbId
    * @return entity information of the database
    * @throws AuroraException exception thrown by aurora model server
    */
   public IDbServer getDatabaseById(long dbId) throws AuroraException;

   /**
    * Get database information by db uuid
    *
    * @param dbUuid
    * @return
    * @throws AuroraException
    */
   public IDbServer getDatabaseByUUID(String dbUuid) throws AuroraException;

   /** Get all databases grant @SetDbProperties privileges to.
    *
    * @return dbList
    */
   public List<IDbServer> getDatabasesByUser() throws AuroraException;

   /**
    * Get dependent DBs by the parent DB id.
    *
    * @param parentDbId id of the parent DB
    * @return the list of dependent DBs
    * @throws AuroraException
    */
   public List<IDbServer> getDatabasesByParentDbId(Long parentDbId) throws AuroraException;

   /** Get database server/instance configuration.
    *
    * @param dbId
    * @return
    * @throws Exception
    */
   public IDatabaseConfig getDatabaseConfiguration(long dbId) throws Exception;

   /** Get the overridden database configuration entries.
   *
   * @param dbId
   * @return
   * @throws Exception
   */
  public List<IAuroraDbConfigEntry> getOverriddenDbConfigEntries(long dbId) throws Exception;

  /** Get database backup configuration.
   *
   * @param dbId
   * @return
   * @throws Exception
   */
  public IBackupConfig getBackupConfiguration(long dbId) throws Exception;

   /**
    * Assign the role to the user.
    *
    * @param userId
    *          user id
    * @param roleId
    *          role id
    * @throws Exception
    */
   public void grantRoleToUser(Long roleId, Long userId) throws Exception;

   /**
    * Revoke the role from user.
    *
    * @param roleId
    * @param userId
    * @throws Exception
    */
   public void revokeRoleFromUser(Long roleId, Long userId) throws Exception;

   /** Get List<IRole> of specified org and all orgs below.
    *
    * @param orgId organization id
    * @return List<IRole> of specified org and all orgs below.
    * @throws Exception
    */
   public List<IRole> getRolesByOrg(Long orgId) throws Exception;

   /**
    * Create aurora role.
    *
    * @param name name of the role(must be unique)
    * @param state status of the role
    * @param orgId org in which the role belongs to
    * @param description
    * @return the created role
    * @throws Exception
    */
   public IRole createRole(String name,
                               SubjectState state,
                               Long orgId,
                               String description) throws Exception;

   /**
    * Assign a group of privileges to a specific role in given entity/operation.
    *
    * Throw exception if the assignment is illegal, for instance, trying to
    * assign org privilege to a db role, or not grant ViewAndEditOrgDbRole to the parent of the org which the role belongs to.
    *
    * Could use this method to grant some system-wise privileges to System (root org)
    * Administrator by specifying null entity id.
    *
    * Will do nothing if a same privilege on the same entity is granted.
    *
    * @param roleId
    * @param privilegeUUIDs the list of privileges to be granted
    * @param entityId id for assigned entity (Database/DbGroup/Org/System). Use null for System.
    * @throws Exception
    */
   @Deprecated
   public void grantPermissionsToRole(Long roleId, Collection<String> privilegeUUIDs, Long entityId) throws Exception;

   /**
    * Revoke the permissions from role on certain entity.
    *
    * Revoke all permissions from role if the given permission UUID list is
    * null.
    *
    * Revoke the permissions on system entity if the given entityId is null.
    *
    * @param roleId
    * @param privilegeUUIDs the list of privileges to be revoked
    * @param entityId entity to be revoked
    * @throws Exception
    */
   @Deprecated
   public void revokePermissionsFromRole(Long roleId, Collection<String> privilegeUUIDs, Long entityId) throws Exception;

   /**
    * Delete aurora role.
    *
    * @param roleId
    * @throws Exception
    */
   public void deleteRole(Long roleId) throws Exception;

   /**
    * Update role's name and description.
    *
    * @param roleId
    * @param name name of the role(must be unique)
    * @param state role state
    * @param description Description of the role.
    * @throws Exception
    */
   void updateRole(Long roleId, String name, SubjectState state, String description) throws Exception;

   /**
    * Get the permission of given role.
    *
    * @param roleId
    * @return the permissions of the given role
    * @throws Exception
    */
   public List<Permission> getPermissionsByRole(Long roleId) throws Exception;

   /** Get list of privileges
    *
    * @return
    */
   public IPrivilege[] getPrivilegeList() throws Exception;

   /**
    * Get list of privileges that can be assigned to role on entity.
    *
    * Should be used when you call from UI.
    *
    * @param entityId id of specified entity, can be the current entity id
    * or id of child entities, return all the system privileges if the entity is null
    * @return an array of Privileges that can be assigned to role on given
    * entity
    * @throws Exception
    */
   @Deprecated
   public IPrivilege[] getPrivilegeListByEntity(Long entityId) throws Exception;

   /**
    * Get the list of permissions for the subject (user or role) that has propagated to or is directly assigned to an entity.
    *
    * Should be used when you call from UI.
    *
    * @param entityId id of specified entity, should be current entity, can't be null
    * @param subjectId
    *           id of the subject(either role or user) you want to query the permissions. If your current entity is a user or a role,
    *           you should set subjectId as null.
    * @return List<IPrivilege> contains all possible permissions for current entity/user on given entity/role
    * @throws Exception
    */
   public IPrivilege[] getPropagatedPermsOnEntity(Long entityId, Long subjectId) throws Exception;

   /**
    * Validate the confirmation code.
    *
    * @param confirmCode
    * @throws Exception
    */
   public void validateConfirmationCode(String confirmCode) throws Exception;

   /**
    * Grant permission to the user or role on a certain entity.
    *
    * Will do nothing if a same privilege on the same entity is granted.
    *
    * @param subjectId
    * @param privilegeUUIDs
    * @param entityId
    * @throws Exception
    */
   public void grantPermissions(Long subjectId, Collection<String> privilegeUUIDs, Long entityId) throws Exception;

   /**
    * Revoke the permission from user or role on a certain entity
    *
    * @param subjectId
    * @param privilegeUUIDs
    * @param entityId
    * @throws Exception
    */
   public void revokePermissions(Long subjectId, Collection<String> privilegeUUIDs, Long entityId) throws Exception;

   /**
    *
    * Revoke the list of permissions and grant a list of new permissions in one transaction
    * @param toRevoke the list of permissions to be revoked
    * @param toGrant the list of permissions to be granted
    * @throws Exception
    */
   public void updatePermissions(List<AuthorizationItem> toRevoke, List<AuthorizationItem> toGrant) throws Exception;

   /**
    * Get the list of direct permissions for the given subject (user or role) on current organization
    *
    * @param subjectId
    *           id of user or role
    * @param orgId
    *
    * @return a list of permission in the grant
    *
    * @throws Exception
    */
   public List<Permission> getPermissionsByUser(Long subjectId, Long orgId) throws Exception;

   /**
    * Get all entity properties supported for a certain entity type.
    *
    */
   public List<Property> getEntityPropertyList(EntityType type) throws Exception;

   /**
    * Get the value of certain boolean property in given entity.
    *
    * @param entityId
    * @param property
    * @return
    * @throws Exception
    */
   public Boolean getEntityPropertyValueBool(Long entityId, Property property) throws Exception;

   /**
    * Get the value of a system property boolean value.
    *
    * @throws Exception
    *
    */
   public Boolean getSysPropertyValueBool(Property property) throws Exception;

   /**
    * Set the value of certain boolean property in given entity.
    *
    * @param entityId
    * @param property
    * @param value
    * @throws Exception
    */
   public void setEntityPropertyValueBool(Long entityId, Property property, Boolean value) throws Exception;

   /**
    * Set the a system property boolean value
    *
    * @param property
    * @param value
    * @throws Exception
    */
   public void setSysPropertyValueBool(Property property, Boolean value) throws Exception;

   /**
    * Get the value of certain String property in given entity.
    *
    * @param entityId
    * @param property
    * @return
    * @throws Exception
    */
   public String getEntityPropertyValueString(Long entityId, Property property) throws Exception;

   /**
    * Get the value of a system property string value
    *
    * @param property
    * @return
    * @throws Exception
    */
   public String getSysPropertyValueString(Property property) throws Exception;

   /**
    * Set the value of certain String property in given entity.
    *
    * @param entityId
    * @param property
    * @param value
    * @throws Exception
    */
   public void setEntityPropertyValueString(Long entityId, Property property, String value) throws Exception;

   /**
    * Set a system property String value
    * @param property
    * @param value
    * @throws Exception
    */
   public void setSysPropertyValueString(Property property, String value) throws Exception;

   /**
    * Get the value of certain Long property in given entity.
    *
    * @param entityId
    * @param property
    * @return
    * @throws Exception
    */
   public Long getEntityPropertyValueLong(Long entityId, Property property) throws Exception;

   /**
    * Get the value of a system property Long value
    *
    * @param property
    * @return
    * @throws Exception
    */
   public Long getSysPropertyValueLong(Property property) throws Exception;

   /**
    * Set the value of certain Long property in given entity.
    *
    * @param entityId
    * @param property
    * @param value
    * @throws Exception
    */
   public void setEntityPropertyValueLong(Long entityId, Property property, Long value) throws Exception;

   /**
    * Set a system property Long value
    * @param property
    * @param value
    * @throws Exception
    */
   public void setSysPropertyValueLong(Property property, Long value) throws Exception;

   /** Assign user as org admin.
    *
    * @param userId
    * @param orgId
    * @throws Exception
    */
   public void assignOrgAdmin(Long userId, Long orgId) throws Exception;

   /**
    * Revoke user from org admin.
    *
    * @param userId
    * @param orgId
    * @throws Exception
    */
   public void revokeOrgAdmin(Long userId, Long orgId) throws Exception;

   /** Get a list of users that have org admin privilege on the org.
    *
    * @param orgId
    * @return
    * @throws Exception
    */
   public List<IUser> getOrgAdmins(Long orgId) throws Exception;

   /** Get list of users that caller has access to.
    *
    * @return List<IUser>
    * @throws Exception
    */
   public List<IUser> getUsers() throws Exception;

   /** Get ids of organizations accessible by the given user.
    *
    * @param userId
    *
    * @return List<Long>
    * @throws Exception
    */
   @Deprecated
   public List<Long> getAccessibleOrgIdsByUser(Long userId) throws Exception;

   /** Get list of accessible organizations.
    *
    * @return List<IOrg>
    * @throws Exception
    */
   public List<IOrg> getAccessibleOrgs() throws Exception;

   /** Get List<IUser> of users belonging to the role
    *
    * @param roleId
    * @return
    * @throws Exception
    */
   public List<IUser> getUsersByRole(Long roleId) throws Exception;

   /**
    * Get the list of users and roles that have permissions on a certain entity (or objects below of it for org)
    *
    * Will return distinct values of users/roles
    *
    * @param entityId
    * @param objectsBelow
    * @return
    * @throws Exception
    */
   List<ISubjectBase> getSubjectsByEntity(Long entityId, boolean objectsBelow) throws Exception;

   /**
    * Get the list of users and roles that have permissions on a certain entity (or objects below of it for org)
    *
    * @param entityId
    * @return
    * @throws Exception
    */
   List<ISubjectBase> getSubjectsByEntity(Long entityId) throws Exception;

   /**
    * Get all permissions for a certain entity type.
    *
    * @param type
    * @return
    * @throws Exception
    */
   public List<IPrivilege> getPrivilegeListByEntityType(EntityType type) throws Exception;

   /**
    * Copy the source subject's (user or role) permission on its supported entity to the target subject.
    *
    * Will do nothing if target subject has the same permission on the same entity.
    *
    * @param sourceSubjectId
    * @param targetSubjectId
    * @throws Exception
    */
   public void copyPermissions(Long sourceSubjectId, Long targetSubjectId) throws Exception;

   /**
    * Get String value of given user preference of a user.
    *
    * Return the default value if the preference is not explicitly set before.
    *
    * @param subjectId
    *           id of a user
    * @param preference
    *           enum of preference type.
    * @return
    * @throws Exception
    */
   public String getUserPreferenceValueString(Long subjectId, Preference preference) throws Exception;

   /**
    * Set String value of given user preference of a user.
    *
    * @param subjectId
    * @param preference
    * @param value
    * @throws Exception
    */
   public void setUserPreferenceValueString(Long subjectId, Preference preference, String value) throws Exception;

   /**
    * Get String value of given user preference of current logged in user.
    *
    * Return the default value if the preference is not explicitly set before.
    *
    * @param preference
    *           enum of preference type.
    * @return
    * @throws Exception
    */
   public String getUserSysPreferenceValueString(Preference preference) throws Exception;

   /**
    * Set String value of given user preference to current logged in user.
    *
    * @param preference
    * @param value
    * @throws Exception
    */
   public void setUserSysPreferenceValueString(Preference preference, String value) throws Exception;

   /**
    * Verify if the current aurora server is in private cloud mode.
    *
    * @return true if in private cloud mode and false otherwise
    * @throws Exception
    */
   public boolean isPrivateCloudMode() throws Exception;

   /**
    * Get a list of users with system administrative privileges
    * @return the list of system administrative users.
    * @throws Exception
    */
   public List<IUser> getSystemAdministrators(boolean includeDisabled) throws Exception;

   /**
    * Reset password of the given user.
    * @param username
    * @throws Exception
    */
   public void resetUserPassword(String username) throws Exception;

   /**
    * Get the databases to be diagnosed.
    */
   public List<IDbServer> getDiagnosticTargets() throws Exception;

   /**
    * get summary counts of databases, organizations, resources, etc.
    */
   public SystemSummary getSystemSummary() throws Exception;

   /**
    * Get the pretty status message to display for a DB.
    * @param db
    */
   public String dbStatusForDisplay(IDbServer db);

   /**
    * Get the pretty status message to display for a DBG.
    * @param dbGroup
    */
   public String dbgStatusForDisplay(IDbGroup dbGroup);

   /**
    * Get the status to display for an org.
    * @param org
    */
   public IOrg.Status orgStatusForDisplay(IOrg org);

   /** Get the pretty status message to display for a RB.
    * @param rb
    */
   public String rbStatusForDisplay(IResourceBundle rb);
}
