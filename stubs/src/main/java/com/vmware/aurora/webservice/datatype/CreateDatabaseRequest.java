// Stand-in for the CMS web service's CreateDatabaseRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateDatabaseRequest implements java.io.Serializable {
   private long dbgId;
   private String databaseName;
   private String encoding;
   private long dbConfigTemplateId;
   private String dbOwnerName;
   private String dbPassword;
   private long[] userTags;
   private long versionId;
   private String guiUser;
   private long backupConfigTemplateId;
   private BackupConfig backupConfig;
   private DatabaseConfig dbConfig;

   public long getDbgId() {
      return dbgId;
   }

   public void setDbgId(long dbgId) {
      this.dbgId = dbgId;
   }

   public String getDatabaseName() {
      return databaseName;
   }

   public void setDatabaseName(String databaseName) {
      this.databaseName = databaseName;
   }

   public String getEncoding() {
      return encoding;
   }

   public void setEncoding(String encoding) {
      this.encoding = encoding;
   }

   public long getDbConfigTemplateId() {
      return dbConfigTemplateId;
   }

   public void setDbConfigTemplateId(long dbConfigTemplateId) {
      this.dbConfigTemplateId = dbConfigTemplateId;
   }

   public String getDbOwnerName() {
      return dbOwnerName;
   }

   public void setDbOwnerName(String dbOwnerName) {
      this.dbOwnerName = dbOwnerName;
   }

   public String getDbPassword() {
      return dbPassword;
   }

   public void setDbPassword(String dbPassword) {
      this.dbPassword = dbPassword;
   }

   public long[] getUserTags() {
      return userTags;
   }

   public void setUserTags(long[] userTags) {
      this.userTags = userTags;
   }

   public long getVersionId() {
      return versionId;
   }

   public void setVersionId(long versionId) {
      this.versionId = versionId;
   }

   public String getGuiUser() {
      return guiUser;
   }

   public void setGuiUser(String guiUser) {
      this.guiUser = guiUser;
   }

   public long getBackupConfigTemplateId() {
      return backupConfigTemplateId;
   }

   public void setBackupConfigTemplateId(long backupConfigTemplateId) {
      this.backupConfigTemplateId = backupConfigTemplateId;
   }

   public BackupConfig getBackupConfig() {
      return backupConfig;
   }

   public void setBackupConfig(BackupConfig backupConfig) {
      this.backupConfig = backupConfig;
   }

   public DatabaseConfig getDbConfig() {
      return dbConfig;
   }

   public void setDbConfig(DatabaseConfig dbConfig) {
      this.dbConfig = dbConfig;
   }
}
