package com.vmware.aurora.rest.client.filter;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

/**
 * This filter is used to set the media type
 * according to the API version.
 * On client request, "application/xml" will be replaced
 * by e.g. "application/vnd.vmware.vfdd-v0.3+xml".
 * (It only works when incoming request has "application/xml"
 * in the Accept header field.)
 * On server response, the "Accept" header
 * will be set to "application/xml".
 */
public class VersionFilter extends ClientFilter {
   
   private String mediaType = "application/xml";
   
   public VersionFilter(String version) {
      // Version "0.3" gives "application/vnd.vmware.vfdd-v0.3+xml"; the field's default is always
      // replaced here.
      mediaType = "application/vnd.vmware.vfdd-v" + version + "+xml";
   }
   
   @Override
   public ClientResponse handle(ClientRequest cr)
         throws ClientHandlerException {
      boolean acceptXML = false;
      
      // The list match is whole-entry, so only an Accept value exactly equal to "application/xml"
      // triggers versioning.
      if (cr.getHeaders().get("Accept") != null 
            && cr.getHeaders().get("Accept").contains("application/xml")) {
         acceptXML = true;
      }
               
      if (acceptXML) {
         // This replaces every Accept value, dropping any other media types listed with it.
         cr.getHeaders().putSingle("Accept", mediaType);
      }
      
      ClientResponse response =  getNext().handle(cr);
      
      if (acceptXML) {
         response.getHeaders().putSingle("Accept", "application/xml");
      }
      
      return response;
   }

}
