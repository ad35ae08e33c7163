// Stand-in for the CMS web service's InitializeSystemRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class InitializeSystemRequest implements java.io.Serializable {
   private String cmsUsername;
   private String cmsUserPassword;
   private String cmsUserFirstName;
   private String cmsUserLastName;
   private String cmsUserPhone;
   private String cmsUserEmail;
   private boolean privateCloudMode;
   private String[] propertyNames;
   private String[] propertyValues;

   public String getCmsUsername() {
      return cmsUsername;
   }

   public void setCmsUsername(String cmsUsername) {
      this.cmsUsername = cmsUsername;
   }

   public String getCmsUserPassword() {
      return cmsUserPassword;
   }

   public void setCmsUserPassword(String cmsUserPassword) {
      this.cmsUserPassword = cmsUserPassword;
   }

   public String getCmsUserFirstName() {
      return cmsUserFirstName;
   }

   public void setCmsUserFirstName(String cmsUserFirstName) {
      this.cmsUserFirstName = cmsUserFirstName;
   }

   public String getCmsUserLastName() {
      return cmsUserLastName;
   }

   public void setCmsUserLastName(String cmsUserLastName) {
      this.cmsUserLastName = cmsUserLastName;
   }

   public String getCmsUserPhone() {
      return cmsUserPhone;
   }

   public void setCmsUserPhone(String cmsUserPhone) {
      this.cmsUserPhone = cmsUserPhone;
   }

   public String getCmsUserEmail() {
      return cmsUserEmail;
   }

   public void setCmsUserEmail(String cmsUserEmail) {
      this.cmsUserEmail = cmsUserEmail;
   }

   public boolean getPrivateCloudMode() {
      return privateCloudMode;
   }

   public void setPrivateCloudMode(boolean privateCloudMode) {
      this.privateCloudMode = privateCloudMode;
   }

   public String[] getPropertyNames() {
      return propertyNames;
   }

   public void setPropertyNames(String[] propertyNames) {
      this.propertyNames = propertyNames;
   }

   public String[] getPropertyValues() {
      return propertyValues;
   }

   public void setPropertyValues(String[] propertyValues) {
      this.propertyValues = propertyValues;
   }
}
