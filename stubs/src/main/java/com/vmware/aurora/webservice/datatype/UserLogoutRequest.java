// Stand-in for the CMS web service's UserLogoutRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class UserLogoutRequest implements java.io.Serializable {
   private long userId;

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }
}
