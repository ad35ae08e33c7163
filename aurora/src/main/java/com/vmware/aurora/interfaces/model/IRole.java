package com.vmware.aurora.interfaces.model;

/**
 * A role is a subject, so it can receive permissions just like a user.
 */
public interface IRole extends ISubjectBase {

   /** Get organization id.*/
   Long getOrgId();

   /** Get description of the role*/
   String getDescription();

   /**Whether the role is read-only or not*/
   boolean isReadOnly();

   /**Get count of users assigned to the role*/
   long getUserCount();
}
