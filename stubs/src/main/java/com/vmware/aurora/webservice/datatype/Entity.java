// Part shared by several stand-in types of the CMS web service (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Entity implements java.io.Serializable {
   private long id;
   private String name;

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
}
