package com.vmware.aurora.rest.client.exception;

/**
 * A failed REST call: the HTTP status and the server's message (the response body).
 */
public class RestClientException extends Exception {
   private static final long serialVersionUID = 1L;

   private final int status;

   public RestClientException(int status, String message) {
      super(message);
      this.status = status;
   }

   public int getStatus() {
      return status;
   }
}
