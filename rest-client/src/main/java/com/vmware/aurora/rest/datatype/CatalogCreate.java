/*
 * Maps the catalog XML element: inherited id and name plus the database group it belongs to.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "catalog")
public class CatalogCreate extends NamedResource {
   /**
    * Id of the database group holding the catalog.
    */
   private String dbgroupId;

   public String getDbgroupId() {
      return dbgroupId;
   }

   public void setDbgroupId(String dbgroupId) {
      this.dbgroupId = dbgroupId;
   }
}
