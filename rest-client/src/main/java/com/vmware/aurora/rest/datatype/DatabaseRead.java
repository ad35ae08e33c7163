/*
 * Maps the database XML element: inherited id and name plus its database group.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "database")
public class DatabaseRead extends NamedResource {
   /**
    * Id of the database group that holds this database.
    */
   private String dbgroupId;

   public String getDbgroupId() {
      return dbgroupId;
   }

   public void setDbgroupId(String dbgroupId) {
      this.dbgroupId = dbgroupId;
   }
}
