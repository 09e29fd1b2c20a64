/*
 * Stand-in for Google Drive's files API (v3), which can't be had. A small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) keeping files in memory, for the calls the app's Drive client (google-api-services-drive)
 * makes in the app-data folder:
 *  - create with content: the client's resumable upload, `POST /upload/drive/v3/files?uploadType=resumable` with the
 *    metadata (gzipped JSON), answered with a session URL in Location, then `PUT <session>` with the bytes
 *    (Content-Range; 308 until all are there), answered with the File JSON (id, name, mimeType, parents, createdTime);
 *  - list: `GET /drive/v3/files?spaces=appDataFolder&pageSize=n` → {"files":[...]} (at most n, oldest first);
 *  - media: `GET /drive/v3/files/<id>?alt=media` (Range honoured) → the bytes; 404 with a Drive-style error if unknown.
 * Requests without "Authorization: Bearer <token>" get 401. The app reads the root URL from the system property
 * shineday.driveRootUrl (see drive.DriveServiceFactory). Run: java -cp target/classes driveserver.DriveServer [port]
 */
package driveserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    private static final String APP_DATA = "appDataFolder";
    private static final DateTimeFormatter RFC3339 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** A stored file: its metadata as Drive answers it, and its content. */
    private static final class StoredFile {
        final Map<String, Object> meta = new LinkedHashMap<>();
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, StoredFile> uploads = new LinkedHashMap<>();

    public DriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upload/drive/v3/files", this::upload);
        server.createContext("/drive/v3/files", this::api);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The stored files' contents (UTF-8) by name, oldest first. */
    public synchronized Map<String, String> contents() {
        Map<String, String> out = new LinkedHashMap<>();
        for (StoredFile f : files.values()) out.put((String) f.meta.get("name"), f.content.toString(StandardCharsets.UTF_8));
        return out;
    }

    private synchronized void upload(HttpExchange ex) throws IOException {
        if (!authorized(ex)) return;
        Map<String, String> q = query(ex);
        if ("POST".equals(ex.getRequestMethod()) && "resumable".equals(q.get("uploadType"))) {
            JsonObject meta = Objects.requireNonNullElse(gson.fromJson(new InputStreamReader(body(ex), StandardCharsets.UTF_8), JsonObject.class), new JsonObject());
            StoredFile f = new StoredFile();
            String id = UUID.randomUUID().toString().replace("-", "");
            f.meta.put("kind", "drive#file");
            f.meta.put("id", id);
            f.meta.put("name", meta.has("name") ? meta.get("name").getAsString() : "Untitled");
            f.meta.put("mimeType", meta.has("mimeType") ? meta.get("mimeType").getAsString() : ex.getRequestHeaders().getFirst("X-Upload-Content-Type"));
            f.meta.put("parents", meta.has("parents") ? gson.fromJson(meta.get("parents"), List.class) : List.of());
            uploads.put(id, f);
            ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            send(ex, 200, "application/json; charset=UTF-8", new byte[0]);
        } else if ("PUT".equals(ex.getRequestMethod()) && uploads.containsKey(q.get("upload_id"))) {
            StoredFile f = uploads.get(q.get("upload_id"));
            body(ex).transferTo(f.content);
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            String total = range == null ? "*" : range.substring(range.indexOf('/') + 1);
            if (!total.equals("*") && f.content.size() < Long.parseLong(total)) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (f.content.size() - 1));
                send(ex, 308, "text/plain", new byte[0]);
                return;
            }
            uploads.remove(q.get("upload_id"));
            f.meta.put("createdTime", RFC3339.format(ZonedDateTime.now(ZoneOffset.UTC)));
            files.put((String) f.meta.get("id"), f);
            json(ex, 200, f.meta);
        } else {
            error(ex, 400, "badRequest", "Unsupported upload request.");
        }
    }

    private synchronized void api(HttpExchange ex) throws IOException {
        if (!authorized(ex)) return;
        Map<String, String> q = query(ex);
        String id = ex.getRequestURI().getPath().substring("/drive/v3/files".length()).replaceFirst("^/", "");
        // Only GET is served on file paths. Drive's other file methods, such as update (PATCH) and
        // delete (DELETE), get 405 here, whereas Drive carries them out.
        if (!"GET".equals(ex.getRequestMethod())) {
            error(ex, 405, "methodNotAllowed", "Method not allowed.");
        } else if (id.isEmpty()) {
            boolean appData = q.getOrDefault("spaces", "drive").contains(APP_DATA);
            // The list stops at pageSize and never returns a nextPageToken, unlike Drive, which
            // pages through the rest. The q, orderBy and fields parameters are not read, whereas
            // Drive filters, sorts and trims the answer by them, so here each file comes back with
            // all its stored metadata.
            int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "100"));
            List<Object> list = new ArrayList<>();
            for (StoredFile f : files.values()) {
                if (list.size() < pageSize && ((List<?>) f.meta.get("parents")).contains(APP_DATA) == appData) list.add(f.meta);
            }
            json(ex, 200, Map.of("kind", "drive#fileList", "files", list));
        } else if (!files.containsKey(id)) {
            error(ex, 404, "notFound", "File not found: " + id + ".");
        } else if (!"media".equals(q.get("alt"))) {
            json(ex, 200, files.get(id).meta);
        } else {
            byte[] bytes = files.get(id).content.toByteArray();
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range == null || bytes.length == 0) { send(ex, 200, (String) files.get(id).meta.get("mimeType"), bytes); return; }
            String[] r = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(r[0]), to = r[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(r[1]), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(ex, 206, (String) files.get(id).meta.get("mimeType"), Arrays.copyOfRange(bytes, from, to + 1));
        }
    }

    /**
     * Any non-empty Bearer token passes here. Google Drive checks the token and answers 401 for an
     * invalid or expired one, but this stub never validates it.
     */
    private boolean authorized(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && auth.length() > 7) return true;
        error(ex, 401, "required", "Login Required.");
        return false;
    }

    private static InputStream body(HttpExchange ex) throws IOException {
        boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
        return gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(p.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void error(HttpExchange ex, int code, String reason, String message) throws IOException {
        Map<String, Object> item = Map.of("domain", "global", "reason", reason, "message", message);
        json(ex, code, Map.of("error", Map.of("code", code, "message", message, "errors", List.of(item))));
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    public static void main(String[] args) throws IOException {
        DriveServer s = new DriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
        System.out.println("drive server at " + s.rootUrl() + " (start the app with -Dshineday.driveRootUrl=" + s.rootUrl() + ")");
    }
}
