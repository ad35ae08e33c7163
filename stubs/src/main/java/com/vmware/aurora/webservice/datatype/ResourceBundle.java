// Stand-in for the CMS web service's ResourceBundle type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ResourceBundle implements java.io.Serializable {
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
