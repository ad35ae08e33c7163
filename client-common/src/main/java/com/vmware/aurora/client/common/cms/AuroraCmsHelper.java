/*
 * Wraps the CMS web service in one helper. Nearly every public method follows the same path: build
 * a request object, borrow a DatacloudWSStub from a shared GenericObjectPool, make one or more web
 * service calls, and hand the stub back in a finally block. RemoteException is rethrown as
 * AuroraClientCmsCommonException, and most methods also turn an AuroraFaultMessage into that
 * exception carrying the fault's message template. The constructor builds the pool from an
 * AuroraConfig and replaces the JVM-wide default SSLContext with one whose trust manager delegates
 * to the platform trust store. Operations that run on the server return a Task, which
 * waitForTaskComplete or getTaskById can poll; createResourceBundle waits on its own task before
 * it looks the new bundle up.
 */
package com.vmware.aurora.client.common.cms;

import com.vmware.aurora.client.common.config.AuroraConfig;
import com.vmware.aurora.webservice.AuroraFaultMessage;
import com.vmware.aurora.webservice.DatacloudWSStub;
import com.vmware.aurora.webservice.datatype.ApproveOrgRegistrationRequest;
import com.vmware.aurora.webservice.datatype.ArrayOfNetworkSettings;
import com.vmware.aurora.webservice.datatype.ArrayOfNicSettings;
import com.vmware.aurora.webservice.datatype.ArrayOfRole;
import com.vmware.aurora.webservice.datatype.ArrayOfString;
import com.vmware.aurora.webservice.datatype.ArrayOfUser;
import com.vmware.aurora.webservice.datatype.AssignResourceBundleRequest;
import com.vmware.aurora.webservice.datatype.BackupConfig;
import com.vmware.aurora.webservice.datatype.BackupTemplate;
import com.vmware.aurora.webservice.datatype.CancelTaskRequest;
import com.vmware.aurora.webservice.datatype.CmsNetworkMapping;
import com.vmware.aurora.webservice.datatype.CmsNetworkSetting;
import com.vmware.aurora.webservice.datatype.CmsNicSetting;
import com.vmware.aurora.webservice.datatype.CreateDatabaseRequest;
import com.vmware.aurora.webservice.datatype.CreateDbGroupRequest;
import com.vmware.aurora.webservice.datatype.CreateDbGroupResponse;
import com.vmware.aurora.webservice.datatype.CreateOrgRequest;
import com.vmware.aurora.webservice.datatype.CreateOrgResponse;
import com.vmware.aurora.webservice.datatype.CreateResourceBundleRequest;
import com.vmware.aurora.webservice.datatype.CreateRoleRequest;
import com.vmware.aurora.webservice.datatype.CreateRoleResponse;
import com.vmware.aurora.webservice.datatype.CreateUserRequest;
import com.vmware.aurora.webservice.datatype.CreateUserResponse;
import com.vmware.aurora.webservice.datatype.Database;
import com.vmware.aurora.webservice.datatype.DatabaseConfig;
import com.vmware.aurora.webservice.datatype.DatabaseConfigTemplate;
import com.vmware.aurora.webservice.datatype.DbGroup;
import com.vmware.aurora.webservice.datatype.DeleteDatabaseRequest;
import com.vmware.aurora.webservice.datatype.DeleteOrgRequest;
import com.vmware.aurora.webservice.datatype.EntityType;
import com.vmware.aurora.webservice.datatype.GetBackupTemplatesByOrgIdRequest;
import com.vmware.aurora.webservice.datatype.GetBackupTemplatesByOrgIdResponse;
import com.vmware.aurora.webservice.datatype.GetDatabaseByIdRequest;
import com.vmware.aurora.webservice.datatype.GetDatabaseByIdResponse;
import com.vmware.aurora.webservice.datatype.GetDatabaseConfigTemplateByIdRequest;
import com.vmware.aurora.webservice.datatype.GetDatabaseConfigTemplateByIdResponse;
import com.vmware.aurora.webservice.datatype.GetDatabaseConfigTemplatesByOrgIdRequest;
import com.vmware.aurora.webservice.datatype.GetDatabaseConfigTemplatesByOrgIdResponse;
import com.vmware.aurora.webservice.datatype.GetDatabaseJDBCConnectionStringRequest;
import com.vmware.aurora.webservice.datatype.GetDatabasesByDbGroupRequest;
import com.vmware.aurora.webservice.datatype.GetDatabasesByDbGroupResponse;
import com.vmware.aurora.webservice.datatype.GetDatabasesResponse;
import com.vmware.aurora.webservice.datatype.GetDbGroupsRequest;
import com.vmware.aurora.webservice.datatype.GetDbGroupsResponse;
import com.vmware.aurora.webservice.datatype.GetNetworksByResBundleRequest;
import com.vmware.aurora.webservice.datatype.GetResourceBundlesByOrgRequest;
import com.vmware.aurora.webservice.datatype.GetResourceBundlesByOrgResponse;
import com.vmware.aurora.webservice.datatype.GetRolesByUserRequest;
import com.vmware.aurora.webservice.datatype.GetRootOrgResponse;
import com.vmware.aurora.webservice.datatype.GetTaskByIdRequest;
import com.vmware.aurora.webservice.datatype.GetTaskByIdResponse;
import com.vmware.aurora.webservice.datatype.GetTokenRequest;
import com.vmware.aurora.webservice.datatype.GetTokenResponse;
import com.vmware.aurora.webservice.datatype.GetUsersByOrgRequest;
import com.vmware.aurora.webservice.datatype.GetUsersByRoleRequest;
import com.vmware.aurora.webservice.datatype.GrantPermissionsRequest;
import com.vmware.aurora.webservice.datatype.GrantRoleToUserRequest;
import com.vmware.aurora.webservice.datatype.InitCmsVCRequest;
import com.vmware.aurora.webservice.datatype.InitializeSystemRequest;
import com.vmware.aurora.webservice.datatype.IpAllocType;
import com.vmware.aurora.webservice.datatype.MapOfNetMappings;
import com.vmware.aurora.webservice.datatype.NICType;
import com.vmware.aurora.webservice.datatype.NetworkConfiguration;
import com.vmware.aurora.webservice.datatype.NetworkType;
import com.vmware.aurora.webservice.datatype.Org;
import com.vmware.aurora.webservice.datatype.RegisterToOrgRequest;
import com.vmware.aurora.webservice.datatype.ResAllocation;
import com.vmware.aurora.webservice.datatype.ResourceBundle;
import com.vmware.aurora.webservice.datatype.ResourceShareLevel;
import com.vmware.aurora.webservice.datatype.Role;
import com.vmware.aurora.webservice.datatype.RunCommandRequest;
import com.vmware.aurora.webservice.datatype.SetCmsConfigRequest;
import com.vmware.aurora.webservice.datatype.StartDatabaseRequest;
import com.vmware.aurora.webservice.datatype.StopDatabaseRequest;
import com.vmware.aurora.webservice.datatype.SubjectState;
import com.vmware.aurora.webservice.datatype.SubjectType;
import com.vmware.aurora.webservice.datatype.Task;
import com.vmware.aurora.webservice.datatype.TaskStatus;
import com.vmware.aurora.webservice.datatype.TaskSubmissionResponse;
import com.vmware.aurora.webservice.datatype.User;
import com.vmware.aurora.webservice.datatype.UserLogoutRequest;

import java.rmi.RemoteException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Holds no per-call state: the stub pool is its only instance field, so every public method is
 * independent except for the limit on how many stubs can be out at once.
 */
public class AuroraCmsHelper {
   /**
    * Fault error id that assignResourceBundle compares against, so that assigning a bundle twice
    * is logged instead of thrown.
    */
   private static final String RESOURCEMGMT_RESOURCE_BUNDLE_ALREAD_ASSIGNED = "RESOURCEMGMT.RESOURCE_BUNDLE_ALREAD_ASSIGNED";
   private static final Log logger = LogFactory.getLog(AuroraCmsHelper.class);

   /**
    * Path suffix of the service endpoint; it is appended to CMS_URL_PATTERN below.
    */
   public static final String CMS_WSDL_PATTERN = "/services/datacloudWS";
   /**
    * Format string with one slot for a token, e.g. a token "abc" gives "/tokenLogin?token=abc".
    */
   public static final String CMS_TOKEN_LOGIN_PATTERN = "/tokenLogin?token=%s";
   public static final String CMS_URL_PATTERN = "https://%s:%s/datadirector" + CMS_WSDL_PATTERN;

   /**
    * Shared by all calls on this instance. Each method borrows at most one stub for its own calls
    * and returns it in finally, so a borrow that is not returned would shrink the pool
    * permanently.
    */
   private final GenericObjectPool stubPool;

   /**
    * Builds a new helper on every call, so each instance gets its own pool and resets the
    * process-wide default SSLContext again.
    */
   public static AuroraCmsHelper getInstanse(AuroraConfig config) {
      return new AuroraCmsHelper(config);
   }

   /**
    * Pool failures include exhaustion after the configured wait, a failed validation on borrow, or
    * a closed pool. All of them become a RemoteException, so callers handle them on the same path
    * as a failed remote call.
    */
   private DatacloudWSStub getStub() throws RemoteException {
      try {
         return (DatacloudWSStub)stubPool.borrowObject();
      } catch(Exception ex) {
         throw new RemoteException("Cannot get web service client stub, " +
               "please check whether Aurora is in service or admin " +
               "user's privilege is correct.", ex);
      }
   }

   /**
    * The null check covers the case where getStub threw before the local variable was assigned,
    * since every caller calls this from finally with whatever it holds.
    */
   private void returnStub(DatacloudWSStub stub) {
      try {
         if (stub != null)
            stubPool.returnObject(stub);
      } catch(Exception ex) {
         // Errors are only logged here, so a failure to return a stub never hides the exception or
         // the result of the call it follows.
         logger.error("Failed to return stub to pool", ex);
      }
   }

   /**
    * Closes the stub pool; the idle stubs are cleaned up and no stub can be borrowed again.
    */
   public void close() {
      // Once closed, any later getStub fails and surfaces as a RemoteException wrapped by the
      // calling method.
      try {
         stubPool.close();
      } catch (Exception ex) {
         throw new AuroraClientCmsCommonException(ex);
      }
   }

   /**
    * Rejects a null or empty service URL before anything is built, so a misconfigured helper fails
    * at construction and not on the first call.
    */
   private AuroraCmsHelper(AuroraConfig config) {
      String url = config.getAuroraServiceUrl();
      if (url == null || url.isEmpty())
         throw new AuroraClientCmsCommonException("web service URL is incorrect");
      
      // Commons-pool arguments in order: factory, maximum active stubs, block when exhausted,
      // maximum wait in milliseconds for a blocked borrow, validate on borrow (true), validate on
      // return (false). For example, with a maximum of 4 connections a fifth concurrent caller
      // waits up to the pool timeout and then fails in getStub.
      this.stubPool = new GenericObjectPool(new StubFactory(config.getAuroraServiceUrl(),
                                                            config.getConnectionTimeout(),
                                                            config.getAuroraAdminUser(),
                                                            config.getAuroraAdminPassword()),
                                            config.getMaxConnection(),
                                            GenericObjectPool.WHEN_EXHAUSTED_BLOCK,
                                            config.getConnectionPoolTimeout(),
                                            true,
                                            false);
      // Every 5 minutes the evictor scans idle stubs.
      this.stubPool.setTimeBetweenEvictionRunsMillis(5 * 60 * 1000); // 5 mins
      // An idle stub is destroyed once it has been idle for at least 2 minutes at an evictor run,
      // so it can sit idle up to about 7 minutes in total.
      this.stubPool.setMinEvictableIdleTimeMillis(2 * 60 * 1000); // 2 mins
      // At most 3 stubs stay idle; returning a stub when 3 are already idle destroys it instead of
      // keeping it.
      this.stubPool.setMaxIdle(3);
      
      // Runs after the pool is built but before any stub is borrowed. The pool has no minimum idle
      // count set, so stubs are made on first borrow, after this default context is in place.
      trustSSLCertificate();
   }
   
   /**
    * Installs a TLS context with no client key managers and a DefaultTrustManager as the JVM
    * default. This affects every later connection in the process that uses the default SSLContext,
    * not only this helper's stubs.
    */
   private void trustSSLCertificate() {
      try {
         // Throws NoSuchAlgorithmException if TLS is not available; that exception is caught
         // below.
         SSLContext ctx = SSLContext.getInstance("TLS");
         ctx.init(
               new KeyManager[0],
               new TrustManager[] { new DefaultTrustManager() },
               new SecureRandom());
         // The constructor of DefaultTrustManager can throw KeyStoreException and
         // NoSuchAlgorithmException, which is why both are caught next to init's
         // KeyManagementException.
         SSLContext.setDefault(ctx);
      } catch (KeyManagementException e) {
         throw new AuroraClientCmsCommonException("Error occurred " +
               "while init CMS client to trust Aurora CMS certificate.", e);
      } catch (NoSuchAlgorithmException e) {
         throw new AuroraClientCmsCommonException("Error occurred " +
               "while init CMS client to trust Aurora CMS certificate.", e);
      } catch (KeyStoreException e) {
         throw new AuroraClientCmsCommonException("Error occurred " +
               "while init CMS client to trust Aurora CMS certificate.", e);
      }
   }
   
   /**
    * Uses a single stub for one call and returns only the flag.
    */
   public boolean isCmsInitialized() {
       DatacloudWSStub stub = null;
       try {
          stub = getStub();
          return stub.isSystemInitialized().getIsInitialized();
       } catch (RemoteException e) {
          throw new AuroraClientCmsCommonException(e);
       } catch (AuroraFaultMessage e) {
            throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
                  .getMessageTemplate(), e);
         } finally {
            this.returnStub(stub);
         }
   }

   /**
    * Checks the flag and initializes over the same stub, so calling this again once the system is
    * initialized does nothing. The request carries the CMS user's name, password and contact
    * details, the private-cloud flag, and the property name and value arrays exactly as given.
    */
   public void initializeCms(String vcIp, int vcPort, String vcAdmin,
         String vcAdminPassword, String vcName, String vcDesc,
         String cmsUsername, String cmsUserPassword, String cmsUserFirstName,
         String cmsUserLastName, String phoneNumber, String email,
         boolean privateCloudMode, String[] properties, String[] values) {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         // Only the system-initialized check decides whether a request is sent; if the system is
         // already initialized, the method returns silently without comparing the stored settings.
         if (!stub.isSystemInitialized().getIsInitialized()) {
            InitializeSystemRequest req = new InitializeSystemRequest();
            req.setCmsUsername(cmsUsername);
            req.setCmsUserPassword(cmsUserPassword);
            req.setCmsUserFirstName(cmsUserFirstName);
            req.setCmsUserLastName(cmsUserLastName);
            req.setCmsUserPhone(phoneNumber);
            req.setCmsUserEmail(email);
            req.setPrivateCloudMode(privateCloudMode);
            req.setPropertyNames(properties);
            req.setPropertyValues(values);
            stub.initializeSystem(req);
         }
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
               .getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Builds one network setting and one NIC of type CMS_VC that points to it, and sends both in a
    * single request. The request is fully built before the stub is borrowed, so the pool slot is
    * held only for the remote call.
    */
   public void initCmsVc(String vcNetworkName, boolean vcNetworkDhcpEnabled,
         String cmsManagementFqdn, String cmsManagementIp, String vcNetworkDns1,
         String vcNetworkDns2, String vcNetworkGateway, String vcNetworkNetmask) {
      DatacloudWSStub stub = null;
      try {
         InitCmsVCRequest request = new InitCmsVCRequest();
         CmsNetworkSetting cmsNetworkSetting = new CmsNetworkSetting();
         cmsNetworkSetting.setName(vcNetworkName);
         cmsNetworkSetting.setDhcpEnabled(vcNetworkDhcpEnabled);
         cmsNetworkSetting.setDns1(vcNetworkDns1);
         cmsNetworkSetting.setDns2(vcNetworkDns2);
         cmsNetworkSetting.setGateway(vcNetworkGateway);
         cmsNetworkSetting.setNetmask(vcNetworkNetmask);
         CmsNicSetting cmsNicSetting = new CmsNicSetting();
         cmsNicSetting.setFqdn(cmsManagementFqdn);
         cmsNicSetting.setIp(cmsManagementIp);
         // The NIC carries the same network setting object that is also set on the request, so
         // both describe one network.
         cmsNicSetting.setNetSetting(cmsNetworkSetting);
         cmsNicSetting.setNicType(NICType.CMS_VC);
         request.setVcNetworkSetting(cmsNetworkSetting);
         request.setVcNicSetting(cmsNicSetting);
         stub = this.getStub();
         stub.initCmsVC(request);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Turns the network section of an AuroraConfig into one SetCmsConfigRequest: four NICs, four
    * network settings and four type-to-name mappings. The objects are built before the stub is
    * borrowed. Only RemoteException is caught here, so the pool slot is held only for the single
    * setCmsConfig call.
    */
   public void setCmsConfig(AuroraConfig config) {
      CmsNetworkSetting cmsInternalNetworkSetting = new CmsNetworkSetting();
      cmsInternalNetworkSetting.setName(config.getCmsInternalNetworkName());
      // The CMS internal network always uses DHCP, whatever IP the config holds.
      cmsInternalNetworkSetting.setDhcpEnabled(true);
      cmsInternalNetworkSetting.setDns1(config.getCmsInternalDns1());
      cmsInternalNetworkSetting.setDns2(config.getCmsInternalDns2());
      cmsInternalNetworkSetting.setGateway(config.getCmsInternalGateway());
      cmsInternalNetworkSetting.setNetmask(config.getCmsInternalNetmask());
      CmsNicSetting cmsInternalNicSetting = new CmsNicSetting();
      cmsInternalNicSetting.setFqdn(config.getCmsInternalFqdn());
      cmsInternalNicSetting.setIp(config.getCmsInternalIp());
      cmsInternalNicSetting.setNetSetting(cmsInternalNetworkSetting);
      cmsInternalNicSetting.setNicType(NICType.CMS_INTERNAL);

      CmsNetworkSetting ldapInternalNetworkSetting = new CmsNetworkSetting();
      ldapInternalNetworkSetting.setName(config.getLdapInternalNetworkName());
      // The LDAP internal network is likewise forced to DHCP.
      ldapInternalNetworkSetting.setDhcpEnabled(true);
      ldapInternalNetworkSetting.setDns1(config.getLdapInternalDns1());
      ldapInternalNetworkSetting.setDns2(config.getLdapInternalDns2());
      ldapInternalNetworkSetting.setGateway(config.getLdapInternalGateway());
      ldapInternalNetworkSetting.setNetmask(config.getLdapInternalNetmask());
      CmsNicSetting ldapInternalNicSetting = new CmsNicSetting();
      ldapInternalNicSetting.setFqdn(config.getLdapInternalFqdn());
      ldapInternalNicSetting.setIp(config.getLdapInternalIp());
      ldapInternalNicSetting.setNetSetting(ldapInternalNetworkSetting);
      ldapInternalNicSetting.setNicType(NICType.LDAP_INTERNAL);
      
      CmsNetworkSetting ldapExternalNetworkSetting = new CmsNetworkSetting();
      ldapExternalNetworkSetting.setName(config.getLdapExternalNetworkName());
      // DHCP is on exactly when no external IP is configured: StringUtils.isEmpty is true for null
      // and "", so a null or empty IP gives DHCP on and any non-empty IP gives a static address.
      ldapExternalNetworkSetting.setDhcpEnabled(StringUtils.isEmpty(config.getLdapExternalIp()));
      ldapExternalNetworkSetting.setDns1(config.getLdapExternalDns1());
      ldapExternalNetworkSetting.setDns2(config.getLdapExternalDns2());
      ldapExternalNetworkSetting.setGateway(config.getLdapExternalGateway());
      ldapExternalNetworkSetting.setNetmask(config.getLdapExternalNetmask());
      CmsNicSetting ldapExternalNicSetting = new CmsNicSetting();
      ldapExternalNicSetting.setFqdn(config.getLdapExternalFqdn());
      ldapExternalNicSetting.setIp(config.getLdapExternalIp());
      ldapExternalNicSetting.setNetSetting(ldapExternalNetworkSetting);
      ldapExternalNicSetting.setNicType(NICType.LDAP_EXTERNAL);

      CmsNetworkSetting ldapVcNetworkSetting = new CmsNetworkSetting();
      ldapVcNetworkSetting.setName(config.getLdapVcNetworkName());
      // Same rule for the VC-side LDAP NIC: DHCP is on only when its IP is null or empty.
      ldapVcNetworkSetting.setDhcpEnabled(StringUtils.isEmpty(config.getLdapVcIp()));
      ldapVcNetworkSetting.setDns1(config.getLdapVcDns1());
      ldapVcNetworkSetting.setDns2(config.getLdapVcDns2());
      ldapVcNetworkSetting.setGateway(config.getLdapVcGateway());
      ldapVcNetworkSetting.setNetmask(config.getLdapVcNetmask());
      CmsNicSetting ldapVcNicSetting = new CmsNicSetting();
      ldapVcNicSetting.setFqdn(config.getLdapVcFqdn());
      ldapVcNicSetting.setIp(config.getLdapVcIp());
      ldapVcNicSetting.setNetSetting(ldapVcNetworkSetting);
      ldapVcNicSetting.setNicType(NICType.LDAP_VC);

      CmsNetworkSetting cmsMgmtNetworkSetting = new CmsNetworkSetting();
      cmsMgmtNetworkSetting.setName(config.getCmsMgmtNetworkName());
      // Same rule for the management network, keyed on the CMS management IP.
      cmsMgmtNetworkSetting.setDhcpEnabled(StringUtils.isEmpty(config.getCmsMgmtIp()));
      cmsMgmtNetworkSetting.setDns1(config.getCmsMgmtDns1());
      cmsMgmtNetworkSetting.setDns2(config.getCmsMgmtDns2());
      cmsMgmtNetworkSetting.setGateway(config.getCmsMgmtGateway());
      cmsMgmtNetworkSetting.setNetmask(config.getCmsMgmtNetmask());
      // Each mapping links a NetworkType to a network by name, so the names in the config must
      // match those in the network settings the server receives.
      CmsNetworkMapping vcNetwork = new CmsNetworkMapping();
      vcNetwork.setKey(NetworkType.VC);
      vcNetwork.setValue(ldapVcNetworkSetting.getName());
      CmsNetworkMapping mgmtNetwork = new CmsNetworkMapping();
      mgmtNetwork.setKey(NetworkType.MGMT);
      mgmtNetwork.setValue(cmsMgmtNetworkSetting.getName());
      CmsNetworkMapping ldapNetwork = new CmsNetworkMapping();
      ldapNetwork.setKey(NetworkType.LDAP);
      ldapNetwork.setValue(ldapExternalNetworkSetting.getName());
      CmsNetworkMapping internalNetwork = new CmsNetworkMapping();
      internalNetwork.setKey(NetworkType.INTERNAL);
      internalNetwork.setValue(ldapInternalNetworkSetting.getName());

      DatacloudWSStub stub = null;
      try {
         SetCmsConfigRequest request = new SetCmsConfigRequest();

         // NICs and network settings are added in the same order, external, VC, CMS internal, LDAP
         // internal, so entry i of each list describes the same network.
         ArrayOfNicSettings nicSettings = new ArrayOfNicSettings();
         nicSettings.addNicSettings(ldapExternalNicSetting);
         nicSettings.addNicSettings(ldapVcNicSetting);
         nicSettings.addNicSettings(cmsInternalNicSetting);
         nicSettings.addNicSettings(ldapInternalNicSetting);
         
         ArrayOfNetworkSettings networkSettings = new ArrayOfNetworkSettings();
         networkSettings.addNetworkSettings(ldapExternalNetworkSetting);
         networkSettings.addNetworkSettings(ldapVcNetworkSetting);
         networkSettings.addNetworkSettings(cmsInternalNetworkSetting);
         networkSettings.addNetworkSettings(ldapInternalNetworkSetting);
         
         MapOfNetMappings netMappings = new MapOfNetMappings();
         netMappings.addNetMappings(vcNetwork);
         netMappings.addNetMappings(mgmtNetwork);
         netMappings.addNetMappings(ldapNetwork);
         netMappings.addNetMappings(internalNetwork);
         
         request.setNicSettings(nicSettings);
         request.setNetSettings(networkSettings);
         request.setNetMapping(netMappings);
         stub = this.getStub();
         stub.setCmsConfig(request);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Takes no arguments; it only triggers the server to start applying the configuration sent by
    * setCmsConfig.
    */
   public void startCmsConfig() {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         stub.startCmsConfig();
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
               .getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Ends the server session of the given user id; this helper's stubs and pool are left as they
    * are.
    */
   public void logout(long userId) {
      DatacloudWSStub stub = null;
      try {
         UserLogoutRequest req = new UserLogoutRequest();
         req.setUserId(userId);
         stub = this.getStub();
         stub.userLogout(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
               .getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Scans every resource bundle and returns the first whose name matches ignoring case, e.g.
    * "RB1" finds "rb1". It returns null when none matches or when the server sends no array.
    */
   public ResourceBundle findResourceBundle(String rbName) {
      DatacloudWSStub stub = null;
      try {
         ResourceBundle rb = null;
         stub = this.getStub();
         ResourceBundle[] rbs = stub.getAllResourceBundles()
               .getResourceBundles();
         if (rbs != null)
            for (ResourceBundle resourceBundle : rbs)
               if (resourceBundle.getName().equalsIgnoreCase(rbName)) {
                  rb = resourceBundle;
                  break;
               }
         return rb;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
               .getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Submits the creation task, blocks until it finishes or 1800 seconds pass, then looks the
    * bundle up by its exact name. The bundle gets one network and one IP allocation type, sent as
    * one-element arrays.
    */
   public ResourceBundle createResourceBundle(String rbName,
         String rbDesc,
         String targetRpId,
         String dataDsId,
         long dataDsSize,
         String backupDsId,
         long backupDsSize,
         String networkId,
         IpAllocType ipAlloc) {
      DatacloudWSStub stub = null;
      try {
         CreateResourceBundleRequest req = new CreateResourceBundleRequest();
         req.setName(rbName);
         req.setDescription(rbDesc);
         String rpRefId = targetRpId;
         req.setResourcePoolRefId(rpRefId);
         String backupDsRefId = backupDsId;
         String dataDsRefId = dataDsId;
         req.setDataDataStoreRefId(dataDsRefId);
         req.setDataStorageSize(dataDsSize);
         req.setBackupDataStoreRefId(backupDsRefId);
         req.setBackupStorageSize(backupDsSize);
         String netRefId = networkId;
         req.setNetworkRefIds(new String[]{netRefId});
         req.setIpAllocTypes(new IpAllocType[]{ipAlloc});
         
         stub = this.getStub();
         // The task id is boxed here and unboxed when passed to waitForTaskComplete.
         Long taskId = stub.createResourceBundle(req).getTask().getId();
         // This stub stays borrowed while waitForTaskComplete borrows a second one, so the call
         // needs two free pool slots for up to about 30 minutes.
         Task task = waitForTaskComplete(taskId, 1800);
         // Any final state other than Success (for example failed or cancelled) is turned into an
         // exception carrying the status and the task's error message.
         if(task.getStatus() != TaskStatus.Success) {
            throw new AuroraClientCmsCommonException(String.format("Create " +
                  "resource bundle failed, task status is: %s, error " +
                  "message is: %s", task.getStatus().toString(),
                  task.getErrorMessage()));
         }
         
         ResourceBundle[] resourceBundles = stub.getAllResourceBundles().getResourceBundles();
         if (resourceBundles != null)
            for (ResourceBundle rb : resourceBundles) {
               // Unlike findResourceBundle, the match here is case-sensitive, so the name must
               // come back exactly as it was sent.
               if (rb.getName().equals(rbName)) {
                  return rb;
               }
            }
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
      // Reached when the task succeeded but no bundle with the exact name is listed, including
      // when the server returns no array.
      throw new AuroraClientCmsCommonException("Created RB can't be found");
   }

   /**
    * Polls the task every 5 seconds on a single stub and returns the first status that is neither
    * Pending nor Running. With a timeout of 1800 it polls at elapsed 0, 5, …, 1800, which is 361
    * polls, then sleeps once more and throws at about 1805 seconds. A timeout of 0 still polls
    * once and sleeps 5 seconds before throwing.
    */
   public Task waitForTaskComplete(long taskId, long timeoutInSeconds) {
      DatacloudWSStub stub = null;
      try {
         int elapsed = 0;
         GetTaskByIdRequest req = new GetTaskByIdRequest();
         req.setTaskId(taskId);
         stub = this.getStub();
         // The loop counts only sleep time, so slow remote calls make the real wait longer than
         // the timeout.
         while(elapsed <= timeoutInSeconds) {
            Task task = stub.getTaskById(req).getTask();
            if ( task.getStatus() != TaskStatus.Pending &&
                 task.getStatus() != TaskStatus.Running) {
               return task;
            }
            
            try {
               Thread.sleep(5 * 1000);
               elapsed += 5;
            } catch (InterruptedException e) {
               // The wait is cancelled; the flag stays set for the caller.
               Thread.currentThread().interrupt();
               throw new AuroraClientCmsCommonException("Interrupted while waiting for task " + taskId, e);
            }
         }
         // Thrown inside the try block; it is not a RemoteException or an AuroraFaultMessage, so
         // it leaves through the finally block unchanged after the stub is returned.
         throw new AuroraClientCmsCommonException("Timeout while waiting for task " + taskId + " with " + timeoutInSeconds + " seconds");
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Returns the first org whose name matches ignoring case, or null when none matches or no item
    * array is returned.
    */
   public Org findOrg(String orgName) {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         Org[] orgs = stub.getAllOrgs().getOrgs().getItem();
         if (orgs != null) {
            for (Org org : orgs) {
               if (org.getName().equalsIgnoreCase(orgName))
                  return org;
            }
         }
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
      return null;
   }
   
   /**
    * Creates the org directly under the root org with type Organization. The nested createOrg
    * borrows a second stub while this one is held, so it needs two free pool slots.
    */
   public Org createOrg(String orgName, String admin) {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         GetRootOrgResponse resp = stub.getRootOrg();
         Org rootOrg = resp.getOrg();
         // create the org
         Org org = new Org();
         org.setName(orgName);
         org.setParentOrgId(rootOrg.getId());
         org.setType(EntityType.Organization);
         Org newOrg = this.createOrg(org, admin);
         return newOrg;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Returns the server's array as is, without replacing a missing array with an empty one.
    */
   public ResourceBundle[] getAssignedResourceBundle(long orgId) {
      DatacloudWSStub stub = null;
      try {
         GetResourceBundlesByOrgRequest request = new GetResourceBundlesByOrgRequest();
         request.setOrgId(orgId);
         stub = this.getStub();
         GetResourceBundlesByOrgResponse response = stub.getResourceBundlesByOrg(request);
         ResourceBundle[] rbs = response.getResourceBundles();
         return rbs;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Assigning a bundle that is already assigned is not an error here: that fault id is logged at
    * info level and the method returns normally. Every other fault is rethrown, so callers can
    * repeat the call without checking first.
    */
   public void assignResourceBundle(long orgId, long rbId) {
      DatacloudWSStub stub = null;
      try {
         AssignResourceBundleRequest req = new AssignResourceBundleRequest();
         req.setResourceBundleId(rbId);
         req.setOrgId(orgId);
         stub = this.getStub();
         stub.assignResourceBundle(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         // an already assigned bundle is only logged
         if (RESOURCEMGMT_RESOURCE_BUNDLE_ALREAD_ASSIGNED.equals(e.getFaultMessage().getFault().getErrorId())) {
            if (logger.isInfoEnabled()) {
               logger.info(e.getFaultMessage().getFault().getMessageTemplate());
            }
         } else {
            throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
         }
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Sends the org object and admin name as they are; the returned org is the server's copy.
    */
   public Org createOrg(Org org, String admin) {
      DatacloudWSStub stub = null;
      try {
         CreateOrgRequest req = new CreateOrgRequest();
         req.setAdmin(admin);
         req.setOrg(org);
         stub = this.getStub();
         CreateOrgResponse resp = stub.createOrg(req);
         Org createdOrg = resp.getOrg();
         return createdOrg;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Looks up groups only within the given org and returns the first whose name matches ignoring
    * case, or null.
    */
   public DbGroup findDbGroup(String name, long orgId) {
      DatacloudWSStub stub = null;
      try {
         GetDbGroupsRequest request = new GetDbGroupsRequest();
         request.setOrgId(orgId);
         stub = this.getStub();
         GetDbGroupsResponse response = stub.getDbGroups(request);
         DbGroup[] groups = response.getDbGroups().getItem();
         if (groups != null) {
            for (DbGroup dbGroup : groups) {
               if (dbGroup.getName().equalsIgnoreCase(name))
                  return dbGroup;
            }
         }
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
      return null;
   }
   
   /**
    * Builds a db group whose CPU and memory shares are a tenth of the reservation, capped at 100.
    * The network is the first one the resource bundle reports. It is fetched through
    * getNetworksByResBundle before this method borrows its own stub, so only one stub is held at a
    * time.
    */
   public DbGroup createDbGroup(String name,
         long orgId,
         long rbId,
         long cpuRes,
         long memRes,
         long dataRes,
         long backupRes) {
      // Logs every sizing argument before the request is built, so the values appear even if
      // building or sending fails.
      if (logger.isInfoEnabled()) {
         logger.info(String.format("Create DbGroup with name=%s, orgId=%s, rbId=%s, cpuRes=%s, memRes=%s, dataRes=%s, backupRes=%s.",
               name,
               orgId,
               rbId,
               cpuRes,
               memRes,
               dataRes,
               backupRes));
      }

      DatacloudWSStub stub = null;
      try {
         DbGroup dbGroup = new DbGroup();
         dbGroup.setName(name);
         dbGroup.setOrgId(orgId);
         dbGroup.setType(EntityType.DbGroup);
         CreateDbGroupRequest req = new CreateDbGroupRequest();
         req.setDbGroup(dbGroup);
         // Storage allocations get share 0 at Normal level and no limit is set, unlike CPU and
         // memory below.
         req.setBackupStorageAlloc(getResAlloc(backupRes, 0, ResourceShareLevel.Normal));
         req.setDataStorageAlloc(getResAlloc(dataRes, 0, ResourceShareLevel.Normal));
         ResAllocation cpuAlloc = new ResAllocation();
         cpuAlloc.setReservation(cpuRes);
         // A reservation of 500 gives share 50; 2000 gives 200, which is over the cap, so share is
         // 100. The cast truncates, so 15 gives 1 and anything under 10 gives 0.
         cpuAlloc.setShare(
               cpuRes * 0.1 > 100 ? 100 : (int) (cpuRes * 0.1));
         cpuAlloc.setShareLevel(ResourceShareLevel.Normal);
         // -1 is sent as the limit for CPU and memory alike.
         cpuAlloc.setLimit(-1L);
         req.setCpuAlloc(cpuAlloc);
         ResAllocation memAlloc = new ResAllocation();
         memAlloc.setReservation(memRes);
         memAlloc.setShare(
               memRes * 0.1 > 100 ? 100 : (int) (memRes * 0.1));
         memAlloc.setShareLevel(ResourceShareLevel.Normal);
         memAlloc.setLimit(-1L);
         req.setMemAlloc(memAlloc);
         req.setResourceBundleId(rbId);
         // Only the first network is used. If the bundle reports none, the indexing throws a
         // runtime exception that none of the catch clauses here wrap.
         req.setNetworkId(
               getNetworksByResBundle(rbId)[0].getNetworkId());
         
         stub = getStub();
         CreateDbGroupResponse resp = stub.createDbGroup(req);
         DbGroup createdDbGroup = resp.getDbGroup();
         return createdDbGroup;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Sets reservation, share and level on a new allocation and leaves the limit unset.
    */
   private static ResAllocation getResAlloc(long res, int share,
         ResourceShareLevel level) {
      ResAllocation resAlloc = new ResAllocation();
      resAlloc.setReservation(res);
      resAlloc.setShare(share);
      resAlloc.setShareLevel(level);
      return resAlloc;
   }
   
   /**
    * Borrows and returns its own stub, so callers should call it before borrowing theirs to keep
    * to one stub per thread.
    */
   private NetworkConfiguration[] getNetworksByResBundle(long rbId) {
      DatacloudWSStub stub = null;
      try {
         GetNetworksByResBundleRequest req = new GetNetworksByResBundleRequest();
         req.setRbId(rbId);
         stub = getStub();
         return stub.getNetworksByResBundle(req).getNetworks();
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the org's database config templates; createDatabase takes one of their ids as its
    * template argument.
    */
   public DatabaseConfigTemplate[] findTemplates(long orgId) {
      DatacloudWSStub stub = null;
      try {
         // find template
         GetDatabaseConfigTemplatesByOrgIdRequest request = new GetDatabaseConfigTemplatesByOrgIdRequest();
         request.setOrgId(orgId);
         stub = this.getStub();
         GetDatabaseConfigTemplatesByOrgIdResponse response = stub.getDatabaseConfigTemplatesByOrgId(request);
         DatabaseConfigTemplate[] templates = response.getDatabaseConfigTempates().getDatabaseConfigTemplate();
         return templates;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the org's backup templates; their ids go into createDatabase's backup template
    * argument.
    */
   public BackupTemplate[] findBackupTemplates(long orgId) {
      DatacloudWSStub stub = null;
      try {
         // find backup template
         GetBackupTemplatesByOrgIdRequest request = new GetBackupTemplatesByOrgIdRequest();
         request.setOrgId(orgId);
         stub = this.getStub();
         GetBackupTemplatesByOrgIdResponse response = stub
               .getBackupTemplatesByOrgId(request);
         BackupTemplate[] templates = response.getBackupTempates()
               .getBackupTemplate();
         return templates;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault()
               .getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Fills the fixed request fields before borrowing, then fetches the chosen config template's
    * DatabaseConfig over the same stub. It overrides only its storage size and submits the create
    * call. It returns the submitted task at once; callers wait with waitForTaskComplete or
    * getTaskById.
    */
   public Task createDatabase(long template,
         long backupTempalateId,
         BackupConfig backupConfig,
         long dbgId,
         String dbName,
         String dbUser,
         String dbPwd,
         int storageSizeInGB,
         String guiUserName) {
      DatacloudWSStub stub = null;
      CreateDatabaseRequest request = new CreateDatabaseRequest();
      request.setDbgId(dbgId);
      request.setDatabaseName(dbName);
      // The encoding is always UTF8; callers cannot choose it.
      request.setEncoding("UTF8");
      request.setDbConfigTemplateId(template);
      request.setDbOwnerName(dbUser);
      request.setDbPassword(dbPwd);
      // Sends an empty tag array rather than null.
      request.setUserTags(new long[0]);
      request.setVersionId(Long.MIN_VALUE);
      request.setGuiUser(guiUserName);
      request.setBackupConfigTemplateId(backupTempalateId);
      request.setBackupConfig(backupConfig);
      try {
         // get DatabaseConfigTemplateById
         GetDatabaseConfigTemplateByIdRequest templateReq = new GetDatabaseConfigTemplateByIdRequest();
         templateReq.setDatabaseConfigTemplateId(template);
         stub = this.getStub();
         GetDatabaseConfigTemplateByIdResponse dbTempalte = stub.getDatabaseConfigTemplateById(templateReq);
         DatabaseConfig dbConfig = dbTempalte.getDatabaseConfigTemplate().getDatabaseConfig();
         // Only the storage size from the caller replaces the template's value; every other
         // setting comes from the template.
         dbConfig.setStorageGb(storageSizeInGB);
         request.setDbConfig(dbConfig);

         // create a database in the given DBG
         TaskSubmissionResponse response = stub.createDatabase(request);
         Task task = response.getTask();
         return task;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Scans every database the service lists, not only one org's, and returns the first
    * case-insensitive name match, or null.
    */
   public Database findDatabase(String dbName) {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         GetDatabasesResponse response = stub.getDatabases();
         Database[] databases = response.getDatabases().getDatabase();
         if (databases != null) {
            for (Database database : databases) {
               if (database.getName().equalsIgnoreCase(dbName))
                  return database;
            }
         }
         return null;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Never returns null: a missing item array becomes an empty array, so callers can iterate
    * directly.
    */
   public Database[] getAllDatabases() {
      DatacloudWSStub stub = null;
      try {
	      stub = this.getStub();
          GetDatabasesResponse response = stub.getDatabases();
          Database[] databases = response.getDatabases().getDatabase();
	      if (databases != null) {
	         return databases;
	      }
	      return new Database[0];
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Fetches one database by id; what comes back for an unknown id depends on the server.
    */
   public Database findDatabase(long dbId) {
      DatacloudWSStub stub = null;
      GetDatabaseByIdRequest request = new GetDatabaseByIdRequest();
      request.setDatabaseId(dbId);
      try {
         stub = this.getStub();
         GetDatabaseByIdResponse response = stub.getDatabaseById(request);
         return response.getDatabase();
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the deletion task without waiting for it to finish.
    */
   public Task deleteDatabase(long dbId) {
      DatacloudWSStub stub = null;
      DeleteDatabaseRequest request = new DeleteDatabaseRequest();
      request.setDatabaseId(dbId);
      try {
         stub = this.getStub();
         TaskSubmissionResponse response = stub.deleteDatabase(request);
         Task task = response.getTask();
         return task;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Asks the server to cancel the task; the method does not wait for the task to reach its final
    * state.
    */
   public void cancelTask(long taskId) {
      DatacloudWSStub stub = null;
      CancelTaskRequest request = new CancelTaskRequest();
      request.setTaskId(taskId);
      try {
         stub = this.getStub();
         stub.cancelTask(request);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the start task without waiting; poll it to learn when the database is running.
    */
   public Task startDatabase(long dbId) {
      DatacloudWSStub stub = null;
      StartDatabaseRequest request = new StartDatabaseRequest();
      request.setDatabaseId(dbId);
      try {
         stub = this.getStub();
         TaskSubmissionResponse response = stub.startDatabase(request);
         Task task = response.getTask();
         return task;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the stop task without waiting.
    */
   public Task stopDatabase(long dbId) {
      DatacloudWSStub stub = null;
      StopDatabaseRequest request = new StopDatabaseRequest();
      request.setDatabaseId(dbId);
      try {
         stub = this.getStub();
         TaskSubmissionResponse response = stub.stopDatabase(request);
         Task task = response.getTask();
         return task;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns a fixed-size list backed by the response array when there are databases, and a new
    * modifiable ArrayList when there are none. Callers that add or remove items therefore see
    * different behaviour in the two cases.
    */
   public List<Database> findDatabasesInDbg(long dbgId) {
      DatacloudWSStub stub = null;
      GetDatabasesByDbGroupRequest request = new GetDatabasesByDbGroupRequest();
      request.setDbgId(dbgId);
      try {
         stub = this.getStub();
         GetDatabasesByDbGroupResponse response = stub
               .getDatabasesByDbGroup(request);
         if ((response.getDatabases() != null)
               && (response.getDatabases().getDatabase() != null)) {
            return Arrays.asList(response.getDatabases()
                  .getDatabase());
         }
         return new ArrayList<Database>();

      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Collects databases group by group into one modifiable list. Each findDatabasesInDbg call
    * borrows a second stub while this one is held, so the method needs two free pool slots at
    * once. An org with no groups returns an empty list.
    */
   public List<Database> findDatabasesInOrg(long orgId) {
      DatacloudWSStub stub = null;
      try {
         ArrayList<Database> results = new ArrayList<Database>();
         GetDbGroupsRequest request = new GetDbGroupsRequest();
         request.setOrgId(orgId);
         stub = this.getStub();
         GetDbGroupsResponse response = stub.getDbGroups(request);
         if ((response.getDbGroups() == null)
               || (response.getDbGroups().getItem() == null))
            return results;
         DbGroup[] dbgs = response.getDbGroups().getItem();
         for (DbGroup dbGroup : dbgs) {
            // addAll copies each group's list, so the result never shares the fixed-size lists
            // returned per group.
            results.addAll(this.findDatabasesInDbg(dbGroup.getId()));
         }
         return results;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Deletes by id only; whether the org must be empty first is decided by the server.
    */
   public void deleteOrg(long orgId) {
      DatacloudWSStub stub = null;
      DeleteOrgRequest request = new DeleteOrgRequest();
      request.setOrgId(orgId);
      try {
         stub = this.getStub();
         stub.deleteOrg(request);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Rejects a null or empty command before anything is built. Arguments and environment are
    * attached only when non-empty, so null and empty inputs produce the same request. Like the
    * other task calls, it returns without waiting.
    */
   public Task runCommand(long dbId, String command, List<String> args, Map<String, String> env) {
      if(command == null || command.isEmpty())
         throw new AuroraClientCmsCommonException("command parameter is invalid");

      RunCommandRequest request = new RunCommandRequest();
      request.setDatabaseId(dbId);
      request.setCmd(command);
      if(args != null && args.size() > 0) {
         String[] argArray = new String[args.size()];
         ArrayOfString argObj = new ArrayOfString();
         // toArray fills the array of exactly the list's size, keeping the caller's argument
         // order.
         argObj.setCommomStr(args.toArray(argArray));
         request.setArgs(argObj);
      }
      if(env != null && env.size() > 0) {
         String[] envKeyArray = new String[env.size()];
         ArrayOfString envKeyObj = new ArrayOfString();
         // Keys are taken in the map's own iteration order.
         envKeyObj.setCommomStr(env.keySet().toArray(envKeyArray));
         request.setEnvKeys(envKeyObj);
         
         String[] envValueArray = new String[env.size()];
         ArrayOfString envValueObj = new ArrayOfString();
         int i = 0;
         // Values are looked up key by key from the key array, so index i of the value array
         // always belongs to index i of the key array. For example, a map {A=1, B=2} iterated as
         // A, B gives keys [A, B] and values [1, 2]. A null value in the map is sent as a null
         // entry.
         for(String envKey : envKeyArray) {
            envValueArray[i] = env.get(envKey);
            i++;
         }
         envValueObj.setCommomStr(envValueArray);
         request.setEnvValues(envValueObj);
      }

      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         TaskSubmissionResponse response = stub.runCommand(request);
         return response.getTask();
      } catch (RemoteException e) {
          throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
          throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * The password travels separately from the user object; the returned user is the server's copy.
    */
   public User createUser(User user, String password) {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         CreateUserRequest req = new CreateUserRequest();
         req.setUser(user);
         req.setPassword(password);
         CreateUserResponse resp = stub.createUser(req);
         User createdUser = resp.getUser();
         return createdUser;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Adds the user to the org in one call.
    */
   public void registerUser(long userId, long orgId) {
      DatacloudWSStub stub = null;
      try {
         RegisterToOrgRequest req = new RegisterToOrgRequest();
         req.setUserId(userId);
         req.setOrgId(orgId);
         stub = this.getStub();
         stub.registerToOrg(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Approves the user's registration with the org in one call.
    */
   public void approveUser(long userId, long orgId) {
      DatacloudWSStub stub = null;
      try {
         ApproveOrgRegistrationRequest req = new ApproveOrgRegistrationRequest();
         req.setUserId(userId);
         req.setOrgId(orgId);
         stub = this.getStub();
         stub.approveOrgRegistration(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * The new role is created already ACTIVE, with subject type Role, inside the given org.
    */
   public Role createRole(String roleName, long orgId) {
      DatacloudWSStub stub = null;
      try {
         CreateRoleRequest req = new CreateRoleRequest();
         Role role = new Role();
         role.setName(roleName);
         role.setOrgId(orgId);
         role.setState(SubjectState.ACTIVE);
         role.setType(SubjectType.Role);
         req.setRole(role);
         stub = this.getStub();
         CreateRoleResponse resp = stub.createRole(req);
         Role createdRole = resp.getRole();
         return createdRole;
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Adds each privilege id to the list in the given order. The uuids array must not be null,
    * because the loop runs before the try block's catch clauses could wrap anything. An empty
    * array adds nothing.
    */
   public void grantPermissions(long subjectId, String[] uuids, long entityId) {
      DatacloudWSStub stub = null;
      try {
         GrantPermissionsRequest req = new GrantPermissionsRequest();
         req.setSubjectId(subjectId);
         req.setEntityId(entityId);
         ArrayOfString privs = new ArrayOfString();
         for (String uuid : uuids) {
            privs.addCommomStr(uuid);
         }
         req.setPrivilegeUuids(privs);
         stub = this.getStub();
         stub.grantPermissions(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Never returns null: a missing wrapper or item array becomes an empty array.
    */
   public User[] getUsers() {
      DatacloudWSStub stub = null;
      try {
         stub = this.getStub();
         ArrayOfUser userArray = stub.getUsers().getUsers();
         if (userArray != null) {
            User[] users = userArray.getItem();
            if (users != null)
               return users;
         }
         return new User[0];
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Same empty-array rule as getUsers, for the members of one role.
    */
   public User[] getUsersByRole(long roleId) {
      DatacloudWSStub stub = null;
      try {
         GetUsersByRoleRequest req = new GetUsersByRoleRequest();
         req.setRoleId(roleId);
         stub = this.getStub();
         ArrayOfUser userArray = stub.getUsersByRole(req).getUsers();
         if (userArray != null) {
            User[] users = userArray.getItem();
            if (users != null) {
               return users;
            }
         }
         return new User[0];
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Same empty-array rule, for the users of one org.
    */
   public User[] getUsersByOrg(long orgId) {
      DatacloudWSStub stub = null;
      try {
         GetUsersByOrgRequest req = new GetUsersByOrgRequest();
         req.setOrgId(orgId);
         stub = this.getStub();
         ArrayOfUser userArray = stub.getUsersByOrg(req).getUsers();
         if (userArray != null) {
            User[] users = userArray.getItem();
            if (users != null)
               return users;
         }
         return new User[0];
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Returns the user's roles within the given org, or an empty array when the response holds
    * none.
    */
   public Role[] getRolesByUser(long orgId, long userId) {
      DatacloudWSStub stub = null;
      try {
         GetRolesByUserRequest req = new GetRolesByUserRequest();
         req.setOrgId(orgId);
         req.setUserId(userId);
         stub = this.getStub();
         ArrayOfRole roleArray = stub.getRolesByUser(req).getRoles();
         if (roleArray != null) {
            Role[] roles = roleArray.getItem();
            if (roles != null)
               return roles;
         }
         return new Role[0];
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   /**
    * Grants one role to one user per call.
    */
   public void grantRoleToUser(long roleId, long userId) {
      DatacloudWSStub stub = null;
      try {
         GrantRoleToUserRequest req = new GrantRoleToUserRequest();
         req.setRoleId(roleId);
         req.setUserId(userId);
         stub = this.getStub();
         stub.grantRoleToUser(req);
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
   
   /**
    * Returns the token string exactly as the server sent it.
    */
   public String getToken(String principal, String credential) {
      DatacloudWSStub stub = null;
      try {
         GetTokenRequest req = new GetTokenRequest();
         req.setPrincipal(principal);
         req.setCredential(credential);
         stub = this.getStub();
         GetTokenResponse response = stub.getToken(req);
         return response.getToken();
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }

   }
   
   /**
    * Makes a single status check without waiting; waitForTaskComplete repeats this in a loop.
    */
   public Task getTaskById(long taskId) throws AuroraClientCmsCommonException {
      DatacloudWSStub stub = null;
      try {
         GetTaskByIdRequest req = new GetTaskByIdRequest();
         req.setTaskId(taskId);
         stub = this.getStub();
         GetTaskByIdResponse res = stub.getTaskById(req);
         return res.getTask();
      } catch (RemoteException e) {
         throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }

   // checks certificates against the platform's default trust store
   private static class DefaultTrustManager implements X509TrustManager {
      /**
       * The trust manager found in the default factory; all three checks are forwarded to it.
       */
      private final X509TrustManager delegate;

      /**
       * Initializing the factory with a null KeyStore loads the platform's default trust store.
       * The first X509TrustManager it offers is kept. If none is offered, a KeyStoreException is
       * thrown, which trustSSLCertificate wraps.
       */
      DefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
         TrustManagerFactory factory = TrustManagerFactory
               .getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         X509TrustManager found = null;
         for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
               found = (X509TrustManager) tm;
               break;
            }
         }
         if (found == null)
            throw new KeyStoreException("No X509TrustManager available");
         delegate = found;
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         // Forwards the client chain unchanged, so the platform store's rules decide.
         delegate.checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         // Forwards the server chain, so a server certificate that does not chain to the platform
         // store makes the TLS handshake fail.
         delegate.checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         // Reports the same accepted issuers as the platform trust manager.
         return delegate.getAcceptedIssuers();
      }
   }

   /**
    * Requests the connection string for the named database and user with the internal flag set to
    * false, and returns the string exactly as the server sent it.
    */
   public String getJDBCConnectionString(long dbId, String databaseName, String userName) throws AuroraClientCmsCommonException {
      DatacloudWSStub stub = null;
      try {
    	 GetDatabaseJDBCConnectionStringRequest req = new GetDatabaseJDBCConnectionStringRequest();
    	 req.setDatabaseId(dbId);
    	 req.setDbName(databaseName);
    	 req.setUsrName(userName);
    	 req.setInternal(false);
         stub = this.getStub();
         return stub.getDatabaseJDBCConnectionString(req).getJDBCConnectionString();
      } catch (RemoteException e) {
    	 throw new AuroraClientCmsCommonException(e);
      } catch (AuroraFaultMessage e) {
         throw new AuroraClientCmsCommonException(e.getFaultMessage().getFault().getMessageTemplate(), e);
      } finally {
         this.returnStub(stub);
      }
   }
}
