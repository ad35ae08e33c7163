/*
 * Lists the events the application records, giving each a display description and, for some, alarm
 * settings. Every constant is built by one of four private constructors. The first takes a
 * description only; the second adds an alarm target type; the third takes the full set of alarm
 * attributes. The fourth takes a map from OperationState to three other constants, which makes the
 * constant a multi-step operation whose start, completion and failure are separate events. Callers
 * read these attributes through the getters, look up step events with getState, and sort constants
 * by their text with DescriptionComparator. Because toString returns the description, printing a
 * constant shows its text rather than its name.
 */
package com.vmware.aurora.interfaces.event;

import com.vmware.aurora.interfaces.alarm.IAlarm;
import com.vmware.aurora.interfaces.model.IEntityBase;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * @section DESCRIPTION
 *
 * This enum defines Data Director events
 */

public enum EventType {
   /**
    * Description-only constants like this one use the one-argument constructor. They are not
    * alarmable, have no state map, and return null from every entity-type and level getter.
    */
   CMS_START("Starting vFabric Data Director"),
   /**
    * Seven-argument form, in order: description, generatableAfterCreation, repairable,
    * builtinAlarm, built-in alarm anchor type, alarm target type and alarm level. Every
    * seven-argument constant in this list passes true for the first and third flags. They differ
    * only in repairable, the two entity types and the level.
    */
   CMS_STOP("Stopping vFabric Data Director",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.WARNING),
   CMS_CONFIG("Apply system global settings"),
   VC_CONNECTED("All vCenter services operational"),
   /**
    * Where the target type is SYSTEM, the anchor type is SYSTEM as well. The seven-argument
    * constants that target DB_SERVER, DB_GROUP or RESOURCE_BUNDLE all anchor their built-in alarm
    * at ORGANIZATION instead.
    */
   VC_VERSION_HOSTD("vCenter connection failure: connecting to ESX host",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.ALERT),
   VC_VERSION_INVALID_PRODUCT("vCenter connection failure: connecting to invalid product",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.ALERT),
   VC_VERSION_UNSUPPORTED("vCenter connection failure: unsupported version",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.ALERT),
   VC_SESSION_CREATED("Established vCenter session"),
   VC_SESSION_CREATION_FAILURE("Cannot establish vCenter session",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.ALERT),
   VC_SESSION_DISCONNECTED("Lost vCenter session",
                true, false, true,
                IEntityBase.EntityType.SYSTEM,
                IEntityBase.EntityType.SYSTEM,
                IAlarm.AlarmLevel.ALERT),
   VC_FORCE_SYNC("Check vCenter resource settings"),
   /**
    * Has exactly the same description as VC_FORCE_SYNC, so the two print the same text and
    * DescriptionComparator treats them as equal. Only name(), ordinal() or identity tells them
    * apart.
    */
   VC_SYNC("Check vCenter resource settings"),
   VC_POST_REPAIR_HEALTH_CHECK("Post-repair health check"),
   VC_VM_CONFIG_MISSING("Missing VM configuration file"),
   /**
    * One of four constants that pass true for repairable; the others are
    * VC_VM_HEALTH_CHECK_FAILED, VC_RP_UNAUTHORIZED_OP and VC_RP_HEALTH_CHECK_FAILED. Every other
    * seven-argument constant passes false.
    */
   VC_VM_UNAUTHORIZED_OP("Unauthorized vCenter virtual machine operation",
                true, true, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_SERVER,
                IAlarm.AlarmLevel.ALERT),
   /**
    * Reuses the text of VC_VM_UNAUTHORIZED_OP but takes the one-argument constructor. Unlike that
    * constant, it is not alarmable and has no target type or level.
    */
   VC_VM_RENAMED("Unauthorized vCenter virtual machine operation"),
   VC_VM_HEALTH_CHECK_FAILED("Virtual Machine health check failed",
                true, true, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_SERVER,
                IAlarm.AlarmLevel.ALERT),
   /**
    * The OK event is alarmable just like its failure counterpart, so isAlarmable is true for both
    * of them. Only the level differs, WARNING here against ALERT for the failure.
    */
   VC_VM_HEALTH_CHECK_OK("Virtual Machine health check OK",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_SERVER,
                IAlarm.AlarmLevel.WARNING),
   VC_VM_HA_RESET("HA reset",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_SERVER,
                IAlarm.AlarmLevel.ALERT),
   VC_VM_HA_RESET_FAILURE("HA reset failure"),
   VC_VM_MESSAGE("VM message"),
   VC_VM_MESSAGE_ERROR("VM error",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_SERVER,
                IAlarm.AlarmLevel.ALERT),
   VC_VM_MESSAGE_WARNING("VM warning"),
   VC_VM_REPAIR_BEGIN("Repairing Virtual Machine settings"),
   VC_VM_REPAIR_SUCCESS("Successfully repaired Virtual Machine settings"),
   VC_VM_REPAIR_FAILURE("Failed to repair Virtual Machine settings"),
   /**
    * Composite constant: the anonymous HashMap subclass fills its three entries in an instance
    * initializer while this constant is being constructed. Enum constants are created in
    * declaration order, so the three repair events declared above are already assigned at this
    * point. A constant declared below this line would still be null when put runs, and null would
    * be stored as the value.
    */
   VC_VM_REPAIR("Repair VM",
         new HashMap<OperationState, EventType>()
         {{
            // With these entries, VC_VM_REPAIR.getState(START_STATE) returns VC_VM_REPAIR_BEGIN.
            // The three step constants all use the one-argument constructor, so none of them, and
            // not the composite either, reports isAlarmable true.
            put(OperationState.START_STATE, VC_VM_REPAIR_BEGIN);
            put(OperationState.COMPLETED_STATE, VC_VM_REPAIR_SUCCESS);
            put(OperationState.FAILED_STATE, VC_VM_REPAIR_FAILURE);
         }}),
   VC_RP_UNAUTHORIZED_OP("Unauthorized vCenter resource pool operation",
                true, true, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_GROUP,
                IAlarm.AlarmLevel.ALERT),
   VC_RP_HEALTH_CHECK_FAILED("Resource Pool health check failed",
                true, true, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_GROUP,
                IAlarm.AlarmLevel.ALERT),
   VC_RP_HEALTH_CHECK_OK("Resource Pool health check OK",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_GROUP,
                IAlarm.AlarmLevel.WARNING),
   VC_RP_REPAIR_BEGIN("Repairing Resource Pool settings"),
   VC_RP_REPAIR_SUCCESS("Successfully repaired Resource Pool settings"),
   VC_RP_REPAIR_FAILURE("Failed to repair Resource Pool settings"),
   VC_RP_REPAIR("Repair RP",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, VC_RP_REPAIR_BEGIN);
            put(OperationState.COMPLETED_STATE, VC_RP_REPAIR_SUCCESS);
            put(OperationState.FAILED_STATE, VC_RP_REPAIR_FAILURE);
         }}),
   VC_DS_DBG_HEALTH_CHECK_FAILED("Database Group: Datastore health check failed",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_GROUP,
                IAlarm.AlarmLevel.WARNING),
   VC_DS_DBG_HEALTH_CHECK_OK("Database Group: Datastore health check OK",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.DB_GROUP,
                IAlarm.AlarmLevel.WARNING),
   VC_DS_RB_HEALTH_CHECK_FAILED("Resource Bundle: Datastore health check failed",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.WARNING),
   VC_DS_RB_HEALTH_CHECK_OK("Resource Bundle: Datastore health check OK",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.WARNING),
   VC_RB_CHANGED("Resource Bundle vCenter settings changed",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.WARNING),
   VC_RB_REPAIR_BEGIN("Adjusting Resource Bundle settings"),
   VC_RB_REPAIR_SUCCESS("Successfully adjusted Resource Bundle settings",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.WARNING),
   VC_RB_REPAIR_FAILURE("Failed to adjust Resource Bundle settings",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.ALERT),
   /**
    * Unlike the VM and resource pool repairs, the completed and failed steps of this composite are
    * seven-argument constants and the start step is not. isAlarmable is therefore true for the
    * COMPLETED_STATE and FAILED_STATE entries and false for START_STATE.
    */
   VC_RB_REPAIR("Adjust Resource Bundle",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, VC_RB_REPAIR_BEGIN);
            put(OperationState.COMPLETED_STATE, VC_RB_REPAIR_SUCCESS);
            put(OperationState.FAILED_STATE, VC_RB_REPAIR_FAILURE);
         }}),
   VC_TEMPLATE_UNAUTHORIZED_OP("Unauthorized vCenter VM template operation",
                true, false, true,
                IEntityBase.EntityType.ORGANIZATION,
                IEntityBase.EntityType.RESOURCE_BUNDLE,
                IAlarm.AlarmLevel.WARNING),
   /**
    * Two-argument form: description, generatableAfterCreation and alarm target type. These
    * constants are alarmable but have builtinAlarm false, and their anchor type and alarm level
    * stay null.
    */
   RESOURCE_GROUP_CREATED("Resource bundle is created",
                 false, IEntityBase.EntityType.RESOURCE_BUNDLE),
   RESOURCE_GROUP_CREATING("Creating resource bundle"),
   RESOURCE_GROUP_DELETED("Resource bundle is deleted"),
   RESOURCE_GROUP_DELETING("Deleting resource bundle"),
   RESOURCE_GROUP_CHANGED("Resource bundle is reconfigured",
                 true, IEntityBase.EntityType.RESOURCE_BUNDLE),
   RESOURCE_GROUP_EDIT("Reconfiguring resource bundle"),
   /**
    * This creation failure targets SYSTEM, while the deletion and edit failures just below target
    * RESOURCE_BUNDLE.
    */
   RESOURCE_GROUP_CREATION_FAILURE("Cannot create resource bundle",
                 true, IEntityBase.EntityType.SYSTEM),
   RESOURCE_GROUP_DELETION_FAILURE("Cannot delete resource bundle",
                 true, IEntityBase.EntityType.RESOURCE_BUNDLE),
   RESOURCE_GROUP_EDIT_FAILURE("Cannot reconfigure resource bundle",
                 true, IEntityBase.EntityType.RESOURCE_BUNDLE),
   /**
    * Six two-argument constants pass false for generatableAfterCreation: this one,
    * RESOURCE_GROUP_CREATED, DBGROUP_CREATED, DB_CREATED, DB_IMPORTED and DB_CLONED. Every other
    * two-argument constant passes true.
    */
   ORG_CREATED("Organization is created",
                 false, IEntityBase.EntityType.ORGANIZATION),
   ORG_DELETING("Deleting organization"),
   ORG_DELETED("Organization is deleted"),
   ORG_EDIT("Organization profile is updated"),
   ORG_ASSIGNED_RESOURCE_GROUP("Resource bundle is assigned to organization"),
   ORG_REVOKED_RESOURCE_GROUP("Resource bundle is revoked from organization"),
   ORG_CREATION_FAILURE("Cannot create organization",
                 true, IEntityBase.EntityType.SYSTEM),
   ORG_DELETION_FAILURE("Cannot delete organization",
                 true, IEntityBase.EntityType.ORGANIZATION),
   ORG_EDIT_FAILURE("Cannot update organization",
                 true, IEntityBase.EntityType.ORGANIZATION),
   ORG_ASSIGNED_RESOURCE_GROUP_FAILURE("Cannot assign resource bundle to organization",
                 true, IEntityBase.EntityType.RESOURCE_BUNDLE),
   ORG_REVOKED_RESOURCE_GROUP_FAILURE("Cannot revoke resource bundle from organization",
                 true, IEntityBase.EntityType.ORGANIZATION),
   USER_CREATED("User profile is created",
                 true, IEntityBase.EntityType.SYSTEM),
   USER_DELETED("User profile is deleted",
                 true, IEntityBase.EntityType.SYSTEM),
   USER_EDIT("User profile is updated"),
   USER_DISABLED("User profile is disabled"),
   ROLE_CREATED("Role is created",
                 true, IEntityBase.EntityType.ORGANIZATION),
   ROLE_DELETED("Role is deleted",
                 true, IEntityBase.EntityType.ORGANIZATION),
   ROLE_EDIT("Role is updated"),
   ROLE_DISABLED("Role is disabled"),
   DBGROUP_CREATING("Creating database group"),
   DBGROUP_CREATED("Database group is created",
                 false, IEntityBase.EntityType.DB_GROUP),
   DBGROUP_DELETING("Deleting database group"),
   DBGROUP_DELETED("Database group is deleted"),
   DBGROUP_UPDATING("Updating database group"),
   DBGROUP_UPDATED("Database group is updated",
                 true, IEntityBase.EntityType.DB_GROUP),
   DBGROUP_RESOURCE_CHANGED("Resource on database group is reconfigured"),
   /**
    * The creation failure targets ORGANIZATION, one level above the DB_GROUP type that the
    * deletion and update failures below target.
    */
   DBGROUP_CREATION_FAILURE("Cannot create database group",
         true, IEntityBase.EntityType.ORGANIZATION),
   DBGROUP_DELETION_FAILURE("Cannot delete database group",
         true, IEntityBase.EntityType.DB_GROUP),
   DBGROUP_UPDATE_FAILURE("Cannot update database group",
         true, IEntityBase.EntityType.DB_GROUP),
   /**
    * Built with the one-argument constructor, so unlike the other database group failures it is
    * not alarmable and has no target type.
    */
   DBGROUP_RESOURCE_CHANGE_FAILURE("Cannot reconfigure resource on database group"),
   LOGIN("Logged in"),
   LOGOUT("Logged out"),
   LOGIN_FAILURE("User login failed"),
   LOGOUT_FAILURE("User logout failed"),
   PERMISSION_CHANGED("Permission is changed"),
   DB_CREATING("Creating database"),
   DB_CREATED("Database is created",
                 false, IEntityBase.EntityType.DB_SERVER),
   DB_IMPORTING("Importing database"),
   DB_IMPORTED("Database is imported",
                 false, IEntityBase.EntityType.DB_SERVER),
   DB_RECONFIGURING("Reconfiguring database"),
   DB_RECONFIGURED("Database is reconfigured",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_EDIT("Database is updated"),
   DB_DELETING("Deleting database"),
   DB_DELETED("Database is deleted"),
   DB_STARTING("Starting database"),
   DB_STARTED("Database is started",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_RESTARTING("Restarting database"),
   DB_RESTARTED("Database is restarted",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_DISABLING("Disabling database"),
   DB_DISABLED("Database is disabled",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_ENABLING("Enabling database"),
   DB_ENABLED("Database is enabled",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_RESTORING("Restoring database"),
   DB_RESTORED("Database is restored",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_REPAIRING("Repairing database"),
   DB_REPAIRED("Database is repaired",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_STOPPING("Stopping database"),
   DB_STOPPED("Database is stopped",
                 true, IEntityBase.EntityType.DB_SERVER),
   /**
    * Distinct from DB_STOP_FAILURE further down. This constant carries a WARNING built-in alarm,
    * while DB_STOP_FAILURE is the two-argument constant that STOP_DB maps its FAILED_STATE to.
    */
   DB_STOP_FAILED("Database stop operation failed",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.WARNING),
   DB_UPGRADING("Upgrading database"),
   DB_UPGRADED("Database is upgraded",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_UPGRADE_REVERTING("Reverting database upgrade"),
   DB_UPGRADE_REVERTED("Database upgrade is reverted",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_SUSPENDED("Database is suspended"),
   DB_BACKUPING("Backing up database"),
   DB_BACKUPED("Database is backed up"),
   DB_BACKUP_DELETING("Deleting database backup"),
   DB_BACKUP_DELETED("Database backup is deleted",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_SNAPSHOTING("Creating database snapshot"),
   DB_SNAPSHOTED("Database snapshot is created",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_SNAPSHOT_DELETING("Deleting database snapshot"),
   DB_SNAPSHOT_DELETED("Database snapshot is deleted"),
   DB_BACKUP_IMPORTING("Importing backup"),
   DB_BACKUP_IMPORTED("Backup is imported"),
   DB_CLONING("Cloning database"),
   DB_CLONED("Database is cloned",
                 false, IEntityBase.EntityType.DB_SERVER),
   DB_CLONE_DELETED("Cloned database is deleted"),
   DB_RECOVERING("Recovering database"),
   DB_RECOVERED("Database is recovered"),
   /**
    * The creation, import, clone and snapshot failures and the clone expiry target DB_GROUP. The
    * other alarmable database failures below target DB_SERVER.
    */
   DB_CREATION_FAILURE("Cannot create database",
         true, IEntityBase.EntityType.DB_GROUP),
   DB_IMPORT_FAILURE("Cannot import database",
         true, IEntityBase.EntityType.DB_GROUP),
   DB_RECONFIGURE_FAILURE("Cannot reconfigure database",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_DELETION_FAILURE("Cannot delete database",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_ENABLE_FAILURE("Cannot enable database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_DISABLE_FAILURE("Cannot disable database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_START_FAILURE("Cannot start database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_RESTART_FAILURE("Cannot restart database",
         true, IEntityBase.EntityType.DB_SERVER),
   /**
    * One-argument constant, so the FAILED_STATE step of RESTORE_DB is not alarmable. The failure
    * steps of DELETE_DB or START_DB, by contrast, are.
    */
   DB_RESTORE_FAILURE("Cannot restore database"),
   DB_REPAIR_FAILURE("Cannot repair database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_STOP_FAILURE("Cannot stop database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_UPGRADE_FAILURE("Cannot upgrade database",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_UPGRADE_REVERT_FAILURE("Cannot revert database upgrade",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_BACKUP_FAILURE("Cannot backup database",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_BACKUP_IMPORT_FAILURE("Cannot import backup"),
   DB_BACKUP_DELETION_FAILURE("Cannot delete database backup",
                 true, IEntityBase.EntityType.DB_SERVER),
   DB_CLONE_FAILURE("Cannot clone database",
         true, IEntityBase.EntityType.DB_GROUP),
   DB_CLONE_DELETION_FAILURE("Cannot delete cloned database"),
   DB_SNAPSHOT_FAILURE("Cannot create database snapshot",
         true, IEntityBase.EntityType.DB_GROUP),
   DB_SNAPSHOT_DELETION_FAILURE("Cannot delete database snapshot"),
   DB_RECOVERY_FAILURE("Cannot recover database"),
   DB_CLONE_EXPIRED("Cloned database has expired",
         true, IEntityBase.EntityType.DB_GROUP),
   /**
    * The two full-extension events use the two-argument form, so they have no level. The
    * partial-extension events just below use the seven-argument form with ALERT.
    */
   DB_DATA_STORAGE_EXTENDED("The task cannot complete, but database storage allocation is reconfigured",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_PITR_STORAGE_EXTENDED("The task cannot complete, but Point-in-time recovery storage allocation is reconfigured",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_DATA_STORAGE_PARTIALLY_EXTENDED("Only partially reconfigured database storage allocation",
         true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.ALERT),
   DB_PITR_STORAGE_PARTIALLY_EXTENDED("Only partially reconfigured Point-in-time recovery storage allocation",
         true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.ALERT),
   DB_PITR_RETENTION_ADJUSTED("PITR retention auto-adjust",
         true, IEntityBase.EntityType.DB_SERVER),
   DB_COMMAND_RUNNING("Command is running"),
   DB_COMMAND_COMPLETED("Command is completed"),
   DB_COMMAND_FAILURE("Command has error"),
   DB_CONFIG_TEMPLATE_CREATE("Database configuration template is created"),
   DB_CONFIG_TEMPLATE_DELETE("Database configuration template is deleted"),
   DB_CONFIG_TEMPLATE_EDIT("Database configuration template is updated"),
   BACKUP_TEMPLATE_CREATE("Backup configuration template is created"),
   BACKUP_TEMPLATE_DELETE("Backup configuration template is deleted"),
   BACKUP_TEMPLATE_EDIT("Backup configuration template is updated"),
   DIAG_CREATING("Creating diagnostics package"),
   DIAG_CREATED("Diagnostics package is created",
                 true, IEntityBase.EntityType.SYSTEM),
   DIAG_CREATION_FAILURE("Cannot create diagnostics package",
                 true, IEntityBase.EntityType.SYSTEM),
   DIAG_DELETING("Deleting diagnostics package"),
   DIAG_DELETED("Diagnostics package is deleted",
                 true, IEntityBase.EntityType.SYSTEM),
   DIAG_DELETION_FAILURE("Cannot delete diagnostics package",
                 true, IEntityBase.EntityType.SYSTEM),
   HA_HOST_FAILED("Host has failed",
                 true, false, true,
                 IEntityBase.EntityType.SYSTEM,
                 IEntityBase.EntityType.SYSTEM,
                 IAlarm.AlarmLevel.WARNING),
   HA_HOST_ISOLATED("Host has been network-isolated"),
   HA_VM_HEARTBEAT_OK("VM heartbeat is ok"),
   HA_VM_HEARTBEAT_FAILED("VM heartbeat has failed",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.WARNING),
   HA_VM_RESET_NOT_ENOUGH_RESOURCES("Not enough resources for VM restart after HA reset",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.WARNING),
   HA_VM_RESET_MAX_RESTART("Max restart count reached for VM restart after HA reset",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.WARNING),
   HA_VM_FAILOVER_FAILED("HA failover for VM failed",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.ALERT),
   HA_APP_OK("Application is running ok"),
   HA_APP_HEARTBEAT_FAILED("Application heartbeat has failed",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.WARNING),
   HA_APP_FAILED("Application is down",
                 true, false, true,
                 IEntityBase.EntityType.ORGANIZATION,
                 IEntityBase.EntityType.DB_SERVER,
                 IAlarm.AlarmLevel.ALERT),
   /**
    * Same description as HA_APP_OK, so toString and DescriptionComparator cannot distinguish the
    * two.
    */
   SYSTEM_HA_APP_OK("Application is running ok"),
   /**
    * Has the same text as HA_APP_HEARTBEAT_FAILED but anchors and targets SYSTEM instead of
    * ORGANIZATION and DB_SERVER. SYSTEM_HA_APP_FAILED pairs with HA_APP_FAILED in the same way.
    */
   SYSTEM_HA_APP_HEARTBEAT_FAILED("Application heartbeat has failed",
                 true, false, true,
                 IEntityBase.EntityType.SYSTEM,
                 IEntityBase.EntityType.SYSTEM,
                 IAlarm.AlarmLevel.WARNING),
   SYSTEM_HA_APP_FAILED("Application is down",
                 true, false, true,
                 IEntityBase.EntityType.SYSTEM,
                 IEntityBase.EntityType.SYSTEM,
                 IAlarm.AlarmLevel.ALERT),
   LDAP_CONNECTIVITY_FAILED("DB Name Service connectivity failed",
                 true, false, true,
                 IEntityBase.EntityType.SYSTEM,
                 IEntityBase.EntityType.SYSTEM,
                 IAlarm.AlarmLevel.WARNING),
   LDAP_CONNECTIVITY_OK("DB Name Service connectivity is ok"),
   /**
    * Example lookup: CREATE_DB.getState(COMPLETED_STATE) returns DB_CREATED, whose
    * isGeneratableAfterCreation is false. getState(FAILED_STATE) returns DB_CREATION_FAILURE,
    * which targets DB_GROUP. CREATE_DB itself reports isAlarmable false.
    */
   CREATE_DB(
         "Create database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_CREATING);
            put(OperationState.COMPLETED_STATE, DB_CREATED);
            put(OperationState.FAILED_STATE, DB_CREATION_FAILURE);
         }}),
   IMPORT_DB(
         "Import database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_IMPORTING);
            put(OperationState.COMPLETED_STATE, DB_IMPORTED);
            put(OperationState.FAILED_STATE, DB_IMPORT_FAILURE);
         }}),
   RECONFIG_DB(
         "Reconfigure database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_RECONFIGURING);
            put(OperationState.COMPLETED_STATE, DB_RECONFIGURED);
            put(OperationState.FAILED_STATE, DB_RECONFIGURE_FAILURE);
         }}),
   DELETE_DB(
         "Delete database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_DELETING);
            put(OperationState.COMPLETED_STATE, DB_DELETED);
            put(OperationState.FAILED_STATE, DB_DELETION_FAILURE);
         }}),
   START_DB(
         "Start database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_STARTING);
            put(OperationState.COMPLETED_STATE, DB_STARTED);
            put(OperationState.FAILED_STATE, DB_START_FAILURE);
         }}),
   STOP_DB(
         "Stop database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_STOPPING);
            put(OperationState.COMPLETED_STATE, DB_STOPPED);
            put(OperationState.FAILED_STATE, DB_STOP_FAILURE);
         }}),
   UPGRADE_DB(
         "Upgrade database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_UPGRADING);
            put(OperationState.COMPLETED_STATE, DB_UPGRADED);
            put(OperationState.FAILED_STATE, DB_UPGRADE_FAILURE);
         }}),
   REVERT_DB_UPGRADE(
         "Revert database upgrade",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_UPGRADE_REVERTING);
            put(OperationState.COMPLETED_STATE, DB_UPGRADE_REVERTED);
            put(OperationState.FAILED_STATE, DB_UPGRADE_REVERT_FAILURE);
         }}),
   BACKUP_DB(
         "Backup database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_BACKUPING);
            put(OperationState.COMPLETED_STATE, DB_BACKUPED);
            put(OperationState.FAILED_STATE, DB_BACKUP_FAILURE);
         }}),
   IMPORT_BACKUP(
         "Import backup",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_BACKUP_IMPORTING);
            put(OperationState.COMPLETED_STATE, DB_BACKUP_IMPORTED);
            put(OperationState.FAILED_STATE, DB_BACKUP_IMPORT_FAILURE);
         }}),
   CLONE_DB(
         "Clone database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_CLONING);
            put(OperationState.COMPLETED_STATE, DB_CLONED);
            put(OperationState.FAILED_STATE, DB_CLONE_FAILURE);
         }}),
   SNAPSHOT_DB(
         "Snapshot database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_SNAPSHOTING);
            put(OperationState.COMPLETED_STATE, DB_SNAPSHOTED);
            put(OperationState.FAILED_STATE, DB_SNAPSHOT_FAILURE);
         }}),
   RECOVER_DB(
         "Recover database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_RECOVERING);
            put(OperationState.COMPLETED_STATE, DB_RECOVERED);
            put(OperationState.FAILED_STATE, DB_RECOVERY_FAILURE);
         }}),
   RESTART_DB(
         "Restart database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_RESTARTING);
            put(OperationState.COMPLETED_STATE, DB_RESTARTED);
            put(OperationState.FAILED_STATE, DB_RESTART_FAILURE);
         }}),
   DISABLE_DB(
         "Disable database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_DISABLING);
            put(OperationState.COMPLETED_STATE, DB_DISABLED);
            put(OperationState.FAILED_STATE, DB_DISABLE_FAILURE);
         }}),
   ENABLE_DB(
         "Enable database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_ENABLING);
            put(OperationState.COMPLETED_STATE, DB_ENABLED);
            put(OperationState.FAILED_STATE, DB_ENABLE_FAILURE);
         }}),
   RESTORE_DB(
         "Restore database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_RESTORING);
            put(OperationState.COMPLETED_STATE, DB_RESTORED);
            put(OperationState.FAILED_STATE, DB_RESTORE_FAILURE);
         }}),
   REPAIR_DB(
         "Repair database",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_REPAIRING);
            put(OperationState.COMPLETED_STATE, DB_REPAIRED);
            put(OperationState.FAILED_STATE, DB_REPAIR_FAILURE);
         }}),
   DELETE_BACKUP(
         "Delete backup",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_BACKUP_DELETING);
            put(OperationState.COMPLETED_STATE, DB_BACKUP_DELETED);
            put(OperationState.FAILED_STATE, DB_BACKUP_DELETION_FAILURE);
         }}),
   DELETE_SNAPSHOT(
         "Delete snapshot",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_SNAPSHOT_DELETING);
            put(OperationState.COMPLETED_STATE, DB_SNAPSHOT_DELETED);
            put(OperationState.FAILED_STATE, DB_SNAPSHOT_DELETION_FAILURE);
         }}),
   CREATE_DBGROUP(
         "Create database group",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DBGROUP_CREATING);
            put(OperationState.COMPLETED_STATE, DBGROUP_CREATED);
            put(OperationState.FAILED_STATE, DBGROUP_CREATION_FAILURE);
         }}),
   DELETE_DBGROUP(
         "Delete database group",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DBGROUP_DELETING);
            put(OperationState.COMPLETED_STATE, DBGROUP_DELETED);
            put(OperationState.FAILED_STATE, DBGROUP_DELETION_FAILURE);
         }}),
   UPDATE_DBGROUP(
         "Update database group",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DBGROUP_UPDATING);
            put(OperationState.COMPLETED_STATE, DBGROUP_UPDATED);
            put(OperationState.FAILED_STATE, DBGROUP_UPDATE_FAILURE);
         }}),
    DELETE_ORG(
          "Delete organization",
          new HashMap<OperationState, EventType>()
          {{
             put(OperationState.START_STATE, ORG_DELETING);
             put(OperationState.COMPLETED_STATE, ORG_DELETED);
             put(OperationState.FAILED_STATE, ORG_DELETION_FAILURE);
          }}),
    /**
     * This description and DELETE_DIAG's begin with a lowercase letter. String.compareTo orders
     * uppercase letters before lowercase, so DescriptionComparator sorts both after every
     * description that starts with a capital letter.
     */
    CREATE_DIAG(
          "create diagnostics",
          new HashMap<OperationState, EventType>()
          {{
             put(OperationState.START_STATE, DIAG_CREATING);
             put(OperationState.COMPLETED_STATE, DIAG_CREATED);
             put(OperationState.FAILED_STATE, DIAG_CREATION_FAILURE);
          }}),
    DELETE_DIAG(
          "delete diagnostics",
          new HashMap<OperationState, EventType>()
          {{
             put(OperationState.START_STATE, DIAG_DELETING);
             put(OperationState.COMPLETED_STATE, DIAG_DELETED);
             put(OperationState.FAILED_STATE, DIAG_DELETION_FAILURE);
          }}),
    CREATE_RG(
          "Create resource group",
          new HashMap<OperationState, EventType>()
          {{
             put(OperationState.START_STATE, RESOURCE_GROUP_CREATING);
             put(OperationState.COMPLETED_STATE, RESOURCE_GROUP_CREATED);
             put(OperationState.FAILED_STATE, RESOURCE_GROUP_CREATION_FAILURE);
          }}),
    DELETE_RG(
          "Delete resource group",
          new HashMap<OperationState, EventType>()
          {{
             put(OperationState.START_STATE, RESOURCE_GROUP_DELETING);
             put(OperationState.COMPLETED_STATE, RESOURCE_GROUP_DELETED);
             put(OperationState.FAILED_STATE, RESOURCE_GROUP_DELETION_FAILURE);
          }}),
    UPDATE_RG(
          "Update resource group",
          new HashMap<OperationState, EventType>()
          {{
             // The step names here do not follow the CREATING, CREATED pattern: START_STATE maps
             // to RESOURCE_GROUP_EDIT and COMPLETED_STATE to RESOURCE_GROUP_CHANGED. A step
             // therefore cannot be derived from the composite's name; getState returns exactly the
             // entries put here.
             put(OperationState.START_STATE, RESOURCE_GROUP_EDIT);
             put(OperationState.COMPLETED_STATE, RESOURCE_GROUP_CHANGED);
             put(OperationState.FAILED_STATE, RESOURCE_GROUP_EDIT_FAILURE);
          }}),
   /**
    * Last constant; the semicolon after it ends the constant list. All three of its step events
    * use the one-argument constructor, so none is alarmable.
    */
   RUN_COMMAND(
         "Run command",
         new HashMap<OperationState, EventType>()
         {{
            put(OperationState.START_STATE, DB_COMMAND_RUNNING);
            put(OperationState.COMPLETED_STATE, DB_COMMAND_COMPLETED);
            put(OperationState.FAILED_STATE, DB_COMMAND_FAILURE);
         }});

   /**
    * Keys of a composite constant's step map. Every composite in this enum puts exactly one entry
    * for each of the three states.
    */
   public enum OperationState{
      START_STATE,
      COMPLETED_STATE,
      FAILED_STATE;
   }

   /**
    * Text returned by toString and compared by DescriptionComparator. Several constants share the
    * same text, so it is not a unique key.
    */
   private final String description;
   /**
    * Step map of composite constants. It is null for every constant built by the other three
    * constructors, which is why getState checks it before use.
    */
   private final Map<OperationState, EventType> states;

   // Alarm State
   private boolean alarmable;
   private boolean generatableAfterCreation; // The event can be generated after entity creation
   private boolean repairable;  // The operation represented by this event or its state events has a repair operation
   /**
    * True only for constants from the seven-argument constructor, all of which pass true. The
    * other three constructors leave or set it false.
    */
   private boolean builtinAlarm;
   /**
    * Entity type the built-in alarm is anchored to. Set only by the seven-argument constructor;
    * null for all other constants.
    */
   private IEntityBase.EntityType builtinAlarmAnchorType;
   /**
    * Entity type an alarm on this event targets. Set by the two- and seven-argument constructors;
    * null for description-only and composite constants.
    */
   private IEntityBase.EntityType alarmTargetType;
   /**
    * Set only by the seven-argument constructor, so two-argument constants are alarmable yet
    * report a null level.
    */
   private IAlarm.AlarmLevel alarmLevel;

   /**
    * Leaves alarmable, generatableAfterCreation and builtinAlarm at their default false, and every
    * entity-type and level field at null.
    */
   private EventType(String description) {
      this.description = description;
      this.states = null;
      this.repairable = false;
   }

   /**
    * Marks the constant alarmable without a built-in alarm. builtinAlarmAnchorType and alarmLevel
    * are never assigned here, so both stay null.
    */
   private EventType(String description, boolean generatableAfterCreation,
      IEntityBase.EntityType alarmTargetType) {
      this.description = description;
      this.states = null;
      this.alarmable = true;
      this.repairable = false;
      this.builtinAlarm = false;
      this.generatableAfterCreation = generatableAfterCreation;
      this.alarmTargetType = alarmTargetType;
   }

   /**
    * The only constructor that takes repairable, builtinAlarm, the anchor type and the level from
    * its arguments rather than leaving them at defaults.
    */
   private EventType(String description, boolean generatableAfterCreation, boolean repairable, boolean builtinAlarm,
         IEntityBase.EntityType builtinAlarmAnchorType,
         IEntityBase.EntityType alarmTargetType,
         IAlarm.AlarmLevel alarmLevel) {
      this.description = description;
      this.states = null;
      this.alarmable = true;
      this.generatableAfterCreation = generatableAfterCreation;
      this.repairable = repairable;
      this.builtinAlarm = builtinAlarm;
      this.builtinAlarmAnchorType = builtinAlarmAnchorType;
      this.alarmTargetType = alarmTargetType;
      this.alarmLevel = alarmLevel;
   }

   /**
    * Stores the given map itself, not a copy. The constant and whatever reaches it through
    * getStates share that one instance. generatableAfterCreation and alarmTargetType keep their
    * defaults of false and null.
    */
   private EventType(String description, Map<OperationState, EventType> states) {
       this.description = description;
       this.states = states;
       this.alarmable = false;
       this.repairable = false;
       this.builtinAlarm = false;
   }

   /**
    * Returns the description rather than the constant name. Enum.valueOf matches on name(), so
    * this text cannot be turned back into a constant with valueOf.
    */
   @Override
   public String toString() {
      return description;
   }

   /**
    * Adds or replaces the step for the given state in this constant's map. Enum constants are
    * single instances, so every later getState call in the process sees the change. Works only on
    * composite constants: for the others, states is null and put throws NullPointerException.
    */
   public void setState(OperationState state, EventType type) {
       states.put(state, type);
   }

   /**
    * Returns the live map or null, never a copy. Changes made through the returned map affect
    * every user of the constant.
    */
   public Map<OperationState, EventType> getStates() {
      return states;
   }

   /**
    * Example: DELETE_DB.getState(START_STATE) yields DB_DELETING, while
    * DB_DELETING.getState(START_STATE) yields null because that constant has no map. A null state
    * also yields null, since HashMap accepts a null key lookup and no entry here uses one.
    */
   public EventType getState(OperationState state) {
      if (states != null)
         return states.get(state);

      return null;
   }

   /**
    * True for constants from the two- and seven-argument constructors. False for description-only
    * constants, through the default, and for composites, which set it explicitly.
    */
   public boolean isAlarmable() {
      return alarmable;
   }

   /**
    * Only the two- and seven-argument constructors assign this flag; every other constant reports
    * false.
    */
   public boolean isGeneratableAfterCreation() {
      return generatableAfterCreation;
   }

   /**
    * Every composite constant reports false, because the composite constructor sets it to false
    * regardless of its step events. The one- and two-argument forms do the same.
    */
   public boolean isRepairable() {
      return repairable;
   }

   /**
    * Returns the flag as set by the seven-argument constructor; every other constant reports
    * false.
    */
   public boolean getBuiltinAlarm() {
      return builtinAlarm;
   }

   /**
    * Null unless the constant was built with the seven-argument constructor.
    */
   public IEntityBase.EntityType getBuiltinAlarmAnchorType() {
      return builtinAlarmAnchorType;
   }

   /**
    * Null for description-only and composite constants, including CREATE_DB and the other
    * multi-step operations.
    */
   public IEntityBase.EntityType getAlarmTargetType() {
      return alarmTargetType;
   }

   /**
    * Non-null only for seven-argument constants, which pass WARNING or ALERT.
    */
   public IAlarm.AlarmLevel getAlarmLevel() {
      return alarmLevel;
   }

   /* Comparator to help sort the event types by their description */
   public static class DescriptionComparator implements Comparator<EventType>{

      // Singleton instance of the comparator
      public static final DescriptionComparator INSTANCE = new DescriptionComparator();

      /**
       * Orders by String.compareTo on the descriptions, which compares UTF-16 code units and is
       * case-sensitive, so "Create database" sorts before "create diagnostics". It returns 0 for
       * distinct constants with equal text. A TreeSet or TreeMap built with this comparator would
       * therefore keep only one of, say, VC_FORCE_SYNC and VC_SYNC. Both arguments must be
       * non-null.
       */
      @Override
      public int compare(EventType o1, EventType o2) {
         // Reads the private field directly, which a nested class of the enum may do. A stable
         // sort such as Collections.sort keeps constants with equal descriptions in their input
         // order.
         return o1.description.compareTo(o2.description);
      }

   }
}
