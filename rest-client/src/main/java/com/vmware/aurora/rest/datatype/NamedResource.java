package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlTransient;

/**
 * The id (given by the server) and the name that every resource document of this package carries.
 * The Create, Read and Update types of one resource share one XML element name, so that what was
 * created reads back.
 */
@XmlTransient
public abstract class NamedResource {
   private String id;
   private String name;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
