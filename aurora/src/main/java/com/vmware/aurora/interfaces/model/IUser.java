package com.vmware.aurora.interfaces.model;

import com.vmware.aurora.exception.ModelException;
import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;

import java.util.Arrays;
import java.util.List;

public interface IUser extends ISubjectBase {

   /** Get username. */
   public String getUsername();

   /** Get user first name. */
   public String getFirstName();

   /** Get user last name. */
   public String getLastName();

   /** Get authentication type of current user. */
   public AuthenticationType getAuthType();

   /** Get type of user. */
   public UserType getUserType();

   /** Get user phone. */
   public String getPhone();

   /**
    * Return true if a user is a system administrator. It can be used by
    * low-level caller of model server to check if current user is system
    * administrator.
    *
    * @return
    * @throws ModelException
    */
   public boolean isSystemAdministrator() throws ModelException;

   /**
    * Return how many orgs a user has.
    *
    * @return
    * @throws ModelException
    */
   public Long getUserOrgCount() throws ModelException;

   /***
    * Enum of all possible user preferences.
    *
    *
    */
   public enum Preference {
      /**
       * DbUserPassword is the only encrypted preference. Every constant has String as its value
       * type and a null default value.
       */
      LastUrl(String.class, null, false, "The last page that the user has visited", EntityType.SYSTEM),
      UserPreference(String.class, null, false, "The perference of current user", EntityType.SYSTEM),
      DbUserName(String.class, null, false, "The name of db user", EntityType.DB_SERVER),
      DbUserPassword(String.class, null, true, "The password of db user", EntityType.DB_SERVER);
      ;
      /**
       * Varargs lets a constant list any number of applicable entity types; every constant here
       * passes exactly one.
       */
      Preference(Class valueType, Object defValue, boolean isEncrypted, String description, EntityType... applicableTypes) {
         this.description = description;
         this.valueType = valueType;
         this.defaultValue = defValue;
         this.encrypted = isEncrypted;
         this.applicableTypes = applicableTypes;
      }

      public String getDescription() {
         return description;
      }
      public Class getValueType() {
         return valueType;
      }
      /**
       * Arrays.asList returns a fixed-size view over the enum's own array. add or remove throws
       * UnsupportedOperationException, and set would change the list that every later caller sees.
       */
      public List<EntityType> getApplicableTypes() {
         return Arrays.asList(applicableTypes);
      }
      public Object getDefaultValue() {
         return defaultValue;
      }
      public boolean isEncrypted() {
         return encrypted;
      }

      private String description;
      private Class valueType;
      private EntityType[] applicableTypes;
      private Object defaultValue;
      private boolean encrypted;
   };
}
