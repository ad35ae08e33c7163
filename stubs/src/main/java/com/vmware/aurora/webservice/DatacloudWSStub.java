// Stand-in for the generated Axis2 client of the CMS data cloud web service (see README): a real
// Axis2 stub whose operations are served by the in-memory CmsServer of its URL.
package com.vmware.aurora.webservice;

import com.vmware.aurora.webservice.datatype.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.UUID;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;

/**
 * Each stub is one session: it runs as the user it last logged in as, until that user logs out.
 * What is sent and what comes back is copied, as over the wire.
 */
public class DatacloudWSStub extends Stub {
   private final CmsServer server;
   private final String session = UUID.randomUUID().toString();
   private boolean cleanedUp;

   private interface Op<T> {
      T run(CmsServer server) throws RemoteException, AuroraFaultMessage;
   }

   public DatacloudWSStub(String targetEndpoint) throws AxisFault {
      _serviceClient = new ServiceClient();
      _serviceClient.getOptions().setTo(new EndpointReference(targetEndpoint));
      // A generated Axis2 stub sends each operation as a SOAP message to the endpoint set on its
      // ServiceClient. Here the endpoint string only selects the CmsServer that CmsServer.of
      // gives, and the operations below call that object directly in this JVM.
      server = CmsServer.of(targetEndpoint);
   }

   /** After cleanup() the stub can no longer reach the server. */
   @Override
   public void cleanup() throws AxisFault {
      cleanedUp = true;
      super.cleanup();
   }

   private void checkOpen() throws AxisFault {
      if (cleanedUp)
         throw new AxisFault("The service client of this stub has been cleaned up");
   }

   private <T> T call(Op<T> op) throws RemoteException, AuroraFaultMessage {
      checkOpen();
      synchronized (server) {
         server.check(session);
         return copy(op.run(server));
      }
   }

   /** initCmsVC and setCmsConfig report faults as AxisFault. */
   private void callWithoutFault(Op<?> op) throws RemoteException {
      try {
         call(op);
      } catch (AuroraFaultMessage e) {
         throw new AxisFault(e.getMessage(), e);
      }
   }

   /**
    * A real Axis2 stub marshals requests and responses to XML. This copy is a Java serialization
    * round trip instead, so each value that passes through must be Serializable, and a write or
    * read failure comes back as the AxisFault from makeFault.
    */
   @SuppressWarnings("unchecked")
   private static <T> T copy(T value) throws AxisFault {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
         }
         try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
         }
      } catch (IOException | ClassNotFoundException e) {
         throw AxisFault.makeFault(e);
      }
   }

   public void userLogin(UserLoginRequest r) throws RemoteException, AuroraFaultMessage {
      checkOpen();
      synchronized (server) {
         server.login(session, copy(r));
      }
   }

   public void userLogout(UserLogoutRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.userLogout(copy(r)));
   }

   public GetTokenResponse getToken(GetTokenRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getToken(copy(r)));
   }

   public IsSystemInitializedResponse isSystemInitialized() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.isSystemInitialized());
   }

   public void initializeSystem(InitializeSystemRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.initializeSystem(copy(r)));
   }

   public void initCmsVC(InitCmsVCRequest r) throws RemoteException {
      callWithoutFault(s -> s.initCmsVC(copy(r)));
   }

   public void setCmsConfig(SetCmsConfigRequest r) throws RemoteException {
      callWithoutFault(s -> s.setCmsConfig(copy(r)));
   }

   public void startCmsConfig() throws RemoteException, AuroraFaultMessage {
      call(s -> s.startCmsConfig());
   }

   public GetRootOrgResponse getRootOrg() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getRootOrg());
   }

   public GetAllOrgsResponse getAllOrgs() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getAllOrgs());
   }

   public CreateOrgResponse createOrg(CreateOrgRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createOrg(copy(r)));
   }

   public void deleteOrg(DeleteOrgRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.deleteOrg(copy(r)));
   }

   public TaskSubmissionResponse createResourceBundle(CreateResourceBundleRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createResourceBundle(copy(r)));
   }

   public GetAllResourceBundlesResponse getAllResourceBundles() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getAllResourceBundles());
   }

   public GetResourceBundlesByOrgResponse getResourceBundlesByOrg(GetResourceBundlesByOrgRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getResourceBundlesByOrg(copy(r)));
   }

   public void assignResourceBundle(AssignResourceBundleRequest r)
         throws RemoteException, AuroraFaultMessage {
      call(s -> s.assignResourceBundle(copy(r)));
   }

   public GetNetworksByResBundleResponse getNetworksByResBundle(GetNetworksByResBundleRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getNetworksByResBundle(copy(r)));
   }

   public CreateDbGroupResponse createDbGroup(CreateDbGroupRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createDbGroup(copy(r)));
   }

   public GetDbGroupsResponse getDbGroups(GetDbGroupsRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDbGroups(copy(r)));
   }

   public GetDatabaseConfigTemplatesByOrgIdResponse getDatabaseConfigTemplatesByOrgId(
         GetDatabaseConfigTemplatesByOrgIdRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabaseConfigTemplatesByOrgId(copy(r)));
   }

   public GetDatabaseConfigTemplateByIdResponse getDatabaseConfigTemplateById(
         GetDatabaseConfigTemplateByIdRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabaseConfigTemplateById(copy(r)));
   }

   public GetBackupTemplatesByOrgIdResponse getBackupTemplatesByOrgId(GetBackupTemplatesByOrgIdRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getBackupTemplatesByOrgId(copy(r)));
   }

   public TaskSubmissionResponse createDatabase(CreateDatabaseRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createDatabase(copy(r)));
   }

   public GetDatabasesResponse getDatabases() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabases());
   }

   public GetDatabasesByDbGroupResponse getDatabasesByDbGroup(GetDatabasesByDbGroupRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabasesByDbGroup(copy(r)));
   }

   public GetDatabaseByIdResponse getDatabaseById(GetDatabaseByIdRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabaseById(copy(r)));
   }

   public TaskSubmissionResponse stopDatabase(StopDatabaseRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.changeDatabase(r.getDatabaseId(), DatabaseStatus.Running, DatabaseStatus.Stopped));
   }

   public TaskSubmissionResponse startDatabase(StartDatabaseRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.changeDatabase(r.getDatabaseId(), DatabaseStatus.Stopped, DatabaseStatus.Running));
   }

   public TaskSubmissionResponse deleteDatabase(DeleteDatabaseRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.deleteDatabase(copy(r)));
   }

   public TaskSubmissionResponse runCommand(RunCommandRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.runCommand(copy(r)));
   }

   public GetDatabaseJDBCConnectionStringResponse getDatabaseJDBCConnectionString(
         GetDatabaseJDBCConnectionStringRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getDatabaseJDBCConnectionString(copy(r)));
   }

   public GetTaskByIdResponse getTaskById(GetTaskByIdRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getTaskById(copy(r)));
   }

   public void cancelTask(CancelTaskRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.cancelTask(copy(r)));
   }

   public CreateUserResponse createUser(CreateUserRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createUser(copy(r)));
   }

   public GetUsersResponse getUsers() throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getUsers());
   }

   public void registerToOrg(RegisterToOrgRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.registerToOrg(copy(r)));
   }

   public void approveOrgRegistration(ApproveOrgRegistrationRequest r)
         throws RemoteException, AuroraFaultMessage {
      call(s -> s.approveOrgRegistration(copy(r)));
   }

   public GetUsersResponse getUsersByOrg(GetUsersByOrgRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getUsersByOrg(copy(r)));
   }

   public CreateRoleResponse createRole(CreateRoleRequest r) throws RemoteException, AuroraFaultMessage {
      return call(s -> s.createRole(copy(r)));
   }

   public void grantRoleToUser(GrantRoleToUserRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.grantRoleToUser(copy(r)));
   }

   public GetUsersResponse getUsersByRole(GetUsersByRoleRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getUsersByRole(copy(r)));
   }

   public GetRolesByUserResponse getRolesByUser(GetRolesByUserRequest r)
         throws RemoteException, AuroraFaultMessage {
      return call(s -> s.getRolesByUser(copy(r)));
   }

   public void grantPermissions(GrantPermissionsRequest r) throws RemoteException, AuroraFaultMessage {
      call(s -> s.grantPermissions(copy(r)));
   }
}
