// Stand-in for the app's backend (the real server can't be had): a small working API server on
// the JDK's HttpServer, keeping its state in memory, seeded from data.json.
package com.dorrelix.apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Serves the app's API at http://localhost:PORT/ (the app's default base URL uses port 8765).
 * Every start seeds a fresh store, so each test starts from the same data. Tests run it in their
 * own JVM: {@code ApiServer server = ApiServer.start(8765); ... ApiServer.state() ...;
 * server.stop();}.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 8765;

    private static volatile ApiServer current;

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();

    private ApiServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        AuthHandlers.register(router);
        HomeHandlers.register(router);
        UserHandlers.register(router);
        ProfessionalHandlers.register(router);
        BookingHandlers.register(router);
        ExperienceHandlers.register(router);
        PaymentHandlers.register(router);
        OrderActionHandlers.register(router);
        OrderExtraHandlers.register(router);
        ChatHandlers.register(router);
        ActivityHandlers.register(router);
        AccountHandlers.register(router);
        RewardHandlers.register(router);
        ShopHandlers.register(router);
        ServiceRequestHandlers.register(router);
        MedicalHandlers.register(router);
        AirbnbHandlers.register(router);
    }

    /** Starts a server on the port (0 = any free port) with a freshly seeded store. */
    public static synchronized ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            String baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
            ApiServer server = new ApiServer(http, Store.seeded(baseUrl));
            http.createContext("/", server::serve);
            http.start();
            current = server;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the API stand-in on port " + port, e);
        }
    }

    /** The store of the server started last (for tests). */
    public static Store state() {
        ApiServer server = current;
        if (server == null) {
            throw new IllegalStateException("The API stand-in is not started");
        }
        return server.store;
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public synchronized void stop() {
        http.stop(0);
        if (current == this) {
            current = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Router.Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(store,
                    exchange.getRequestMethod().toUpperCase(),
                    exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    in.readAllBytes());
            reply = router.dispatch(request);
        } catch (RuntimeException e) {
            reply = Router.Reply.json(500, Json.error("Server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Runs the stand-in on port 8765, or on the port given as the first argument. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer server = start(port);
        System.out.println("API stand-in listening on " + server.baseUrl());
    }
}
