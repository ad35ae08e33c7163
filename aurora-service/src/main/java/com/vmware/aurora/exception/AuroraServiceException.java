/*
 * Base checked exception for the Aurora service: besides the usual message and cause forms, it can
 * carry an error id string that getErrorId returns.
 */
package com.vmware.aurora.exception;

/**
 * The base class of all AuroraClient exceptions
 */
public class AuroraServiceException extends Exception {

   private static final long serialVersionUID = 2939867507405976947L;

   /**
    * Set only by the message-and-error-id constructor; every other constructor leaves it null.
    */
   private String errorId;

   public AuroraServiceException() {
      super();
   }
   
   public AuroraServiceException(String message) {
      super(message);
   }

   public AuroraServiceException(String message, String errorId) {
      super(message);
      this.errorId = errorId;
   }
   
   public AuroraServiceException(Throwable cause) {
      super(cause);
   }
   
   public AuroraServiceException(String message, Throwable cause) {
      super(message, cause);
   }
   
   public String getErrorId() {
      return errorId;
   }
}
