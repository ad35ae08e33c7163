/*
 * Maps the baseDbTemplate XML element: inherited id and name plus a resource bundle reference.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "baseDbTemplate")
public class BaseDbTemplateRead extends NamedResource {
   /**
    * Id of the resource bundle this template refers to.
    */
   private String resourceBundleId;

   public String getResourceBundleId() {
      return resourceBundleId;
   }

   public void setResourceBundleId(String resourceBundleId) {
      this.resourceBundleId = resourceBundleId;
   }
}
