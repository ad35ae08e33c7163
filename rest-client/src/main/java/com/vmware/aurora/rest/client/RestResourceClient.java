/*
 * Gives Java callers one method per server REST operation: each turns its arguments into a request
 * on a shared base WebResource and turns the reply into a Java result. The constructors get that
 * base resource from RestResourceClientHelper and store it. Each method then builds its own
 * request from it with path() and queryParam(), so calls do not affect one another and need no
 * particular order. Reads ask for a typed result and let the Jersey client raise
 * UniformInterfaceException for statuses from 300 up. Most writes ask for the raw ClientResponse,
 * check that status/100 is 2 themselves and, where they return a LinkRead, copy the Location
 * header into its href. Both paths end in the same catch block, which turns the failure into
 * RestClientException carrying the reply's status and body text.
 */
package com.vmware.aurora.rest.client;

import javax.ws.rs.core.MediaType;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.vmware.aurora.rest.client.exception.RestClientException;
import com.vmware.aurora.rest.datatype.AlarmRead;
import com.vmware.aurora.rest.datatype.BackupCreate;
import com.vmware.aurora.rest.datatype.BackupRead;
import com.vmware.aurora.rest.datatype.BackupScheduleRead;
import com.vmware.aurora.rest.datatype.BackupTemplateCreate;
import com.vmware.aurora.rest.datatype.BackupTemplateRead;
import com.vmware.aurora.rest.datatype.BackupTemplateUpdate;
import com.vmware.aurora.rest.datatype.BaseDbTemplateCreate;
import com.vmware.aurora.rest.datatype.BaseDbTemplateRead;
import com.vmware.aurora.rest.datatype.BaseDbTemplateUpdate;
import com.vmware.aurora.rest.datatype.BaseDbvmRead;
import com.vmware.aurora.rest.datatype.BaseDbvmUpdate;
import com.vmware.aurora.rest.datatype.CatalogCreate;
import com.vmware.aurora.rest.datatype.CatalogUpdate;
import com.vmware.aurora.rest.datatype.CloneCreate;
import com.vmware.aurora.rest.datatype.DatabaseCreate;
import com.vmware.aurora.rest.datatype.DatabaseRead;
import com.vmware.aurora.rest.datatype.DatabaseUpdate;
import com.vmware.aurora.rest.datatype.DatastoreRead;
import com.vmware.aurora.rest.datatype.DbgroupCreate;
import com.vmware.aurora.rest.datatype.DbgroupRead;
import com.vmware.aurora.rest.datatype.DbgroupUpdate;
import com.vmware.aurora.rest.datatype.IngestionSourceRead;
import com.vmware.aurora.rest.datatype.IngestionSourceUpdate;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupCreate;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupRead;
import com.vmware.aurora.rest.datatype.IpWhitelistSecurityGroupUpdate;
import com.vmware.aurora.rest.datatype.LinkRead;
import com.vmware.aurora.rest.datatype.NetworkConfigurationRead;
import com.vmware.aurora.rest.datatype.NetworkRead;
import com.vmware.aurora.rest.datatype.OrgCreate;
import com.vmware.aurora.rest.datatype.OrgRead;
import com.vmware.aurora.rest.datatype.OrgUpdate;
import com.vmware.aurora.rest.datatype.ParameterGroupCreate;
import com.vmware.aurora.rest.datatype.ParameterGroupRead;
import com.vmware.aurora.rest.datatype.ParameterGroupTemplateRead;
import com.vmware.aurora.rest.datatype.ParameterGroupUpdate;
import com.vmware.aurora.rest.datatype.PermissionUpdate;
import com.vmware.aurora.rest.datatype.PrivilegeRead;
import com.vmware.aurora.rest.datatype.RefreshConfigRead;
import com.vmware.aurora.rest.datatype.RefreshConfigUpdate;
import com.vmware.aurora.rest.datatype.ResourceBundleCreate;
import com.vmware.aurora.rest.datatype.ResourceBundleRead;
import com.vmware.aurora.rest.datatype.ResourceBundleUpdate;
import com.vmware.aurora.rest.datatype.ResourcePoolRead;
import com.vmware.aurora.rest.datatype.ResourceTemplateCreate;
import com.vmware.aurora.rest.datatype.ResourceTemplateRead;
import com.vmware.aurora.rest.datatype.ResourceTemplateUpdate;
import com.vmware.aurora.rest.datatype.RoleCreate;
import com.vmware.aurora.rest.datatype.RoleRead;
import com.vmware.aurora.rest.datatype.RoleUpdate;
import com.vmware.aurora.rest.datatype.SqlScriptCreate;
import com.vmware.aurora.rest.datatype.SqlScriptRead;
import com.vmware.aurora.rest.datatype.SqlScriptUpdate;
import com.vmware.aurora.rest.datatype.SysResourceBundleCreate;
import com.vmware.aurora.rest.datatype.SysResourceBundleUpdate;
import com.vmware.aurora.rest.datatype.TaskRead;
import com.vmware.aurora.rest.datatype.UnknownBackupRead;
import com.vmware.aurora.rest.datatype.UserCreate;
import com.vmware.aurora.rest.datatype.UserRead;
import com.vmware.aurora.rest.datatype.UserTagCreate;
import com.vmware.aurora.rest.datatype.UserTagRead;
import com.vmware.aurora.rest.datatype.UserTagUpdate;
import com.vmware.aurora.rest.datatype.UserUpdate;

/**
 * Thin client over the server's REST resources. Every method derives a path from the base resource
 * and exchanges XML with the server. Any HTTP failure comes back as a RestClientException that
 * carries the status code and the response body.
 */
public class RestResourceClient {
   /**
    * Base resource for every call. Each method derives a new resource from it with path(), so this
    * field is never reassigned after a public constructor has set it.
    */
   private WebResource webResource = null;

   // private constructor
   private RestResourceClient() {
   };

   /**
    * Builds the base resource from host and credentials through RestResourceClientHelper. No
    * truststore is handed over on this path.
    */
   public RestResourceClient(String host, String username, String password) {
      // The helper receives the raw host and credentials and decides how the base URL and
      // authentication are set up. This class relies only on getting back the resource that all
      // later path() calls start from.
      RestResourceClientHelper helper = new RestResourceClientHelper(host,
            username, password);
      // Only the configured web resource is kept; the helper is not referenced after construction.
      webResource = helper.getWebResource();
   };

   // Uses the given truststore to verify the server certificate
   public RestResourceClient(String host, String username, String password,
         String truststorePath, String truststorePassword) {
      // Same as the three-argument form, except that the truststore location and password also go
      // to the helper.
      RestResourceClientHelper helper = new RestResourceClientHelper(host,
            username, password, truststorePath, truststorePassword);
      // As in the three-argument form, the helper is a local variable and only its resource
      // outlives the constructor. If the helper throws while reading the truststore or building
      // the client, the exception leaves the constructor and no client object is created.
      webResource = helper.getWebResource();
   };

   /**
    * Reads one resource bundle. needDetail is sent verbatim as a query parameter. Passing null
    * leaves the parameter off the URL entirely rather than sending an empty value.
    */
   public ResourceBundleRead getResourceBundle(String rbId, String needDetail)
         throws RestClientException {
      // Worked example: rbId "rb1" with needDetail "true" requests
      // resourcebundle/rb1?needDetail=true under the base resource. With needDetail null the
      // request is just resourcebundle/rb1, with no question mark.
      try {
         // path() returns a new resource and leaves the shared base unchanged for later calls. The
         // id is appended as given, so a slash inside it would add a further path segment.
         WebResource webResourceTemp = webResource.path("resourcebundle/"
               + rbId);
         // queryParam also returns a new resource. The result must be reassigned, or the parameter
         // is silently dropped from the request.
         if (needDetail != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "needDetail",
                  needDetail);
         // A typed get() throws UniformInterfaceException for any status of 300 or above, so only
         // a successful body is unmarshalled into the result type.
         return webResourceTemp.accept(MediaType.APPLICATION_XML)
               .get(ResourceBundleRead.class);
      } catch (UniformInterfaceException ex) {
         // Error translation repeated in every method: the response body becomes the message, and
         // the status is carried into RestClientException.
         String message = null;
         // The exception holds the reply that caused it, so the status and the body text both come
         // from this one object.
         ClientResponse c = ex.getResponse();
         // Reading the entity as String takes the body text of the failed reply, which is usually
         // the server's own error description.
         if (c != null)
            message = c.getEntity(String.class);
         // Keeps the exception message non-null when no body text could be read from the response.
         if (message == null)
            message = "Exception Not Caught.";
         // The HTTP status is passed on so callers can tell, for example, 404 from 409 without
         // parsing the message text.
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Fetches one task by id as XML. Any status of 300 or above becomes a RestClientException.
    */
   public TaskRead getTask(String taskId) throws RestClientException {
      // Worked example: taskId "42" reads task/42. A 404 reply turns into RestClientException with
      // code 404 and the server's body as its message.
      try {
         WebResource webResourceTemp = webResource.path("task/" + taskId);
         // Asking for TaskRead.class rather than ClientResponse.class is what lets the library
         // reject 3xx to 5xx replies itself, which is why no explicit status check follows.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               TaskRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         // Only UniformInterfaceException is caught above. Any other runtime exception from the
         // client call leaves this method unchanged, without being wrapped.
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists resource bundles as links. The collection uses the plural "resourcebundles", while a
    * single bundle lives under "resourcebundle/{id}".
    */
   public LinkRead[] getResourceBundleList() throws RestClientException {
      // The result holds links, not bundle objects. A caller who wants a bundle's content makes a
      // further call such as getResourceBundle for it.
      try {
         WebResource webResourceTemp = webResource.path("resourcebundles");
         // Whatever the XML provider builds for the array is handed back as is. This method adds
         // no handling of its own for an empty collection.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Plain probe call. No Accept header is set, and the body is returned as a raw String instead
    * of being unmarshalled.
    */
   public String getHello() throws RestClientException {
      // With no accept() call, the request states no preferred media type, so the server chooses
      // the representation and the String reader takes whatever text arrives.
      try {
         WebResource webResourceTemp = webResource.path("hello");
         // get(String.class) is still a typed call, so a failing probe with status 300 or more
         // throws and lands in the same catch as every other method.
         return webResourceTemp.get(String.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists organisations as links; an error status becomes a RestClientException.
    */
   public LinkRead[] getOrgList() throws RestClientException {
      // Worked example: the request goes to orgs under the base. A 403 reply raises
      // RestClientException with code 403 rather than returning a partial or empty array.
      try {
         WebResource webResourceTemp = webResource.path("orgs");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates an organisation by POSTing the spec as XML. The result is a link built from the
    * response's Location header; the response body is not read.
    */
   public LinkRead createOrg(OrgCreate createSpec) throws RestClientException {
      // Worked example: an OrgCreate is marshalled to XML and POSTed to orgs, the same path that
      // getOrgList reads with GET.
      try {
         WebResource webResourceTemp = webResource.path("orgs");
         // type() declares the XML body being sent, and accept() asks for XML back, which shapes
         // the error body that the catch later reads.
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).type(MediaType.APPLICATION_XML)
               .post(ClientResponse.class, createSpec);
         // Integer division maps a status to its class: 201/100 = 2 and 204/100 = 2 pass, while
         // 302/100 = 3 and 409/100 = 4 fail. The check is needed because asking for
         // ClientResponse.class turns off the library's own status check. The true flag buffers
         // the body so the catch below can still read it.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // The new resource is identified only by the Location header of the response.
         String path = cr.getLocation().toString();
         // Only href is set on the new LinkRead. Any other field keeps whatever the no-argument
         // constructor gives it.
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one organisation. needDetail is added as a query parameter only when non-null.
    */
   public OrgRead getOrgById(String orgId, String needDetail)
         throws RestClientException {
      // Worked example: orgId "7" with needDetail "false" sends org/7?needDetail=false. The string
      // is not interpreted, so "false" still adds the parameter; only null leaves it out.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId);
         if (needDetail != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "needDetail",
                  needDetail);
         // The typed get unmarshals the XML body into OrgRead only for a status below 300.
         // Anything else goes to the catch.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               OrgRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Replaces an organisation with a PUT of the XML spec. Any 2xx status counts as success and
    * nothing is returned.
    */
   public void updateOrg(String orgId, OrgUpdate updateSpec)
         throws RestClientException {
      // Because the result is void, the caller sees only two outcomes: a normal return for a 2xx
      // reply, or RestClientException. The body of a successful reply is not read.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // Worked numbers: 204 No Content gives 204/100 = 2 and returns normally; 304 gives 3 and
         // fails; a 400 carrying a validation message fails with that message as the exception
         // text.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes an organisation. Any 2xx counts as success, and the Location header of the delete
    * response is returned as a link.
    */
   public LinkRead deleteOrg(String orgId) throws RestClientException {
      // Worked example: orgId "7" sends DELETE org/7. A 202 reply passes the status check, and its
      // Location header becomes the returned href.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // getLocation parses the reply's Location header into a URI and toString gives it back as
         // text. The href is exactly what the server put in that header; the code does not check
         // what it names.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the users of one organisation as links, from "org/{orgId}/users".
    */
   public LinkRead[] getUserListForOrg(String orgId) throws RestClientException {
      // Worked example: orgId "7" requests org/7/users. The id is concatenated before path() is
      // called, so its value sits between the two fixed segments.
      try {
         WebResource webResourceTemp = webResource
               .path("org/" + orgId + "/users");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the roles defined for one organisation as links.
    */
   public LinkRead[] getRoleListForOrg(String orgId) throws RestClientException {
      // Same shape as getUserListForOrg, with roles as the last segment. An unknown orgId shows up
      // only as the server's status code, since nothing is validated here.
      try {
         WebResource webResourceTemp = webResource
               .path("org/" + orgId + "/roles");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the database groups of one organisation as links.
    */
   public LinkRead[] getDbGroupListForOrg(String orgId)
         throws RestClientException {
      // Worked example: orgId "7" reads org/7/dbgroups. getDatabaseGroupList, by contrast, asks
      // for the top-level dbgroups collection with no organisation segment.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/dbgroups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists all users visible through this client's credentials as links.
    */
   public LinkRead[] getUserList() throws RestClientException {
      // The top-level users path carries no filter and no query parameter, so the scope of the
      // returned list rests entirely with the server.
      try {
         WebResource webResourceTemp = webResource.path("users");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a user from the XML spec. The href of the result comes from the Location header, not
    * from the body.
    */
   public LinkRead createUser(UserCreate createSpec) throws RestClientException {
      // users is the same path getUserList reads: GET lists the collection, while this POST with a
      // UserCreate body creates a member.
      try {
         WebResource webResourceTemp = webResource.path("users");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // Worked numbers: 201 Created gives 2 and continues to the Location step; a 409 for a
         // user that already exists gives 4, and the buffered body becomes the exception message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one user by id.
    */
   public UserRead getUserById(String userId) throws RestClientException {
      // Worked example: userId "u1" reads user/u1. The single-user segment is user, while
      // createUser and getUserList use the plural users.
      try {
         WebResource webResourceTemp = webResource.path("user/" + userId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               UserRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a user with a PUT; any 2xx status is success and nothing is returned.
    */
   public void updateUser(String userId, UserUpdate updateSpec)
         throws RestClientException {
      // The PUT goes to the same user/{id} path that getUserById reads, with the UserUpdate object
      // marshalled as the XML body.
      try {
         WebResource webResourceTemp = webResource.path("user/" + userId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // Removing this check would make a failed update look successful to callers, since a void
         // method gives them nothing else to inspect.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a user. Unlike deleteOrg, the Location header is not read, so a response without one
    * still succeeds.
    */
   public void deleteUser(String userId) throws RestClientException {
      // Worked example: userId "u1" sends DELETE user/u1 with only an Accept header and no request
      // body.
      try {
         WebResource webResourceTemp = webResource.path("user/" + userId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         // A 200 or 204 passes; a 404 for an unknown user fails with 404/100 = 4 and reaches the
         // catch with its body buffered.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs to the user resource with no body; the request is carried only by the query parameters.
    * Each null argument is omitted from the URL. No value is checked on the client side.
    */
   public void actOnUserToOrg(String userId, String action, String org)
         throws RestClientException {
      // Worked example: userId "u1", action "add" and org "o2" POST to user/u1?action=add&org=o2.
      // With org null, the URL ends after the action parameter.
      try {
         WebResource webResourceTemp = webResource.path("user/" + userId);
         // Each queryParam call returns a new resource, so the result must be reassigned.
         // Parameters appear in the URL in the order they are added here: action first, then org.
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         if (org != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "org", org);
         // No content type is set because no entity is sent.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // A POST without a body still gets a status. Any reply below 200, or from 300 up, is
         // turned into UniformInterfaceException here so that it reaches the catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists a user's roles. The org filter is added as a query parameter only when non-null.
    */
   public LinkRead[] getRoleListForUser(String userId, String org)
         throws RestClientException {
      // Worked example: userId "u1" and org "o2" request user/u1/roles?org=o2. With org null the
      // request carries no filter, and the server decides which roles of the user to list.
      try {
         WebResource webResourceTemp = webResource
               .path("user/" + userId + "/roles");
         if (org != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "org", org);
         // The reply is read as an array of links, one per role, in whatever order the server
         // lists them.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Sends a permission change for a user. The action goes in the query string and the permission
    * spec in the XML body.
    */
   public void actOnPermissionToUser(String userId, String action,
         PermissionUpdate updateSpec) throws RestClientException {
      // Worked example: userId "u1" with action "grant" POSTs the PermissionUpdate XML to
      // user/u1/permission?action=grant.
      try {
         WebResource webResourceTemp = webResource.path("user/" + userId
               + "/permission");
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         // type() is needed here because a body is sent. actOnUserToOrg posts no body and
         // therefore sets no content type.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .post(ClientResponse.class, updateSpec);
         // The body of a successful reply is not read. Only a failing reply is wrapped, with its
         // body buffered so the catch can use it as the message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a role from the XML spec and returns a link taken from the Location header.
    */
   public LinkRead createRole(RoleCreate createSpec) throws RestClientException {
      // The collection path roles is plural, while getRoleById, updateRole and deleteRole address
      // a single role through role/{id}.
      try {
         WebResource webResourceTemp = webResource.path("roles");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // getLocation returns the raw header as a URI. Nothing here resolves it against the base
         // resource, so a relative value stays relative in the returned href.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one role by id.
    */
   public RoleRead getRoleById(String roleId) throws RestClientException {
      // Worked example: roleId "r3" reads role/r3 into RoleRead. A missing role shows up only as
      // the server's status code, such as 404.
      try {
         WebResource webResourceTemp = webResource.path("role/" + roleId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               RoleRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a role with a PUT; any 2xx is success.
    */
   public void updateRole(String roleId, RoleUpdate updateSpec)
         throws RestClientException {
      // The RoleUpdate object is marshalled to XML by the client's provider. Which of its fields
      // the server applies is not decided in this method.
      try {
         WebResource webResourceTemp = webResource.path("role/" + roleId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // Worked numbers: 200 or 204 pass with 2; a 405 fails with 405/100 = 4 and reaches the
         // catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a role; the response body and headers are not read on success.
    */
   public void deleteRole(String roleId) throws RestClientException {
      // Worked example: roleId "r3" sends DELETE role/r3. Unlike deleteOrg, this method is void,
      // so the Location header of the reply is ignored.
      try {
         WebResource webResourceTemp = webResource.path("role/" + roleId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a role with no body. action and user are query parameters, each omitted
    * when null.
    */
   public void actOnRoleToUser(String roleId, String action, String user)
         throws RestClientException {
      // Worked example: roleId "r3", action "add" and user "u1" POST role/r3?action=add&user=u1.
      // This mirrors actOnUserToOrg, with the role as the path subject.
      try {
         WebResource webResourceTemp = webResource.path("role/" + roleId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         if (user != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "user", user);
         // No type() call, because no body is posted. Only the status of the reply is examined
         // afterwards.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Sends a permission change for a role: the action in the query string, the spec as the XML
    * body.
    */
   public void actOnPermissionToRole(String roleId, String action,
         PermissionUpdate updateSpec) throws RestClientException {
      // Same request shape as actOnPermissionToUser, but the path is role/{id}/permission. The
      // PermissionUpdate type is shared by both methods.
      try {
         WebResource webResourceTemp = webResource.path("role/" + roleId
               + "/permission");
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .post(ClientResponse.class, updateSpec);
         // A 2xx reply returns normally. Nothing about the permission that was applied comes back
         // to the caller.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists privileges for an entity type. The type string becomes a path segment as given, not a
    * query parameter.
    */
   public PrivilegeRead[] getPrivilegesByEntityType(String entityType)
         throws RestClientException {
      // Worked example: entityType "database" reads privilege/database. Java string concatenation
      // turns a null entityType into the text null, so the request becomes privilege/null.
      try {
         WebResource webResourceTemp = webResource.path("privilege/"
               + entityType);
         // The reply is unmarshalled into full PrivilegeRead objects rather than links, so no
         // follow-up reads are needed per item.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               PrivilegeRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates the system resource bundle. Its path is singular, and it has no id segment.
    */
   public LinkRead createSysResourceBundle(SysResourceBundleCreate createSpec)
         throws RestClientException {
      // The POST goes to sysresourcebundle with the SysResourceBundleCreate XML. The same path
      // serves getSysResourceBundle with GET and updateSysResourceBundle with PUT.
      try {
         WebResource webResourceTemp = webResource.path("sysresourcebundle");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues; a 409 gives 4 and fails before the Location header is
         // touched.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // The returned href comes straight from the header. The method neither follows it nor
         // re-reads the bundle.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads the system resource bundle. It is unmarshalled into the same ResourceBundleRead type as
    * an ordinary bundle.
    */
   public ResourceBundleRead getSysResourceBundle() throws RestClientException {
      // No id is needed because the path names a single resource. A 404 reply becomes
      // RestClientException like any other failure status.
      try {
         WebResource webResourceTemp = webResource.path("sysresourcebundle");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ResourceBundleRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates the system resource bundle with a PUT. Unlike most updates, it returns the Location
    * header of the response as a link.
    */
   public LinkRead updateSysResourceBundle(SysResourceBundleUpdate updateSpec)
         throws RestClientException {
      // PUT to sysresourcebundle. Only a 2xx reply gets past the check, and the Location header of
      // that reply is turned into the result.
      try {
         WebResource webResourceTemp = webResource.path("sysresourcebundle");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // Worked numbers: a 200 gives 2 and continues to the header; a 412 gives 4 and stops here
         // with code 412.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists base DB VMs as links. The overload that takes an id returns one item instead.
    */
   public LinkRead[] getBaseDbvm() throws RestClientException {
      // A call with no arguments selects this list overload. Passing a String id selects the
      // single-item form, which returns BaseDbvmRead.
      try {
         WebResource webResourceTemp = webResource.path("basedbvms");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one base DB VM by id.
    */
   public BaseDbvmRead getBaseDbvm(String dbvmId) throws RestClientException {
      // Worked example: dbvmId "v9" reads basedbvm/v9. The single-item segment basedbvm is
      // singular, against the plural basedbvms used for the list.
      try {
         WebResource webResourceTemp = webResource.path("basedbvm/" + dbvmId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BaseDbvmRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a base DB VM with no body. The new name and description are optional query
    * parameters, each omitted when null. The Location header is returned as a link.
    */
   public LinkRead actOnBaseDbvm(String dbvmId, String action,
         String newDbvmName, String newDbvmDescription)
         throws RestClientException {
      // Worked example: dbvmId "v9", action "rename", newDbvmName "n" and a null description give
      // basedbvm/v9?action=rename&newDbvmName=n.
      try {
         WebResource webResourceTemp = webResource.path("basedbvm/" + dbvmId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         // The name and the description are checked separately, so either, both or neither may be
         // sent. The server decides which ones a given action needs.
         if (newDbvmName != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "newDbvmName",
                  newDbvmName);
         if (newDbvmDescription != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "newDbvmDescription",
                  newDbvmDescription);
         // No body is sent, so the query string carries the whole request payload.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // The value of the reply's Location header becomes the returned link's href.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a base DB VM with a PUT and returns the response's Location header as a link.
    */
   public LinkRead updateBaseDbvmById(String dbvmId, BaseDbvmUpdate updateSpec)
         throws RestClientException {
      // Same basedbvm/{id} path as the read, now with PUT and a BaseDbvmUpdate XML body. The reply
      // must be 2xx to reach the Location step.
      try {
         WebResource webResourceTemp = webResource.path("basedbvm/" + dbvmId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // The updated resource is not read back. Only the header-derived link is returned.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a base DB VM and returns the response's Location header as a link.
    */
   public LinkRead deleteBaseDbvmById(String dbvmId) throws RestClientException {
      // Worked example: dbvmId "v9" sends DELETE basedbvm/v9. A 202 reply passes, and its Location
      // header becomes the result.
      try {
         WebResource webResourceTemp = webResource.path("basedbvm/" + dbvmId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a resource bundle under the plural collection path. The result is a link built from
    * the Location header.
    */
   public LinkRead createResourceBundle(ResourceBundleCreate createSpec)
         throws RestClientException {
      // The POST goes to resourcebundles, the same path getResourceBundleList reads with GET.
      try {
         WebResource webResourceTemp = webResource.path("resourcebundles");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // Worked numbers: 201 gives 2 and continues; 400 gives 4 and stops here, with the server
         // body as the message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates one resource bundle with a PUT and returns the Location header as a link.
    */
   public LinkRead updateResourceBundle(String rbId,
         ResourceBundleUpdate updateSpec) throws RestClientException {
      // Worked example: rbId "rb1" sends PUT resourcebundle/rb1 with the ResourceBundleUpdate XML.
      // A success returns the reply's Location as a link.
      try {
         WebResource webResourceTemp = webResource
               .path("resourcebundle/" + rbId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes one resource bundle and returns the Location header as a link.
    */
   public LinkRead deleteResourceBundle(String rbId) throws RestClientException {
      // DELETE on the same resourcebundle/{id} path that getResourceBundle reads. No body is sent,
      // only the Accept header.
      try {
         WebResource webResourceTemp = webResource
               .path("resourcebundle/" + rbId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         // A 200, 202 or 204 passes with 2. A 409 fails with 4, and its buffered body becomes the
         // exception message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a resource bundle with no body. action, orgId and org are separate
    * optional query parameters, and both org forms may be sent together.
    */
   public void actOnResourceBundle(String rbId, String action, String orgId,
         String org) throws RestClientException {
      // Worked example: rbId "rb1", action "assign", orgId "7" and a null org POST to
      // resourcebundle/rb1?action=assign&orgId=7.
      try {
         WebResource webResourceTemp = webResource
               .path("resourcebundle/" + rbId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         // orgId and org are tested separately, so neither overrides the other. When both are
         // non-null, orgId appears before org in the URL.
         if (orgId != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "orgId", orgId);
         if (org != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "org", org);
         // The result is void, so a successful reply's headers and body are not read.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads the network configurations of one bundle. These come back as full objects, not as
    * links.
    */
   public NetworkConfigurationRead[] getNetworkConfigurationsByResourceBundleId(
         String rbId) throws RestClientException {
      // The suffix is appended directly after rbId, so rbId "rb1" gives
      // resourcebundle/rb1/netconfs.
      try {
         WebResource webResourceTemp = webResource.path("resourcebundle/" + rbId+"/netconfs");
         // The reply is unmarshalled into full NetworkConfigurationRead objects in one call,
         // rather than links to follow.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               NetworkConfigurationRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Lists the base DB templates of one bundle as links.
    */
   public LinkRead[] getBasedbTemplatesByResourceBundleId(
         String rbId) throws RestClientException {
      // Worked example: rbId "rb1" reads resourcebundle/rb1/basedbtemplates. getBaseDbTemplates,
      // by contrast, lists templates without a bundle segment.
      try {
         WebResource webResourceTemp = webResource.path("resourcebundle/" + rbId+"/basedbtemplates");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one base DB template nested under a resource bundle. Both ids are appended as path
    * segments in that order.
    */
   public BaseDbTemplateRead getBasedbTemplateInResourceBundle(String rbId,
         String basedbtemplateId) throws RestClientException {
      // Worked example: rbId "rb1" and basedbtemplateId "t4" give
      // resourcebundle/rb1/basedbtemplate/t4, read into BaseDbTemplateRead. This form takes no
      // needDetail parameter.
      try {
         WebResource webResourceTemp = webResource
               .path("resourcebundle/" + rbId
                     + "/basedbtemplate/" + basedbtemplateId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BaseDbTemplateRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists all database groups as links.
    */
   public LinkRead[] getDatabaseGroupList() throws RestClientException {
      // The top-level dbgroups path; createDatabaseGroup POSTs to the same path.
      try {
         WebResource webResourceTemp = webResource.path("dbgroups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a database group from the XML spec. The result is a link from the Location header.
    */
   public LinkRead createDatabaseGroup(DbgroupCreate createSpec)
         throws RestClientException {
      // The DbgroupCreate object is marshalled to XML and posted to dbgroups.
      try {
         WebResource webResourceTemp = webResource.path("dbgroups");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 202 Accepted passes as well as a 201, since both divide to 2. The Location header is
         // then read for the result.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one database group. needDetail is sent only when non-null.
    */
   public DbgroupRead getDatabaseGroup(String dbgId, String needDetail)
         throws RestClientException {
      // Worked example: dbgId "g2" with needDetail "true" reads dbgroup/g2?needDetail=true.
      try {
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId);
         if (needDetail != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "needDetail",
                  needDetail);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               DbgroupRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a database group with a PUT and returns the response's Location header as a link.
    */
   public LinkRead updateDatabaseGroup(String dbgId, DbgroupUpdate updateSpec)
         throws RestClientException {
      // PUT to dbgroup/{id}. Unlike updateOrg, this method returns the reply's Location header as
      // a link.
      try {
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // A 200 gives 2 and continues; a 422 gives 4 and sends the buffered body to the catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a database group and returns the response's Location header as a link.
    */
   public LinkRead deleteDatabaseGroup(String dbgId) throws RestClientException {
      // Worked example: dbgId "g2" sends DELETE dbgroup/g2. The reply's Location value becomes the
      // href.
      try {
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the databases of one group as links.
    */
   public LinkRead[] getDatabaseListForGroup(String dbgId)
         throws RestClientException {
      // Worked example: dbgId "g2" reads dbgroup/g2/databases. getDatabaseList reads all databases
      // from the top-level databases path instead.
      try {
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId
               + "/databases");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists all databases as links.
    */
   public LinkRead[] getDatabaseList() throws RestClientException {
      // This is the same databases path that createDatabase POSTs to.
      try {
         WebResource webResourceTemp = webResource.path("databases");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a database from the XML spec. The result's href comes from the Location header.
    */
   public LinkRead createDatabase(DatabaseCreate createSpec)
         throws RestClientException {
      // The DatabaseCreate body is marshalled as XML and posted to databases.
      try {
         WebResource webResourceTemp = webResource.path("databases");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // Worked numbers: 201 gives 2 and continues; 503 gives 5 and the buffered body becomes
         // the message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one database. needDetail is sent only when non-null.
    */
   public DatabaseRead getDatabase(String dbId, String needDetail)
         throws RestClientException {
      // Worked example: dbId "d5" with a null needDetail reads database/d5 with no query string.
      try {
         WebResource webResourceTemp = webResource.path("database/" + dbId);
         if (needDetail != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "needDetail",
                  needDetail);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               DatabaseRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a database with a PUT and returns the response's Location header as a link.
    */
   public LinkRead updateDatabase(String dbId, DatabaseUpdate updateSpec)
         throws RestClientException {
      // PUT database/{id} with the DatabaseUpdate XML. The Location of a 2xx reply is returned as
      // a link.
      try {
         WebResource webResourceTemp = webResource.path("database/" + dbId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a database and returns the response's Location header as a link.
    */
   public LinkRead deleteDatabase(String dbId) throws RestClientException {
      // Worked example: dbId "d5" sends DELETE database/d5 with no body.
      try {
         WebResource webResourceTemp = webResource.path("database/" + dbId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a database with no body. All ten parameters are optional strings, passed
    * through unchanged and added only when non-null. They appear in the URL in the order shown,
    * and none is parsed or checked here; networkSpeedLimitMb, for example, stays text.
    */
   public LinkRead actOnDatabase(String dbId, String action, String backupid,
         String pitrTimestamp, String refreshToSnapshotId, String startTime,
         String address, String catalogStart, String controlFilePath,
         String optionalPfile, String networkSpeedLimitMb)
         throws RestClientException {
      // Worked example: dbId "d5", action "backup" and only startTime "s" otherwise non-null give
      // database/d5?action=backup&startTime=s; the eight other null arguments add nothing to the
      // URL.
      try {
         WebResource webResourceTemp = webResource.path("database/" + dbId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         // The query key backupid is all lower case, like the parameter name, whereas keys such as
         // pitrTimestamp are camel case. The server must receive the key spelled exactly as it is
         // here.
         if (backupid != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "backupid", backupid);
         // pitrTimestamp and startTime are passed as strings. Their format is whatever the server
         // expects, since nothing here parses them.
         if (pitrTimestamp != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "pitrTimestamp",
                  pitrTimestamp);
         if (refreshToSnapshotId != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "refreshToSnapshotId",
                  refreshToSnapshotId);
         if (startTime != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startTime", startTime);
         // address and controlFilePath travel as query values rather than as path text, so a slash
         // inside them does not add a path segment.
         if (address != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "address", address);
         if (catalogStart != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "catalogStart",
                  catalogStart);
         if (controlFilePath != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "controlFilePath",
                  controlFilePath);
         if (optionalPfile != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "optionalPfile",
                  optionalPfile);
         if (networkSpeedLimitMb != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "networkSpeedLimitMb",
                  networkSpeedLimitMb);
         // Any 2xx is success. The Location header of the response is returned as a link.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // With ten optional inputs, the server may reject some combinations. Such a reply, for
         // example a 400, becomes RestClientException with status 400 and the server's explanation
         // as the message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // On success, the reply's Location header becomes the href of the returned link.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the tasks under "tasks" as links.
    */
   public LinkRead[] getTasksByUser() throws RestClientException {
      // The tasks path carries no user id, so any restriction of the list to one user happens on
      // the server.
      try {
         WebResource webResourceTemp = webResource.path("tasks");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the tasks of one organisation as links.
    */
   public LinkRead[] getTasksByOrg(String orgId) throws RestClientException {
      // Worked example: orgId "7" reads org/7/tasks.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/tasks");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the tasks of one database group as links.
    */
   public LinkRead[] getTasksByDbgroup(String dbgId) throws RestClientException {
      // Worked example: dbgId "g2" reads dbgroup/g2/tasks.
      try {
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId
               + "/tasks");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the tasks of one database as links.
    */
   public LinkRead[] getTasksByDatabase(String dbId) throws RestClientException {
      // Worked example: dbId "d5" reads database/d5/tasks.
      try {
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/tasks");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a task with no body. skipOptionalStep is passed as text and sent only when
    * non-null.
    */
   public void actOnTask(String taskId, String action, String skipOptionalStep)
         throws RestClientException {
      // Worked example: taskId "42", action "cancel" and skipOptionalStep "true" POST
      // task/42?action=cancel&skipOptionalStep=true. getTask reads the same path with GET.
      try {
         WebResource webResourceTemp = webResource.path("task/" + taskId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         if (skipOptionalStep != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "skipOptionalStep",
                  skipOptionalStep);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // A 2xx reply returns normally. Nothing in it tells the caller the task's new state,
         // which getTask can fetch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the resource templates of one organisation as links.
    */
   public LinkRead[] getResourceTemplatesByOrgId(String orgId)
         throws RestClientException {
      // Worked example: orgId "7" reads org/7/resourcetemplates. Single templates are read from
      // the top-level resourcetemplate/{id} path, not from a nested one.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/resourcetemplates");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one resource template.
    */
   public ResourceTemplateRead getResourceTemplate(String templateId)
         throws RestClientException {
      try {
         // The leading slash does not double the separator. The URI builder inserts '/' only where
         // needed, so this resolves like the paths without a slash.
         WebResource webResourceTemp = webResource.path("/resourcetemplate/"
               + templateId);
         // Worked example: templateId "t1" reads resourcetemplate/t1 into ResourceTemplateRead.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ResourceTemplateRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a resource template. Unlike most creates, the response body is unmarshalled directly.
    * The typed post() throws on any status of 300 or above, so no explicit status check or
    * Location lookup is needed.
    */
   public ResourceTemplateRead createResourceTemplate(
         ResourceTemplateCreate createSpec) throws RestClientException {
      try {
         // The leading slash resolves the same way as in getResourceTemplate, so the request goes
         // to resourcetemplates under the base.
         WebResource webResourceTemp = webResource.path("/resourcetemplates");
         // Worked example: a 201 reply with a ResourceTemplateRead XML body returns that object. A
         // 409 makes post() throw, and the catch builds RestClientException(409, body).
         return webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ResourceTemplateRead.class, createSpec);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a resource template with a PUT; any 2xx is success.
    */
   public void updateResourceTemplateById(String templateId,
         ResourceTemplateUpdate updateSpec) throws RestClientException {
      // Worked example: templateId "t1" sends PUT resourcetemplate/t1 with the
      // ResourceTemplateUpdate XML.
      try {
         WebResource webResourceTemp = webResource.path("/resourcetemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // 200 and 204 pass with 2; 400 fails with 4 and reaches the catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a resource template; nothing is read from a successful response.
    */
   public void deleteResourceTemplateById(String templateId)
         throws RestClientException {
      // DELETE resourcetemplate/{id}. The leading slash in the path string does not change the URL
      // built.
      try {
         WebResource webResourceTemp = webResource.path("/resourcetemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the backup templates of one organisation as links.
    */
   public LinkRead[] getBackupConfigTemplatesByOrgId(String orgId)
         throws RestClientException {
      // Worked example: orgId "7" reads org/7/backuptemplates. Single backup templates are read
      // from backuptemplate/{id} at the top level.
      try {
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/backuptemplates");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one backup template.
    */
   public BackupTemplateRead getBackupTemplate(String templateId)
         throws RestClientException {
      // Worked example: templateId "b1" reads backuptemplate/b1 into BackupTemplateRead.
      try {
         WebResource webResourceTemp = webResource.path("/backuptemplate/"
               + templateId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BackupTemplateRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a backup template and returns the unmarshalled response body. The typed post() raises
    * UniformInterfaceException itself for any status of 300 or above.
    */
   public BackupTemplateRead createBackupTemplate(BackupTemplateCreate createSpec) throws RestClientException {
      try {
         // This path has no leading slash, unlike the other backup template paths, which makes no
         // difference to the URL built.
         WebResource webResourceTemp = webResource.path("backuptemplates");
         // Worked example: a 201 whose body is BackupTemplateRead XML returns that object
         // directly. A 400 goes to the catch with status 400.
         return webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(BackupTemplateRead.class, createSpec);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Updates a backup template with a PUT; any 2xx is success.
    */
   public void updateBackupTemplateById(String templateId,
         BackupTemplateUpdate updateSpec) throws RestClientException {
      try {
         // PUT backuptemplate/{id} with the update XML. A 2xx reply leaves nothing to return.
         WebResource webResourceTemp = webResource.path("/backuptemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a backup template; nothing is read from a successful response.
    */
   public void deleteBackupTemplateById(String templateId)
         throws RestClientException {
      try {
         // DELETE backuptemplate/{id}. Only the status of the reply is examined.
         WebResource webResourceTemp = webResource.path("/backuptemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Lists all base DB templates as links. The overload that takes an id reads a single template.
    */
   public LinkRead[] getBaseDbTemplates() throws RestClientException {
      try {
         // Worked example: GET basedbtemplates returns one LinkRead per template that the server
         // lists.
         WebResource webResourceTemp = webResource.path("basedbtemplates");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one base DB template. needDetail is sent only when non-null.
    */
   public BaseDbTemplateRead getBaseDbTemplates(String templateId,
         String needDetail) throws RestClientException {
      try {
         // Worked example: templateId "t4" with needDetail "true" reads
         // basedbtemplate/t4?needDetail=true. Although it shares the plural name of the list
         // method, this overload returns a single BaseDbTemplateRead.
         WebResource webResourceTemp = webResource.path("basedbtemplate/"
               + templateId);
         if (needDetail != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "needDetail",
                  needDetail);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BaseDbTemplateRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a base DB template and returns a link from the Location header.
    */
   public LinkRead createBaseDbTemplate(BaseDbTemplateCreate createSpec)
         throws RestClientException {
      try {
         // The POST goes to the same basedbtemplates path that the list overload reads.
         WebResource webResourceTemp = webResource.path("basedbtemplates");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues to the header; a 409 gives 4 and stops before the Location
         // header is read.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Updates a base DB template with a PUT. Unlike deleteBaseDbTemplate, it returns nothing.
    */
   public void updateBaseDbTemplate(String templateId,
         BaseDbTemplateUpdate updateSpec) throws RestClientException {
      try {
         // PUT basedbtemplate/{id} with the BaseDbTemplateUpdate XML.
         WebResource webResourceTemp = webResource.path("basedbtemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Deletes a base DB template and returns the response's Location header as a link.
    */
   public LinkRead deleteBaseDbTemplate(String templateId)
         throws RestClientException {
      try {
         // Worked example: templateId "t4" sends DELETE basedbtemplate/t4. A 2xx reply's Location
         // becomes the link.
         WebResource webResourceTemp = webResource.path("basedbtemplate/"
               + templateId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a base DB template with no body. Seven optional query parameters are each
    * added only when non-null. The Location header of the response is returned as a link.
    */
   public LinkRead actOnBaseDbTemplate(String templateId, String action,
         String rbId, String orgId, String dbgId, String baseDbvmName,
         String baseDbvmDescription, String keepTemplate)
         throws RestClientException {
      try {
         // Worked example: templateId "t4", action "deploy", rbId "rb1", orgId "7" and the rest
         // null give basedbtemplate/t4?action=deploy&rbId=rb1&orgId=7.
         WebResource webResourceTemp = webResource.path("basedbtemplate/"
               + templateId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         if (rbId != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "rbId", rbId);
         if (orgId != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "orgId", orgId);
         // The scoping ids rbId, orgId and dbgId are tested separately, so any subset may be sent.
         // Their order in the URL follows the order of these checks.
         if (dbgId != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "dbgId", dbgId);
         if (baseDbvmName != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "baseDbvmName",
                  baseDbvmName);
         if (baseDbvmDescription != null)
            webResourceTemp = webResourceTemp
                  .queryParam(
                        "baseDbvmDescription",
                        baseDbvmDescription);
         // keepTemplate is text like the other parameters, so "false" is sent as the word false;
         // only null drops the parameter.
         if (keepTemplate != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "keepTemplate",
                  keepTemplate);
         // No body is posted, so the seven query values plus the id in the path are the whole
         // request.
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         // On a 2xx reply, the Location header is copied into the returned link.
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists resource pools as full objects. The forsysrb flag is sent only when non-null.
    */
   public ResourcePoolRead[] getResourcePools(String forsysrb)
         throws RestClientException {
      try {
         // Worked example: forsysrb "true" reads resourcepools?forsysrb=true. A null value reads
         // resourcepools with no query string.
         WebResource webResourceTemp = webResource.path("resourcepools");
         if (forsysrb != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "forsysrb", forsysrb);
         // The reply is unmarshalled into full ResourcePoolRead objects, not links.
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ResourcePoolRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one resource pool by its reference id.
    */
   public ResourcePoolRead getResourcePool(String rpRefId)
         throws RestClientException {
      try {
         // Worked example: rpRefId "rp1" reads resourcepool/rp1 into one ResourcePoolRead.
         WebResource webResourceTemp = webResource.path("resourcepool/"
               + rpRefId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ResourcePoolRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the networks of one resource pool as full objects.
    */
   public NetworkRead[] getNetworksByResourcePoolId(String rpRefId)
         throws RestClientException {
      try {
         // Worked example: rpRefId "rp1" reads resourcepool/rp1/networks, returned as full
         // NetworkRead objects.
         WebResource webResourceTemp = webResource.path("resourcepool/"
               + rpRefId + "/networks");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               NetworkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the datastores of one resource pool as full objects.
    */
   public DatastoreRead[] getDatatstoresByResourcePoolId(String rpRefId)
         throws RestClientException {
      try {
         // Worked example: rpRefId "rp1" reads resourcepool/rp1/datastores, returned as full
         // DatastoreRead objects.
         WebResource webResourceTemp = webResource.path("resourcepool/"
               + rpRefId + "/datastores");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               DatastoreRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the backups of one database as links. A POST to the same path imports backups instead.
    */
   public LinkRead[] getBackupsByDbId(String dbId) throws RestClientException {
      try {
         // Worked example: dbId "d5" reads database/d5/backups as links.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/backups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs a backup spec to a database's backup collection and returns a link from the Location
    * header.
    */
   public LinkRead importBackups(String dbId, BackupCreate createSpec)
         throws RestClientException {
      try {
         // The POST goes to the same database/{id}/backups path that getBackupsByDbId reads with
         // GET.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/backups");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 or 202 gives 2 and continues; a 400 gives 4 and stops with the buffered error
         // body.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one backup by id.
    */
   public BackupRead getBackupsById(String bkId) throws RestClientException {
      try {
         // Worked example: bkId "k1" reads backup/k1. Single backups sit at a top-level path, not
         // under their database.
         WebResource webResourceTemp = webResource.path("backup/" + bkId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BackupRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a backup with a DELETE request. startTime is passed as a query parameter only when
    * non-null.
    */
   public void deleteBackupsById(String bkId, String startTime)
         throws RestClientException {
      try {
         // Worked example: bkId "k1" with startTime "s" sends DELETE backup/k1?startTime=s. With
         // startTime null, the request is just backup/k1.
         WebResource webResourceTemp = webResource.path("backup/" + bkId);
         if (startTime != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startTime", startTime);
         // DELETE carries no body here, so the only input besides the id is the query parameter
         // added above.
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the unknown backups of a database group as full objects, not links.
    */
   public UnknownBackupRead[] getUnknownBackupsByDbgId(String dbgId)
         throws RestClientException {
      try {
         // Worked example: dbgId "g2" reads dbgroup/g2/unknownbackups into UnknownBackupRead
         // objects.
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId
               + "/unknownbackups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               UnknownBackupRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists a database's backup schedules. The type filter is sent only when non-null.
    */
   public BackupScheduleRead[] getBackupSchedulesByDbId(String dbId, String type)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" with type "full" reads database/d5/backupschedules?type=full.
         // A null type sends no filter.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/backupschedules");
         if (type != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "type", type);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               BackupScheduleRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Clones a database by POSTing the clone spec to its clones collection. The new resource is
    * returned as a link from the Location header.
    */
   public LinkRead cloneDatabase(String dbId, CloneCreate createSpec)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" POSTs the CloneCreate XML to database/d5/clones. The leading
         // slash does not change the URL.
         WebResource webResourceTemp = webResource.path("/database/" + dbId
               + "/clones");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 or 202 gives 2 and continues to the Location header; a 409 gives 4 and fails.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Clones from a catalog with the same CloneCreate spec as cloneDatabase, posted under the
    * catalog instead.
    */
   public LinkRead cloneCatalog2Database(String catalogId, CloneCreate createSpec)
         throws RestClientException {
      try {
         // Worked example: catalogId "c1" POSTs the same CloneCreate XML to catalog/c1/clones.
         WebResource webResourceTemp = webResource.path("/catalog/" + catalogId
               + "/clones");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // On success the clone's link comes from the header, as in cloneDatabase.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on a catalog with no body. refreshToSnapshotId is sent only when non-null,
    * and the Location header is returned as a link.
    */
   public LinkRead actOnCatalog(String catalogId, String action,
         String refreshToSnapshotId) throws RestClientException {
      try {
         // Worked example: catalogId "c1", action "refresh" and refreshToSnapshotId "s2" POST
         // catalog/c1?action=refresh&refreshToSnapshotId=s2.
         WebResource webResourceTemp = webResource.path("/catalog/" + catalogId);
         // The braces here make no difference: as in the unbraced checks, the parameter is added
         // only when the argument is non-null.
         if (action != null) {
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         }
         if (refreshToSnapshotId != null)
            webResourceTemp = webResourceTemp
                  .queryParam(
                        "refreshToSnapshotId",
                        refreshToSnapshotId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // A 2xx reply continues to the Location header; anything else is wrapped with its body
         // buffered for the catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads the ingestion source configured for one database.
    */
   public IngestionSourceRead getIngestionSourceByDbId(String dbId)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" reads database/d5/ingestionsource into IngestionSourceRead.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/ingestionsource");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               IngestionSourceRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a database's ingestion source with a PUT; any 2xx is success.
    */
   public void updateIngestionSourceByDbId(String dbId, IngestionSourceUpdate updateSpec)
         throws RestClientException {
      try {
         // PUT to the same database/{id}/ingestionsource path that getIngestionSourceByDbId reads.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/ingestionsource");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         // 200 or 204 pass with 2; 400 fails with 4 and reaches the catch.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action to the top-level ingestion source resource, with no id segment. address and
    * relativePath are each optional query parameters.
    */
   public void actOnIngestionSource(String action,
         String address, String relativePath) throws RestClientException {
      try {
         // Worked example: action "validate", address "h" and relativePath "p" POST
         // ingestionsource?action=validate&address=h&relativePath=p.
         WebResource webResourceTemp = webResource.path("ingestionsource");
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         if (address != null)
            webResourceTemp = webResourceTemp.queryParam(
               "address", address);
         // relativePath is sent as a query value, so slashes in it stay within the query rather
         // than adding path segments.
         if (relativePath != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "relativePath", relativePath);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // The result is void. A 2xx reply carries nothing back to the caller beyond the normal
         // return.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads the refresh configuration of one database.
    */
   public RefreshConfigRead getRefreshConfigByDbId(String dbId)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" reads database/d5/refreshconfig into RefreshConfigRead.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/refreshconfig");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               RefreshConfigRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a database's refresh configuration with a PUT; any 2xx is success.
    */
   public void updateRefreshConfig(String dbId, RefreshConfigUpdate updateSpec)
         throws RestClientException {
      try {
         // PUT to the same database/{id}/refreshconfig path, with the RefreshConfigUpdate XML as
         // the body.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/refreshconfig");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the catalogs of one database group as links.
    */
   public LinkRead[] getCatalogDbsListbyDbg(String dbgId)
         throws RestClientException {
      try {
         // Worked example: dbgId "g2" reads dbgroup/g2/catalogs as links.
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId
               + "/catalogs");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a catalog and returns a link from the Location header.
    */
   public LinkRead createCatalogDb(CatalogCreate createSpec)
         throws RestClientException {
      try {
         // The leading slash gives the same URL as catalogs without it. The CatalogCreate body is
         // posted there.
         WebResource webResourceTemp = webResource.path("/catalogs");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues; a 409 gives 4 and stops before the header is read.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a catalog with a PUT; nothing is returned.
    */
   public void updateCatalogDb(String catalogId, CatalogUpdate updateSpec)
         throws RestClientException {
      try {
         // PUT catalog/{id}. Unlike deleteCatalogDb, a successful update returns nothing.
         WebResource webResourceTemp = webResource.path("/catalog/" + catalogId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a catalog and returns the response's Location header as a link.
    */
   public LinkRead deleteCatalogDb(String catalogId)
         throws RestClientException {
      try {
         // Worked example: catalogId "c1" sends DELETE catalog/c1. The reply's Location becomes
         // the link.
         WebResource webResourceTemp = webResource.path("/catalog/" + catalogId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Lists parameter groups for a given organisation and base DB template as links. Both ids
    * become path segments.
    */
   public LinkRead[] getParameterGroupsbyOrgAndBaseDbTemplate(String orgId, String templateId)
         throws RestClientException {
      try {
         // Worked example: orgId "7" and templateId "t4" read
         // org/7/basedbtemplate/t4/dbparametergroups. Both ids are concatenated into one path
         // string.
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/basedbtemplate/"+templateId+"/dbparametergroups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Reads the parameter group template tied to one base DB template.
    */
   public ParameterGroupTemplateRead getParameterGroupTemplateByBaseDbTemplate(String templateId)
         throws RestClientException {
      try {
         // Worked example: templateId "t4" reads basedbtemplate/t4/dbparametergrouptemplate, a
         // single object rather than a list.
         WebResource webResourceTemp = webResource.path("basedbtemplate/"
               + templateId+"/dbparametergrouptemplate");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ParameterGroupTemplateRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }
   
   /**
    * Reads one parameter group by id.
    */
   public ParameterGroupRead getParameterGroupById(String groupId)
         throws RestClientException {
      try {
         // Worked example: groupId "p1" reads dbparametergroup/p1. The path segments use
         // dbparametergroup, while the method names say ParameterGroup.
         WebResource webResourceTemp = webResource.path("dbparametergroup/"
               + groupId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               ParameterGroupRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a parameter group and returns a link from the Location header.
    */
   public LinkRead createParameterGroup(ParameterGroupCreate createSpec)
         throws RestClientException {
      try {
         // POST to dbparametergroups, the plural form of the single-group path used below.
         WebResource webResourceTemp = webResource.path("dbparametergroups");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues to the Location header; a 400 gives 4 and fails.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a parameter group with a PUT; any 2xx is success.
    */
   public void updateParameterGroupById(String groupId,
         ParameterGroupUpdate updateSpec) throws RestClientException {
      try {
         // PUT dbparametergroup/{id} with the ParameterGroupUpdate XML.
         WebResource webResourceTemp = webResource.path("dbparametergroup/"
               + groupId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a parameter group; nothing is read from a successful response.
    */
   public void deleteParameterGroupById(String groupId)
         throws RestClientException {
      try {
         // DELETE dbparametergroup/{id}. Only the status of the reply is checked.
         WebResource webResourceTemp = webResource.path("dbparametergroup/"
               + groupId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the alarms of an organisation as links. All filters and paging values are strings sent
    * only when non-null. startIndex and count are not checked here, so paging limits are up to the
    * server.
    */
   public LinkRead[] getAlarmsOnEntityByOrg(String orgId, String level,
         String acknowledged, String repairable, String startIndex, String count)
         throws RestClientException {
      try {
         // Worked example: orgId "7", level "critical", count "10" and the other filters null give
         // org/7/alarms?level=critical&count=10.
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/alarms");
         if (level != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "level", level);
         if (acknowledged != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "acknowledged", acknowledged);
         if (repairable != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "repairable", repairable);
         // startIndex and count are added independently, so either may be sent without the other.
         // The client fills in no default for the missing one.
         if (startIndex != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startIndex", startIndex);
         if (count != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "count", count);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Same filters and paging as the organisation form, scoped to one database group.
    */
   public LinkRead[] getAlarmsOnEntityByDbgroup(String dbgId, String level,
         String acknowledged, String repairable, String startIndex, String count)
         throws RestClientException {
      try {
         // Worked example: dbgId "g2" with acknowledged "false" reads
         // dbgroup/g2/alarms?acknowledged=false.
         WebResource webResourceTemp = webResource.path("dbgroup/" + dbgId
               + "/alarms");
         if (level != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "level", level);
         if (acknowledged != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "acknowledged", acknowledged);
         if (repairable != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "repairable", repairable);
         if (startIndex != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startIndex", startIndex);
         if (count != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "count", count);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Same filters and paging as the organisation form, scoped to one database.
    */
   public LinkRead[] getAlarmsOnEntityByDatabase(String dbId, String level,
         String acknowledged, String repairable, String startIndex, String count)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" with repairable "true" reads
         // database/d5/alarms?repairable=true.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/alarms");
         if (level != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "level", level);
         if (acknowledged != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "acknowledged", acknowledged);
         if (repairable != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "repairable", repairable);
         if (startIndex != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startIndex", startIndex);
         if (count != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "count", count);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Same filters and paging as the organisation form, scoped to one resource bundle.
    */
   public LinkRead[] getAlarmsOnEntityByResourceBundle(String rbId,
         String level, String acknowledged, String repairable,
         String startIndex, String count) throws RestClientException {
      try {
         // Worked example: rbId "rb1" with startIndex "0" and count "20" reads
         // resourcebundle/rb1/alarms?startIndex=0&count=20.
         WebResource webResourceTemp = webResource
               .path("resourcebundle/" + rbId + "/alarms");
         if (level != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "level", level);
         if (acknowledged != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "acknowledged", acknowledged);
         if (repairable != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "repairable", repairable);
         if (startIndex != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "startIndex", startIndex);
         if (count != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "count", count);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one alarm by id.
    */
   public AlarmRead getAlarmById(String alarmId) throws RestClientException {
      try {
         // Worked example: alarmId "a1" reads alarm/a1 into AlarmRead.
         WebResource webResourceTemp = webResource.path("alarm/" + alarmId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               AlarmRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * POSTs an action on an alarm with no body. The action is omitted from the URL when null.
    */
   public void repairAlarmById(String alarmId, String action)
         throws RestClientException {
      try {
         // Worked example: alarmId "a1" with action "repair" POSTs alarm/a1?action=repair. With
         // action null, the POST carries neither a query string nor a body.
         WebResource webResourceTemp = webResource.path("alarm/" + alarmId);
         if (action != null)
            webResourceTemp = webResourceTemp.queryParam(
                  "action", action);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .post(ClientResponse.class);
         // A 2xx reply returns normally; a 409 gives 4 and reaches the catch with the server's
         // reason as the message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists user tags as links.
    */
   public LinkRead[] getUserTags() throws RestClientException {
      try {
         // The usertags path is shared with createUserTag, which POSTs to it.
         WebResource webResourceTemp = webResource.path("usertags");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one user tag by id.
    */
   public UserTagRead getUserTagById(String tagId) throws RestClientException {
      try {
         // Worked example: tagId "t9" reads usertag/t9 into UserTagRead.
         WebResource webResourceTemp = webResource.path("usertag/" + tagId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               UserTagRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a user tag and returns a link from the Location header.
    */
   public LinkRead createUserTag(UserTagCreate createSpec)
         throws RestClientException {
      try {
         // The UserTagCreate XML is posted to usertags, and a 2xx reply's Location header becomes
         // the result.
         WebResource webResourceTemp = webResource.path("usertags");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a user tag with a PUT; any 2xx is success.
    */
   public void updateUserTag(String tagId, UserTagUpdate updateSpec)
         throws RestClientException {
      try {
         // PUT usertag/{id} with the UserTagUpdate XML.
         WebResource webResourceTemp = webResource.path("usertag/" + tagId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a user tag; nothing is read from a successful response.
    */
   public void deleteUserTag(String tagId) throws RestClientException {
      try {
         // DELETE usertag/{id}. Only the status of the reply matters.
         WebResource webResourceTemp = webResource.path("usertag/" + tagId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the IP whitelist security groups of one organisation as links.
    */
   public LinkRead[] getIpWhitelistSecurityGroupsByOrgId(String orgId)
         throws RestClientException {
      try {
         // Worked example: orgId "7" reads org/7/ipwhitelistsecuritygroups as links.
         WebResource webResourceTemp = webResource.path("org/" + orgId
               + "/ipwhitelistsecuritygroups");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one IP whitelist security group by id.
    */
   public IpWhitelistSecurityGroupRead getIpWhitelistSecurityGroupByById(
         String groupId) throws RestClientException {
      try {
         // Worked example: groupId "w1" reads ipwhitelistsecuritygroup/w1 into
         // IpWhitelistSecurityGroupRead.
         WebResource webResourceTemp = webResource
               .path("ipwhitelistsecuritygroup/" + groupId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               IpWhitelistSecurityGroupRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates an IP whitelist security group and returns a link from the Location header.
    */
   public LinkRead createIpwhitelistSecurityGroup(
         IpWhitelistSecurityGroupCreate createSpec) throws RestClientException {
      try {
         // The POST goes to the top-level ipwhitelistsecuritygroups path, not to the
         // organisation-scoped list path.
         WebResource webResourceTemp = webResource
               .path("ipwhitelistsecuritygroups");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues; a 400 gives 4 and stops before the Location header is
         // read.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates an IP whitelist security group with a PUT; any 2xx is success.
    */
   public void updateIpwhitelistSecurityGroup(String groupId,
         IpWhitelistSecurityGroupUpdate updateSpec) throws RestClientException {
      try {
         // PUT ipwhitelistsecuritygroup/{id} with the update XML.
         WebResource webResourceTemp = webResource
               .path("ipwhitelistsecuritygroup/" + groupId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes an IP whitelist security group; nothing is read from a successful response.
    */
   public void deleteIpwhitelistSecurityGroup(String groupId)
         throws RestClientException {
      try {
         // DELETE ipwhitelistsecuritygroup/{id}. Nothing from a successful reply is returned.
         WebResource webResourceTemp = webResource
               .path("ipwhitelistsecuritygroup/" + groupId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Lists the post-clone scripts of one database as links.
    */
   public LinkRead[] getPostCloneScriptsByDbId(String dbId)
         throws RestClientException {
      try {
         // Worked example: dbId "d5" reads database/d5/postclonescripts as links.
         WebResource webResourceTemp = webResource.path("database/" + dbId
               + "/postclonescripts");
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               LinkRead[].class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Reads one post-clone script, unmarshalled as SqlScriptRead.
    */
   public SqlScriptRead getPostCloneScriptsById(String scriptId)
         throws RestClientException {
      try {
         // Worked example: scriptId "s1" reads postclonescript/s1. Its XML maps onto the general
         // SqlScriptRead type.
         WebResource webResourceTemp = webResource.path("postclonescript/"
               + scriptId);
         return webResourceTemp.accept(MediaType.APPLICATION_XML).get(
               SqlScriptRead.class);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Creates a post-clone script and returns a link from the Location header.
    */
   public LinkRead createPostCloneScript(SqlScriptCreate createSpec)
         throws RestClientException {
      try {
         // The SqlScriptCreate XML is posted to the top-level postclonescripts path, not under a
         // database.
         WebResource webResourceTemp = webResource.path("postclonescripts");
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML).post(ClientResponse.class, createSpec);
         // A 201 gives 2 and continues to the Location header; a 400 gives 4 and fails with the
         // server's message.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
         String path = cr.getLocation().toString();
         LinkRead lr = new LinkRead();
         lr.setHref(path);
         return lr;
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Updates a post-clone script with a PUT; any 2xx is success.
    */
   public void updatePostCloneScript(String scriptId, SqlScriptUpdate updateSpec)
         throws RestClientException {
      try {
         // PUT postclonescript/{id} with the SqlScriptUpdate XML.
         WebResource webResourceTemp = webResource.path("postclonescript/"
               + scriptId);
         ClientResponse cr = webResourceTemp.accept(MediaType.APPLICATION_XML)
               .type(MediaType.APPLICATION_XML)
               .put(ClientResponse.class, updateSpec);
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

   /**
    * Deletes a post-clone script; nothing is read from a successful response.
    */
   public void deletePostCloneScript(String scriptId)
         throws RestClientException {
      try {
         // DELETE postclonescript/{id}. Only the status of the reply decides the outcome.
         WebResource webResourceTemp = webResource.path("postclonescript/"
               + scriptId);
         ClientResponse cr = webResourceTemp
               .accept(MediaType.APPLICATION_XML).delete(ClientResponse.class);
         // A 204 gives 2 and the method returns; a 404 gives 4 and the catch turns it into
         // RestClientException with code 404.
         if (cr.getStatus() / 100 != 2)
            throw new UniformInterfaceException(cr, true);
      } catch (UniformInterfaceException ex) {
         String message = null;
         ClientResponse c = ex.getResponse();
         if (c != null)
            message = c.getEntity(String.class);
         if (message == null)
            message = "Exception Not Caught.";
         throw new RestClientException(c.getStatus(), message);
      }
   }

}
