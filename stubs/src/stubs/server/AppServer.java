/*
 * Stand-in for the app's server (the host behind BuildConfig.API_BASE_URL), written from the app's
 * callers: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, no other library).
 * - Keeps what the app sends: support tickets, progress-sync payloads, cognitive-log entries,
 *   funnel events and the licence requests it refuses, in memory and, when a store file is given,
 *   appended to it one line each.
 * - Serves the plan list from a data file (stubs/plans.json), read at start.
 * - Is also the licence server, so it always refuses: register, OTP request and verify, session,
 *   me, refresh, organisation code, purchase, entitlement and Bazaar verify answer 403 with
 *   {active:false, ok:false, message}; the content download needs a session only those grant, so
 *   it answers 403 too.
 * Run: java -cp target/classes stubs.server.AppServer [port=8765] [plans=stubs/plans.json] [store file]
 * and point the app at it with -Dapi.base.url=http://127.0.0.1:PORT
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
    /** The licence endpoints: a licence server that grants nothing. */
    static final List<String> LICENCE_PATHS = Arrays.asList(
            "/api/register/", "/api/auth/otp/request/", "/api/auth/otp/verify/", "/api/auth/session/",
            "/api/auth/me/", "/api/auth/refresh/", "/api/v1/org/redeem/", "/api/purchase/",
            "/api/entitlement/", "/api/v1/bazaar/verify/", "/api/content/");

    /** Received bodies by endpoint: tickets, sync payloads, log entries, funnel events. */
    private final Map<String, List<String>> kept = new ConcurrentHashMap<>();
    private final String plans;
    private final Path storeFile;
    private HttpServer server;

    public AppServer(Path plansFile, Path storeFile) throws IOException {
        this.plans = new String(Files.readAllBytes(plansFile), StandardCharsets.UTF_8).trim();
        this.storeFile = storeFile;
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** What was received on [path] (e.g. "/api/support/ticket/"), oldest first. */
    public List<String> received(String path) {
        List<String> list = kept.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (LICENCE_PATHS.contains(path)) {
            keep(path, body);
            reply(ex, 403, "{\"active\":false,\"ok\":false,\"message\":\"" + refusal(path) + "\"}");
        } else if (path.equals("/api/v1/plans/") && method.equals("GET")) {
            reply(ex, 200, plans);
        } else if (method.equals("POST") && (path.equals("/api/support/ticket/") || path.equals("/api/sync/")
                || path.equals("/api/cognitive/log/") || path.equals("/api/v1/funnel/"))) {
            if (!body.startsWith("{") || !body.endsWith("}")) {
                reply(ex, 400, "{\"ok\":false,\"message\":\"The request is not a JSON object.\"}");
                return;
            }
            int count = keep(path, body);
            String message = path.equals("/api/support/ticket/") ? "Ticket " + count + " received."
                    : path.equals("/api/sync/") ? "Progress saved." : "Recorded.";
            reply(ex, 200, "{\"ok\":true,\"id\":" + count + ",\"message\":\"" + message + "\"}");
        } else {
            reply(ex, 404, "{\"ok\":false,\"message\":\"Not found.\"}");
        }
    }

    private String refusal(String path) {
        if (path.equals("/api/content/")) return "A valid session is required.";
        if (path.equals("/api/auth/me/") || path.equals("/api/auth/refresh/")) return "The session is not valid.";
        return "This licence server grants no licence.";
    }

    private synchronized int keep(String path, String body) throws IOException {
        List<String> list = kept.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>()));
        list.add(body);
        if (storeFile != null) {
            Files.write(storeFile, (path + "\t" + body.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return list.size();
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path plans = Paths.get(args.length > 1 ? args[1] : "stubs/plans.json");
        Path store = args.length > 2 ? Paths.get(args[2]) : null;
        int bound = new AppServer(plans, store).start(port);
        System.out.println("app server on http://127.0.0.1:" + bound);
    }
}
