// Stand-in for the management server's REST API (not here): an HTTPS server on 127.0.0.1 that keeps
// the XML documents it is sent, by path under /datadirector/api/, plus a seed of what the server
// owns (seed.xml). Every answer is computed from what was sent and stored.
package com.vmware.aurora.rest.stub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * The REST server stand-in. Its rules, for the paths under {@link #BASE_PATH}:
 * <ul>
 * <li>Basic credentials with a non-empty user and password are required (else 401); {@code hello}
 * answers plain text; every other path needs an Accept of
 * {@code application/vnd.vmware.vfdd-v<version>+xml} (else 406) and answers in that type.</li>
 * <li>POST to a plural collection ({@code orgs}, {@code database/1/backups}) stores the body as
 * {@code org/N} (adding {@code <id>} and the ids of the items in the path) and answers 201, its
 * Location and the stored body. POST to a singular path ({@code sysresourcebundle}) stores it there.</li>
 * <li>GET of an item answers it (its id and name alone for needDetail=false), 404 with a message when absent (an item under items, such as
 * {@code resourcebundle/1/basedbtemplate/5}, must name them); GET of a collection answers
 * {@code <links><link href=".."/></links>}, or the documents themselves for {@link #INLINE}; a
 * collection under items ({@code org/1/dbgroups}) holds the items that name each of them
 * ({@code <orgId>1</orgId>}, element name compared ignoring case). Other query parameters keep the
 * items whose element of that name (or name plus Id) has that value; startIndex and count page.</li>
 * <li>PUT replaces an item (404 when absent) or stores a sub-document ({@code database/1/refreshconfig});
 * PUT, DELETE and POST with {@code action=} record a task {@code task/N} (done at once, state SUCCESS)
 * and answer 202 with its Location. A task ({@code <task><id/><name>action</name><target>path</target>
 * <state/><user/>...</task>}) names the ids of the items in its path and of their parents, and the
 * query parameters, so it is listed under their {@code tasks}; {@code tasks} lists the caller's.</li>
 * </ul>
 */
public class RestStubServer {
   public static final String BASE_PATH = "/datadirector/api/";
   public static final String KEYSTORE_PASSWORD = "reststub";
   private static final String KEYSTORE = "rest-stub.p12";
   private static final Pattern VERSIONED = Pattern
         .compile("application/vnd\\.vmware\\.vfdd-v[0-9.]+\\+xml");
   /** Collections that the API answers with the documents themselves rather than links. */
   private static final Set<String> INLINE = Set.of("resourcepools", "networks",
         "datastores", "netconfs", "unknownbackups", "backupschedules");
   private static final Set<String> NO_FILTER = Set.of("startIndex", "count", "needDetail");

   private final int requestedPort;
   private final Map<String, Document> docs = new LinkedHashMap<>();
   private final Map<String, Integer> lastIds = new HashMap<>();
   private HttpsServer server;

   private record Reply(int status, String location, String type, String body) {
   }

   /** A server on the given port of 127.0.0.1, or on a free one for 0. */
   public RestStubServer(int port) {
      requestedPort = port;
   }

   public synchronized void start() throws Exception {
      docs.clear();
      lastIds.clear();
      try (InputStream in = RestStubServer.class.getResourceAsStream("seed.xml")) {
         NodeList seed = parse(in).getElementsByTagName("doc");
         for (int i = 0; i < seed.getLength(); i++) {
            Element e = (Element) seed.item(i);
            Document d = newDoc(null);
            d.appendChild(d.importNode(firstChild(e), true));
            store(e.getAttribute("path"), d);
         }
      }
      KeyStore ks = KeyStore.getInstance("PKCS12");
      try (InputStream in = RestStubServer.class.getResourceAsStream(KEYSTORE)) {
         ks.load(in, KEYSTORE_PASSWORD.toCharArray());
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), null, null);
      server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
            requestedPort), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(ssl));
      server.createContext(BASE_PATH, this::handle);
      server.start();
   }

   public synchronized void stop() {
      if (server != null)
         server.stop(0);
      server = null;
   }

   public int getPort() {
      return server.getAddress().getPort();
   }

   /** Host and port to hand to the client, e.g. "127.0.0.1:8443". */
   public String getHost() {
      return server.getAddress().getAddress().getHostAddress() + ":" + getPort();
   }

   /** A file holding the server's keystore (PKCS12, {@link #KEYSTORE_PASSWORD}), usable as a truststore. */
   public static String keystorePath() throws IOException {
      Path file = Files.createTempFile("rest-stub", ".p12");
      file.toFile().deleteOnExit();
      try (InputStream in = RestStubServer.class.getResourceAsStream(KEYSTORE)) {
         Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
      }
      return file.toString();
   }

   private synchronized void handle(HttpExchange ex) throws IOException {
      Reply r;
      try {
         r = answer(ex);
      } catch (org.xml.sax.SAXException e) {
         r = new Reply(400, null, "text/plain", "Malformed XML: " + e.getMessage());
      } catch (Exception e) {
         r = new Reply(500, null, "text/plain", e.toString());
      }
      byte[] body = r.body() == null ? new byte[0] : r.body().getBytes(StandardCharsets.UTF_8);
      if (r.location() != null)
         ex.getResponseHeaders().set("Location", r.location());
      if (r.type() != null)
         ex.getResponseHeaders().set("Content-Type", r.type());
      if (r.status() == 401)
         ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
      ex.sendResponseHeaders(r.status(), body.length == 0 ? -1 : body.length);
      if (body.length > 0)
         try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
         }
      ex.close();
   }

   private Reply answer(HttpExchange ex) throws Exception {
      String user = user(ex.getRequestHeaders().getFirst("Authorization"));
      if (user == null)
         return new Reply(401, null, "text/plain", "Basic credentials are required");
      String path = ex.getRequestURI().getPath().substring(BASE_PATH.length())
            .replaceAll("/+", "/").replaceAll("^/|/$", "");
      if (path.equals("hello"))
         return new Reply(200, null, "text/plain", "hello " + user);
      String type = null;
      for (String accept : ex.getRequestHeaders().getOrDefault("Accept", List.of()))
         for (String t : accept.split(","))
            if (VERSIONED.matcher(t.split(";")[0].trim()).matches())
               type = t.split(";")[0].trim();
      if (type == null)
         return new Reply(406, null, "text/plain",
               "Only application/vnd.vmware.vfdd-v<version>+xml is served");
      String host = ex.getRequestHeaders().getFirst("Host");
      Call c = new Call(path, type, "https://" + (host != null ? host : getHost()) + BASE_PATH,
            user, query(ex.getRequestURI().getRawQuery()));
      switch (ex.getRequestMethod()) {
      case "GET":
         return c.get();
      case "POST":
         return c.post(ex.getRequestBody().readAllBytes());
      case "PUT":
         return c.put(ex.getRequestBody().readAllBytes());
      case "DELETE":
         return c.delete();
      default:
         return new Reply(405, null, "text/plain", ex.getRequestMethod() + " is not served");
      }
   }

   /** One request on a path, split into segments: noun/id pairs, maybe ending with a collection. */
   private class Call {
      final String path, type, base, user;
      final String[] seg;
      final Map<String, String> query;

      Call(String path, String type, String base, String user, Map<String, String> query) {
         this.path = path;
         this.seg = path.split("/");
         this.type = type;
         this.base = base;
         this.user = user;
         this.query = query;
      }

      Reply get() throws Exception {
         Document doc = docs.get(path);
         if (doc != null)
            return xml(200, null, "false".equals(query.get("needDetail")) ? summary(doc) : doc);
         String missing = missing();
         if (missing != null)
            return notFound(missing);
         int n = seg.length;
         if (n % 2 == 0 && n > 2 && namesItems(docs.get(seg[n - 2] + "/" + seg[n - 1]), n - 2))
            return xml(200, null, docs.get(seg[n - 2] + "/" + seg[n - 1]));
         if (n % 2 == 0 || !isPlural())
            return notFound(path);
         String noun = singular();
         List<String> items = new ArrayList<>();
         for (Map.Entry<String, Document> e : docs.entrySet()) {
            String[] k = e.getKey().split("/");
            Element root = e.getValue().getDocumentElement();
            if (k.length == 2 && k[0].equals(noun) && namesItems(e.getValue(), n - 1)
                  && matchesQuery(root) && !(n == 1 && noun.equals("task")
                        && !user.equals(text(child(root, "user")))))
               items.add(e.getKey());
         }
         int from = Math.min(items.size(), Integer.parseInt(query.getOrDefault("startIndex", "0")));
         int count = Integer.parseInt(query.getOrDefault("count", "" + items.size()));
         items = items.subList(from, Math.min(items.size(), from + count));
         boolean inline = INLINE.contains(seg[n - 1]);
         Document list = newDoc(inline ? seg[n - 1] : "links");
         for (String key : items) {
            Node item = inline ? list.importNode(docs.get(key).getDocumentElement(), true)
                  : list.createElement("link");
            if (!inline)
               ((Element) item).setAttribute("href", base + key);
            list.getDocumentElement().appendChild(item);
         }
         return xml(200, null, list);
      }

      Reply post(byte[] body) throws Exception {
         if (query.containsKey("action"))
            return task(query.get("action"));
         String missing = missing();
         if (missing != null)
            return notFound(missing);
         if (seg.length % 2 == 0)
            return new Reply(400, null, "text/plain", "POST to " + path + " needs an action");
         Document doc = parse(new ByteArrayInputStream(body));
         String key = path;
         if (isPlural()) {
            key = singular() + "/" + (lastIds.getOrDefault(singular(), 0) + 1);
            for (int i = 0; i + 1 < seg.length; i += 2)
               setIfAbsent(doc, seg[i] + "Id", seg[i + 1]);
            setIfAbsent(doc, "id", key.substring(key.indexOf('/') + 1));
         } else if (docs.containsKey(key)) {
            return new Reply(409, null, "text/plain", key + " already exists");
         }
         store(key, doc);
         return xml(201, base + key, doc);
      }

      Reply put(byte[] body) throws Exception {
         Document doc = parse(new ByteArrayInputStream(body));
         String missing = missing();
         if (missing != null)
            return notFound(missing);
         if (seg.length % 2 == 1 && isPlural())
            return new Reply(405, null, "text/plain", "PUT to the collection " + path);
         Document old = docs.get(path);
         if (old != null)
            // An update keeps the id and parent ids that its body leaves out.
            for (Node c = old.getDocumentElement().getFirstChild(); c != null; c = c.getNextSibling())
               if (c.getNodeName().endsWith("Id") || c.getNodeName().equals("id"))
                  setIfAbsent(doc, c.getNodeName(), text(c));
         docs.put(path, doc);
         return task("update");
      }

      Reply delete() throws Exception {
         if (!docs.containsKey(path))
            return notFound(path);
         Reply r = task("delete");
         docs.keySet().removeIf(k -> k.equals(path) || k.startsWith(path + "/"));
         return r;
      }

      /** Records the task of an action on this path, done at once, and answers 202 with it. */
      Reply task(String action) throws Exception {
         String missing = missing();
         if (missing != null)
            return notFound(missing);
         String key = "task/" + (lastIds.getOrDefault("task", 0) + 1);
         Document t = newDoc("task");
         setIfAbsent(t, "id", key.substring(5));
         setIfAbsent(t, "name", action);
         setIfAbsent(t, "target", path);
         setIfAbsent(t, "state", "SUCCESS");
         setIfAbsent(t, "user", user);
         for (int i = 0; i + 1 < seg.length; i += 2)
            addIds(t, seg[i], seg[i + 1]);
         for (Map.Entry<String, String> q : query.entrySet())
            if (!q.getKey().equals("action"))
               setIfAbsent(t, q.getKey(), q.getValue());
         store(key, t);
         return xml(202, base + key, t);
      }

      /** The first item named in the path (noun/id pairs) that is not stored, or null. */
      String missing() {
         for (int i = 0; i + 1 < seg.length; i += 2)
            if (!docs.containsKey(seg[i] + "/" + seg[i + 1])
                  && !(i + 2 == seg.length && docs.containsKey(path)))
               return seg[i] + "/" + seg[i + 1];
         return null;
      }

      /** Whether the document names each item of the first n segments (<orgId>1</orgId> for org/1). */
      boolean namesItems(Document doc, int n) {
         for (int i = 0; i + 1 < n; i += 2)
            if (!seg[i + 1].equals(text(child(doc.getDocumentElement(), seg[i] + "Id"))))
               return false;
         return true;
      }

      boolean matchesQuery(Element root) {
         for (Map.Entry<String, String> q : query.entrySet()) {
            Node c = child(root, q.getKey());
            c = c != null ? c : child(root, q.getKey() + "Id");
            if (!NO_FILTER.contains(q.getKey()) && c != null && !text(c).equals(q.getValue()))
               return false;
         }
         return true;
      }

      boolean isPlural() {
         return seg[seg.length - 1].endsWith("s");
      }

      String singular() {
         String last = seg[seg.length - 1];
         return last.substring(0, last.length() - 1);
      }

      Reply notFound(String what) {
         return new Reply(404, null, "text/plain", what + " is not found");
      }

      Reply xml(int status, String location, Document doc) throws Exception {
         Transformer t = TransformerFactory.newInstance().newTransformer();
         t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         StringWriter out = new StringWriter();
         t.transform(new DOMSource(doc), new StreamResult(out));
         return new Reply(status, location, type, out.toString());
      }
   }

   /** Adds <nounId>id</nounId> to a task, then the ids that the item itself names, and so on up. */
   private void addIds(Document task, String noun, String id) {
      Document item = docs.get(noun + "/" + id);
      if (child(task.getDocumentElement(), noun + "Id") != null)
         return;
      setIfAbsent(task, noun + "Id", id);
      if (item != null)
         for (Node c = item.getDocumentElement().getFirstChild(); c != null; c = c.getNextSibling()) {
            String name = c.getNodeName().toLowerCase();
            if (name.length() > 2 && name.endsWith("id")
                  && docs.containsKey(name.substring(0, name.length() - 2) + "/" + text(c)))
               addIds(task, name.substring(0, name.length() - 2), text(c));
         }
   }

   private void store(String key, Document doc) {
      docs.put(key, doc);
      String[] k = key.split("/");
      if (k.length == 2 && k[1].matches("[0-9]+"))
         lastIds.merge(k[0], Integer.parseInt(k[1]), Math::max);
   }

   private static String user(String authorization) {
      if (authorization == null || !authorization.startsWith("Basic "))
         return null;
      String[] up = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
            StandardCharsets.UTF_8).split(":", 2);
      return up.length == 2 && !up[0].isEmpty() && !up[1].isEmpty() ? up[0] : null;
   }

   private static Map<String, String> query(String raw) {
      Map<String, String> q = new LinkedHashMap<>();
      if (raw != null)
         for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                  kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
         }
      return q;
   }

   private static Document parse(InputStream in) throws Exception {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
   }

   private static Document newDoc(String root) throws Exception {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      if (root != null)
         d.appendChild(d.createElement(root));
      return d;
   }

   /** What needDetail=false asks for: the document with its id and name alone. */
   private static Document summary(Document doc) throws Exception {
      Document s = newDoc(doc.getDocumentElement().getNodeName());
      for (String name : new String[] { "id", "name" }) {
         Element e = child(doc.getDocumentElement(), name);
         if (e != null)
            s.getDocumentElement().appendChild(s.importNode(e, true));
      }
      return s;
   }

   private static Element firstChild(Node parent) {
      for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
         if (c instanceof Element)
            return (Element) c;
      return null;
   }

   /** The child element of that name, compared ignoring case, or null. */
   private static Element child(Element parent, String name) {
      for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
         if (c instanceof Element && c.getNodeName().equalsIgnoreCase(name))
            return (Element) c;
      return null;
   }

   private static String text(Node n) {
      return n == null ? null : n.getTextContent().trim();
   }

   private static void setIfAbsent(Document doc, String name, String value) {
      if (child(doc.getDocumentElement(), name) != null)
         return;
      Element e = doc.createElement(name);
      e.setTextContent(value);
      doc.getDocumentElement().appendChild(e);
   }
}
