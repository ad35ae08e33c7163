// Stand-in for the CMS web service's DatabaseConfigTemplate type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DatabaseConfigTemplate implements java.io.Serializable {
   private long id;
   private String name;
   private DatabaseConfig databaseConfig;

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public DatabaseConfig getDatabaseConfig() {
      return databaseConfig;
   }

   public void setDatabaseConfig(DatabaseConfig databaseConfig) {
      this.databaseConfig = databaseConfig;
   }
}
