package com.vmware.aurora.interfaces.model;

/**
 * Shared by users and roles; createUser and createRole both take it.
 */
public enum SubjectState {
   ACTIVE,   //Active user
   INACTIVE, //Inactive signup
   PENDING   //pending signup
};
