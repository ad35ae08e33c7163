// Stand-in for the CMS web service's ArrayOfBackupTemplate type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfBackupTemplate implements java.io.Serializable {
   private BackupTemplate[] backupTemplate;

   public BackupTemplate[] getBackupTemplate() {
      return backupTemplate;
   }

   public void setBackupTemplate(BackupTemplate[] backupTemplate) {
      this.backupTemplate = backupTemplate;
   }
}
