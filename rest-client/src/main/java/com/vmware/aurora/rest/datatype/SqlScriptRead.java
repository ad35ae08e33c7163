/*
 * The JAXB root element sqlScript: NamedResource plus a databaseId string, which ties a script to
 * the database it is listed under.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sqlScript")
public class SqlScriptRead extends NamedResource {
   private String databaseId;

   public String getDatabaseId() {
      return databaseId;
   }

   public void setDatabaseId(String databaseId) {
      this.databaseId = databaseId;
   }
}
