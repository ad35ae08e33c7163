// Stand-in for the CMS web service's GetDatabaseConfigTemplateByIdResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseConfigTemplateByIdResponse implements java.io.Serializable {
   private DatabaseConfigTemplate databaseConfigTemplate;

   public DatabaseConfigTemplate getDatabaseConfigTemplate() {
      return databaseConfigTemplate;
   }

   public void setDatabaseConfigTemplate(DatabaseConfigTemplate databaseConfigTemplate) {
      this.databaseConfigTemplate = databaseConfigTemplate;
   }
}
