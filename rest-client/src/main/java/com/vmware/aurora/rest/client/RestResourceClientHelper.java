package com.vmware.aurora.rest.client;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.client.urlconnection.HTTPSProperties;
import com.vmware.aurora.rest.client.filter.VersionFilter;

/**
 * Builds the Jersey client of RestResourceClient: HTTP basic authentication as the given user,
 * the versioned media type (VersionFilter) and HTTPS verified with the given truststore, or with
 * the JVM's default trust when none is given.
 */
public class RestResourceClientHelper {
   /** The API version that VersionFilter puts into the media type. */
   public static final String API_VERSION = "0.3";
   /** The API's base path, under the same application root as the CMS web service. */
   public static final String API_PATH = "datadirector/api/";

   private final WebResource webResource;

   public RestResourceClientHelper(String host, String username, String password) {
      this(host, username, password, null, null);
   }

   public RestResourceClientHelper(String host, String username, String password,
         String truststorePath, String truststorePassword) {
      ClientConfig config = new DefaultClientConfig();
      if (truststorePath != null) {
         config.getProperties().put(HTTPSProperties.PROPERTY_HTTPS_PROPERTIES,
               new HTTPSProperties(null, sslContext(truststorePath, truststorePassword)));
      }
      Client client = Client.create(config);
      client.addFilter(new VersionFilter(API_VERSION));
      client.addFilter(new HTTPBasicAuthFilter(username, password));
      webResource = client.resource("https://" + host + "/" + API_PATH);
   }

   private static SSLContext sslContext(String truststorePath, String truststorePassword) {
      try (InputStream in = new FileInputStream(truststorePath)) {
         KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
         trustStore.load(in, truststorePassword == null ? null : truststorePassword.toCharArray());
         TrustManagerFactory tmf =
               TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         tmf.init(trustStore);
         SSLContext context = SSLContext.getInstance("TLS");
         context.init(null, tmf.getTrustManagers(), null);
         return context;
      } catch (Exception e) {
         throw new IllegalArgumentException("Cannot use truststore " + truststorePath, e);
      }
   }

   public WebResource getWebResource() {
      return webResource;
   }
}
