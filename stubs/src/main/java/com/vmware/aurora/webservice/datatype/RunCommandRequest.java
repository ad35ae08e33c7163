// Stand-in for the CMS web service's RunCommandRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class RunCommandRequest implements java.io.Serializable {
   private long databaseId;
   private String cmd;
   private ArrayOfString args;
   private ArrayOfString envKeys;
   private ArrayOfString envValues;

   public long getDatabaseId() {
      return databaseId;
   }

   public void setDatabaseId(long databaseId) {
      this.databaseId = databaseId;
   }

   public String getCmd() {
      return cmd;
   }

   public void setCmd(String cmd) {
      this.cmd = cmd;
   }

   public ArrayOfString getArgs() {
      return args;
   }

   public void setArgs(ArrayOfString args) {
      this.args = args;
   }

   public ArrayOfString getEnvKeys() {
      return envKeys;
   }

   public void setEnvKeys(ArrayOfString envKeys) {
      this.envKeys = envKeys;
   }

   public ArrayOfString getEnvValues() {
      return envValues;
   }

   public void setEnvValues(ArrayOfString envValues) {
      this.envValues = envValues;
   }
}
