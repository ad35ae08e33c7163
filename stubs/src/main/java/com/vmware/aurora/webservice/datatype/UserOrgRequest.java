// Part shared by several stand-in types of the CMS web service (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class UserOrgRequest extends OrgIdRequest {
   private long userId;

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }
}
