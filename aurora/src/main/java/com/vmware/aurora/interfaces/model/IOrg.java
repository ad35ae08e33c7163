package com.vmware.aurora.interfaces.model;

public interface IOrg extends IEntityBase {
   public static final String rootOrgName = "System";

   public static enum Status {
      NORMAL, CREATING, DELETING, DISABLING, ENABLING, DISABLED, ERROR, ERROR_WAITING
   }

   /**
    * These constants are mixed case, unlike Status, so string conversion through name() or
    * valueOf() must match that case exactly.
    */
   public static enum RegStatus {
      None, Approved, Pending
   }

   /**
    * Get the regStatus of current organization.
    *
    */
   RegStatus getRegStatus();

   /** Get parent org id
    * @return Long
    */
   Long getParentOrgId();

   /** Get status of the Org
    * @return Status
   */
   Status getStatus();

   /** Get the saga id that creates/deletes this org.
    *
    * @return
    */
   public Long getOwnerSaga();
}
