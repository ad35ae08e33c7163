package com.vmware.aurora.interfaces.model;

public interface IPrivilege {
   /** Get the UUID used for database storage of the permission*/
   String getUUID();

   /** Get brief name of the permission*/
   String getName();

   /** Get brief description of the permission */
   String getDescription();

   /** Get category of the permission*/
   PrivilegeCategory getCategory();

   /**
    * Display grouping for privileges. getName() returns the human label, not the constant name:
    * for DatabaseBackupAndRecovery, getName() gives "Database backup and recovery" but name()
    * gives "DatabaseBackupAndRecovery". Use name() and valueOf() to round-trip.
    */
   public static enum PrivilegeCategory {
      UserAndPermissionManagement("User & permission management", "User & permission management"),
      SystemManagement("System management", "System management"),
      OrganizationManagement("Organization management", "Organization management"),
      DatabaseGroupManagement("Database Group management", "Database Group management"),
      DatabaseManagement("Database management", "Database management"),
      DatabaseOperations("Database operations", "Database operations"),
      DatabaseBackupAndRecovery("Database backup and recovery", "Database backup and recovery"),
      Templates("Templates", "Templates"),
      ViewMonitor("View and monitor", "View and monitor");

      private String name;
      private String description;
      private PrivilegeCategory(String name, String desc) {
         this.name = name;
         this.description = desc;
      }
      public String getName() {
         return name;
      }
      public String getDescription() {
         return description;
      }
    };
}
