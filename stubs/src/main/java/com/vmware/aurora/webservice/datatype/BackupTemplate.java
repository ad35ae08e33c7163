// Stand-in for the CMS web service's BackupTemplate type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class BackupTemplate implements java.io.Serializable {
   private long id;
   private BackupConfig backupConfig;

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public BackupConfig getBackupConfig() {
      return backupConfig;
   }

   public void setBackupConfig(BackupConfig backupConfig) {
      this.backupConfig = backupConfig;
   }
}
