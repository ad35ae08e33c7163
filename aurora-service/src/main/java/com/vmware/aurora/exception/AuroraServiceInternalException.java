/*
 * Signals a failure inside the Aurora service, such as a CMS lookup that found nothing, as opposed
 * to bad caller input; each constructor forwards to AuroraServiceException, the last one with an
 * error id.
 */
package com.vmware.aurora.exception;

/**
 * AuroraServiceInternalException is thrown when internal error happens inside AuroraClient
 */
public class AuroraServiceInternalException extends AuroraServiceException {

   private static final long serialVersionUID = 3899833448335764679L;

   public AuroraServiceInternalException() {
      super();
   }
   
   public AuroraServiceInternalException(String message) {
      super(message);
   }
   
   public AuroraServiceInternalException(Throwable cause) {
      super(cause);
   }
   
   public AuroraServiceInternalException(String message, Throwable cause) {
      super(message, cause);
   }

   public AuroraServiceInternalException(String msg, String errorId){
      super(msg, errorId);
   }
}
