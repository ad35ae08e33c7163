// Stand-in for the CMS web service's GetDatabaseConfigTemplatesByOrgIdResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseConfigTemplatesByOrgIdResponse implements java.io.Serializable {
   private ArrayOfDatabaseConfigTemplate databaseConfigTempates;

   public ArrayOfDatabaseConfigTemplate getDatabaseConfigTempates() {
      return databaseConfigTempates;
   }

   public void setDatabaseConfigTempates(ArrayOfDatabaseConfigTemplate databaseConfigTempates) {
      this.databaseConfigTempates = databaseConfigTempates;
   }
}
