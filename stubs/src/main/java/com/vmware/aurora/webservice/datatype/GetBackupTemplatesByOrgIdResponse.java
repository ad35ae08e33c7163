// Stand-in for the CMS web service's GetBackupTemplatesByOrgIdResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetBackupTemplatesByOrgIdResponse implements java.io.Serializable {
   private ArrayOfBackupTemplate backupTempates;

   public ArrayOfBackupTemplate getBackupTempates() {
      return backupTempates;
   }

   public void setBackupTempates(ArrayOfBackupTemplate backupTempates) {
      this.backupTempates = backupTempates;
   }
}
