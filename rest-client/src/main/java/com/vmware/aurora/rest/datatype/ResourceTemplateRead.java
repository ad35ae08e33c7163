/*
 * The JAXB root element resourceTemplate: NamedResource plus one orgId string, read and written
 * through a plain getter and setter.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resourceTemplate")
public class ResourceTemplateRead extends NamedResource {
   private String orgId;

   public String getOrgId() {
      return orgId;
   }

   public void setOrgId(String orgId) {
      this.orgId = orgId;
   }
}
