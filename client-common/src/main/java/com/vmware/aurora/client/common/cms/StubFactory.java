/*
 * Builds, checks and disposes of Axis2 DatacloudWSStub clients for a commons-pool object pool.
 * makeObject checks the stored URL and admin credentials, configures a new stub through updateStub
 * and logs it in as the admin, so it returns a stub only after its login has succeeded.
 * validateObject probes the session with getRootOrg and logs in again when the fault text shows
 * the session is gone, while destroyObject runs the stub's cleanup. Activation and passivation do
 * nothing, so a stub keeps its session between borrows.
 */
package com.vmware.aurora.client.common.cms;

import com.vmware.aurora.webservice.AuroraFaultMessage;
import com.vmware.aurora.webservice.DatacloudWSStub;
import com.vmware.aurora.webservice.datatype.UserLoginRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis2.AxisFault;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.PoolableObjectFactory;

/**
 * Implements a key part of the Stub Factory, which includes creating the stubs,
 * health check, cleaning up, etc.
 */
class StubFactory implements PoolableObjectFactory {

   /**
    * Set once in the constructor; makeObject checks the URL, user and password on each call rather
    * than at construction, so bad values show up only when the pool first creates a stub.
    */
   private String serviceUrl;
   private String auroraAdminUser;
   private String auroraAdminPassword;
   private int connectionTimeout;

   /**
    * Substrings of a fault's message template that validateObject treats as a lost session,
    * leading to a fresh login instead of dropping the stub.
    */
   private static final String USER_NOT_FOUND_MESSAGE =
         "User not found";
   private static final String USER_NOT_PERMITTED_MESSAGE =
         "You do not have sufficient privileges";
   private static final String USER_NOT_LOGIN_MESSAGE =
      "The user has not logged in";
   private static final Log logger = LogFactory.getLog(StubFactory.class);

   /**
    * Session management keeps the login state across calls, so the admin login made by makeObject
    * applies to later calls on the same stub.
    */
   public void updateStub(DatacloudWSStub stub, int connectionTimeout) {
      stub._getServiceClient().getOptions().setManageSession(true);

      MultiThreadedHttpConnectionManager httpConnectionManager =
            new MultiThreadedHttpConnectionManager();
      HttpConnectionManagerParams params =
            httpConnectionManager.getParams();
      if (null == params) {
         params = new HttpConnectionManagerParams();
         httpConnectionManager.setParams(params);
      }
      // One connection per host and one in total, so each stub's own client carries at most one
      // HTTP request at a time.
      params.setDefaultMaxConnectionsPerHost(1);
      params.setMaxTotalConnections(1);
      HttpClientParams clientParams = new HttpClientParams();
      HttpClient httpClient =
            new HttpClient(clientParams, httpConnectionManager);
      // Storing the client under this property makes the Axis2 transport reuse it, with its
      // connection limits, instead of creating its own.
      stub._getServiceClient().getServiceContext().
         getConfigurationContext().setProperty(
            "CACHED_HTTP_CLIENT", httpClient);

      stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(connectionTimeout);
   }

   public StubFactory(String serviceUrl,
                      int connectionTimeout,
                      String auroraAdminUser,
                      String auroraAdminPassword) {
      this.serviceUrl = serviceUrl;
      this.connectionTimeout = connectionTimeout;
      this.auroraAdminUser = auroraAdminUser;
      this.auroraAdminPassword = auroraAdminPassword;
   }

   @Override
   public void activateObject(Object obj) throws Exception {
   }

   /**
    * Cleanup failures are only logged, so they do not escape while the pool discards a stub.
    */
   @Override
   public void destroyObject(Object obj) throws Exception {
      DatacloudWSStub stub = (DatacloudWSStub) obj;
      try {
         stub.cleanup();
      } catch (Exception ex) {
         // Swallow exception
         logger.info("Exception occurred in axis2 client stub cleanup", ex);
      }
   }

   @Override
   public Object makeObject() throws Exception {
      // check the validity of the args
      if (!checkUrl(serviceUrl)) {
         logger.error("service URL is incorrect. Please check aurora.properties.");
         throw new AuroraClientCmsCommonException("service URL is incorrect. Please check aurora.properties.");
      }
      if (!checkEmpty(auroraAdminUser)) {
         logger.error("aurora admin user name is incorrect. Please check aurora.properties.");
         throw new AuroraClientCmsCommonException("aurora admin user name is incorrect. Please check aurora.properties.");
      }
      if (!checkEmpty(auroraAdminPassword)) {
         logger.error("aurora admin password is incorrect. Please check aurora.properties.");
         throw new AuroraClientCmsCommonException("aurora admin password is incorrect. Please check aurora.properties.");
      }

      // An AxisFault from construction, configuration or login is logged and wrapped in
      // AuroraClientCmsCommonException; other login failures propagate unchanged.
      try {
         DatacloudWSStub stub = new DatacloudWSStub(serviceUrl);
         updateStub(stub, this.connectionTimeout);

         UserLoginRequest param = new UserLoginRequest();
         param.setUsername(auroraAdminUser);
         param.setPassword(auroraAdminPassword);
         // A stub leaves the factory already holding an admin session. One whose login fails is
         // released here, as the pool releases a dropped stub.
         try {
            stub.userLogin(param);
         } catch (Exception e) {
            destroyObject(stub);
            throw e;
         }

         return stub;
      } catch (AxisFault e) {
         logger.error("Unable to create axis2 client stub", e);
         throw new AuroraClientCmsCommonException("Error occurred while init CMS client.", e);
      }
   }

   @Override
   public void passivateObject(Object obj) throws Exception {
   }

   @Override
   public boolean validateObject(Object obj) {
      // Returns true when the probe call works or a re-login succeeds; every other outcome returns
      // false, so the pool discards the stub.
      DatacloudWSStub stub = (DatacloudWSStub) obj;
      // Run simple test and see if everything is good.
      try {
         // Lazy call to see whether the session still valid
         stub.getRootOrg();
         return true;
      } catch (AuroraFaultMessage e) {
         // Expected response
         String message = e.getFaultMessage().getFault().getMessageTemplate();
         // A fault without a message template cannot be classified, so the stub is treated as
         // broken.
         if (message == null) {
            logger.error("Unexpected exception", e);
            return false;
         }

         // For example, a template containing "The user has not logged in" leads to a new login
         // with the stored credentials, while any other fault text returns false.
         if (message.indexOf(USER_NOT_FOUND_MESSAGE) >= 0 ||
            message.indexOf(USER_NOT_PERMITTED_MESSAGE) >= 0 ||
            message.indexOf(USER_NOT_LOGIN_MESSAGE) >= 0) {
            try {
               // Resume the session since it seems expired.
               UserLoginRequest param = new UserLoginRequest();
               param.setUsername(auroraAdminUser);
               param.setPassword(auroraAdminPassword);
               stub.userLogin(param);
            } catch (Exception ex) {
               logger.error("Failed to login as Aurora admin", ex);
               return false;
            }
         } else {
            return false;
         }

         // We are OK
         return true;
      } catch (Exception ex) {
         // Bad, assume something happened and we should drop the stub.
         logger.error("Failed to get root org to validate session, please check " +
                      "whether Aurora is in service.", ex);
      }
      return false;
   }

   /**
    * Despite the name, returns true only for a non-null, non-empty string; a value made only of
    * spaces still passes.
    */
   private boolean checkEmpty(String str) {
      boolean result = true;
      if ((str == null) || str.isEmpty()) {
         result = false;
      };
      return result;
   }

   private boolean checkUrl(String url) {
     boolean result = true;
     if ((url == null) || url.isEmpty()) {
        return false;
     };
     Pattern p =
           Pattern.compile("^https?://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
     Matcher m = p.matcher(url);
     result = m.matches();
     return result;
  }
}
