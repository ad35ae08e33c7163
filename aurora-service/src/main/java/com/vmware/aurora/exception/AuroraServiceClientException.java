/*
 * Signals a caller-side problem in the Aurora service, such as bad input or incomplete
 * configuration; each constructor just forwards its arguments, including the optional error id, to
 * AuroraServiceException.
 */
package com.vmware.aurora.exception;

/**
 * AuroraServiceClientException is thrown when the AuroraClient 
 * receives incorrect inputs from caller
 */
public class AuroraServiceClientException extends AuroraServiceException {

   private static final long serialVersionUID = 5849901644502117811L;

   public AuroraServiceClientException() {
      super();
   }
   
   public AuroraServiceClientException(String msg) {
      super(msg);
   }
   
   public AuroraServiceClientException(String message, Throwable cause) {
      super(message, cause);
   }

   public AuroraServiceClientException(String msg, String errorId){
      super(msg, errorId);
   }
}
