/*
 * Maps the parameterGroup XML element: inherited id and name, the owning org and a base database
 * template reference.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "parameterGroup")
public class ParameterGroupRead extends NamedResource {
   /**
    * Id of the org that owns the parameter group.
    */
   private String orgId;
   /**
    * Id of the base database template the group refers to.
    */
   private String baseDbTemplateId;

   public String getOrgId() {
      return orgId;
   }

   public void setOrgId(String orgId) {
      this.orgId = orgId;
   }

   public String getBaseDbTemplateId() {
      return baseDbTemplateId;
   }

   public void setBaseDbTemplateId(String baseDbTemplateId) {
      this.baseDbTemplateId = baseDbTemplateId;
   }
}
