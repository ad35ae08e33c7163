// Stand-in for the CMS web service's DatabaseConfigTemplate type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DatabaseConfigTemplate extends Entity {
   private DatabaseConfig databaseConfig;

   public DatabaseConfig getDatabaseConfig() {
      return databaseConfig;
   }

   public void setDatabaseConfig(DatabaseConfig databaseConfig) {
      this.databaseConfig = databaseConfig;
   }
}
