/*
 * Starts RestStubServer on a free port and builds a RestResourceClient that verifies HTTPS with
 * the server's own keystore. Through the client it creates an org, a database group in that org
 * and a database in that group. Every create returns a link, and the id is cut from the end of the
 * link's href. It reads the org, the group and the database back, stops the database and reads the
 * resulting task. It then deletes the database, the group and the org, children before parents.
 * The server is stopped in a finally block even if a call fails.
 */
package com.vmware.aurora.examples;

import com.vmware.aurora.rest.client.RestResourceClient;
import com.vmware.aurora.rest.datatype.DatabaseCreate;
import com.vmware.aurora.rest.datatype.DbgroupCreate;
import com.vmware.aurora.rest.datatype.LinkRead;
import com.vmware.aurora.rest.datatype.OrgCreate;
import com.vmware.aurora.rest.datatype.TaskRead;
import com.vmware.aurora.rest.stub.RestStubServer;

/**
 * The REST client (rest-client) against the REST stand-in on 127.0.0.1: creates an org, a db group
 * and a database, lists and reads them back, stops the database, reads the task and deletes all.
 */
public class RestClientExample {
   public static void main(String[] args) throws Exception {
      // Port 0 lets the system pick a free port; getHost later supplies the address actually used.
      RestStubServer server = new RestStubServer(0);
      server.start();
      try {
         // The server's keystore doubles as the client truststore, so the HTTPS certificate check
         // passes.
         RestResourceClient client = new RestResourceClient(server.getHost(), "admin", "secret",
               RestStubServer.keystorePath(), RestStubServer.KEYSTORE_PASSWORD);
         System.out.println(client.getHello());

         OrgCreate org = new OrgCreate();
         org.setName("sales");
         // Creates return a LinkRead rather than the resource, so the id is taken from its href.
         String orgId = id(client.createOrg(org));
         DbgroupCreate dbg = new DbgroupCreate();
         dbg.setName("reporting");
         // The group is tied to the org by id, and the database to the group in the same way.
         dbg.setOrgId(orgId);
         String dbgId = id(client.createDatabaseGroup(dbg));
         DatabaseCreate db = new DatabaseCreate();
         db.setName("orders");
         db.setDbgroupId(dbgId);
         String dbId = id(client.createDatabase(db));

         System.out.println("org " + client.getOrgById(orgId, "true").getName() + ", db groups "
               + client.getDbGroupListForOrg(orgId).length);
         System.out.println("db group " + client.getDatabaseGroup(dbgId, null).getName()
               + ", databases " + client.getDatabaseListForGroup(dbgId).length);
         // The list is fetched again, and each link is turned back into an id to read its
         // database.
         for (LinkRead link : client.getDatabaseListForGroup(dbgId))
            System.out.println("database " + link.getHref() + ": "
                  + client.getDatabase(id(link), "true").getName());

         // Only the action name is given and the optional arguments are null; the result links to
         // the task that runs the stop.
         LinkRead stop = client.actOnDatabase(dbId, "stop", null, null, null, null, null, null,
               null, null, null);
         TaskRead task = client.getTask(id(stop));
         System.out.println("task " + task.getName() + " on " + task.getTarget() + ": "
               + task.getState());

         // Deletes go from the database up to the org, the reverse order of creation.
         client.deleteDatabase(dbId);
         client.deleteDatabaseGroup(dbgId);
         client.deleteOrg(orgId);
         System.out.println("deleted; orgs left " + client.getOrgList().length);
      } finally {
         server.stop();
      }
   }

   /**
    * For an href ending in /databases/42 this returns 42; with no slash, lastIndexOf gives -1 and
    * the whole href comes back.
    */
   private static String id(LinkRead link) {
      return link.getHref().substring(link.getHref().lastIndexOf('/') + 1);
   }
}
