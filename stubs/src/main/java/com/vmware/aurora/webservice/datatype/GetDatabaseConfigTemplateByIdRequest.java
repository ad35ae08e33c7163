// Stand-in for the CMS web service's GetDatabaseConfigTemplateByIdRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDatabaseConfigTemplateByIdRequest implements java.io.Serializable {
   private long databaseConfigTemplateId;

   public long getDatabaseConfigTemplateId() {
      return databaseConfigTemplateId;
   }

   public void setDatabaseConfigTemplateId(long databaseConfigTemplateId) {
      this.databaseConfigTemplateId = databaseConfigTemplateId;
   }
}
