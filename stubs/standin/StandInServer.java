/*
 * Stand-in server: one small HTTP server on this machine for the outside services the app calls
 * (answer providers, home systems, weather and other environment services, model downloads), which
 * can't be had here. Each service is a Route in its own file, registered below; every reply is
 * computed from the request it answers.
 *
 * Start: java -cp target/classes standin.StandInServer [port]   (default 8089)
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInServer {
    /** One service: answers the requests whose path starts with its prefix. */
    public interface Route {
        String prefix();

        void handle(HttpExchange exchange) throws IOException;
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        // Each request on a thread of its own, so a stream (openHAB's events) doesn't hold up the rest.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, "standin");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public StandInServer add(Route route) {
        routes.add(route);
        return this;
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route best = null;
            for (Route route : routes) {
                if (path.startsWith(route.prefix()) && (best == null || route.prefix().length() > best.prefix().length())) {
                    best = route;
                }
            }
            if (best == null) {
                reply(exchange, 404, "text/plain", "no service at " + path);
            } else {
                best.handle(exchange);
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** All the app's services on one server. */
    public static StandInServer all(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.add(new AnswerRoute(System.getProperty("standin.answerKey", "standin-answer-key")));
        for (HomeRoute route : HomeRoute.both()) server.add(route);
        server.add(new HomeSocketRoute(System.getProperty("standin.homeToken", "standin-home-token")));
        server.add(new EnvironmentRoute());
        server.add(new ModelFileRoute(unnamed.ModelInfo.TOTAL_BYTES));
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = all(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("stand-in server on " + server.baseUrl());
    }
}
