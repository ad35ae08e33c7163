/*
 * The JAXB root element role: NamedResource plus orgId and userId strings. The tests fill these to
 * file a role under an org and under a user.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "role")
public class RoleRead extends NamedResource {
   private String orgId;
   private String userId;

   public String getOrgId() {
      return orgId;
   }

   public void setOrgId(String orgId) {
      this.orgId = orgId;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }
}
