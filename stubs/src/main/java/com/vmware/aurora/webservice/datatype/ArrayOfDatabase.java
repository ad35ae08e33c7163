// Stand-in for the CMS web service's ArrayOfDatabase type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfDatabase implements java.io.Serializable {
   private Database[] database;

   public Database[] getDatabase() {
      return database;
   }

   public void setDatabase(Database[] database) {
      this.database = database;
   }
}
