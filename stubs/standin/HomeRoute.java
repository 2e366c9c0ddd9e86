/*
 * Stand-in for the two home systems the app's HTTP connections talk to, which can't run here:
 * Home Assistant's REST API (GET /api/states, GET /api/states/<entity>, GET /api/services,
 * POST /api/services/<domain>/<service> with {"entity_id": ...}) and openHAB's REST API
 * (GET /rest/items, GET /rest/items/<name>, POST /rest/items/<name> with the command as plain text;
 * GET /rest/events?topics=...: each later change of an openHAB item whose topic
 * openhab/items/<name>/statechanged matches the topics, * for any part, as a server-sent event).
 * The devices and their states start from stubs/standin/home.tsv (or -Dstandin.home=<file>);
 * a command changes that state and the reply reports the changed device. Every request must carry
 * "Authorization: Bearer <token>" with the token given by -Dstandin.homeToken (default
 * standin-home-token); otherwise 401, as the real systems answer.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HomeRoute implements StandInServer.Route {
    /** One device: its system ("homeassistant" or "openhab"), id, state, type and label. */
    static final class Device {
        final String system;
        final String id;
        final String type;
        final String label;
        String state;
        long changedAt;

        Device(String system, String id, String state, String type, String label) {
            this.system = system;
            this.id = id;
            this.state = state;
            this.type = type;
            this.label = label;
            this.changedAt = System.currentTimeMillis();
        }
    }

    /** Told of every device change (HomeSocketRoute's subscriptions). */
    static final List<Consumer<Device>> listeners = new CopyOnWriteArrayList<>();

    private final String prefix;
    private final String token;
    private final Map<String, Device> devices;

    private HomeRoute(String prefix, String token, Map<String, Device> devices) {
        this.prefix = prefix;
        this.token = token;
        this.devices = devices;
    }

    /** The Home Assistant route (/api/states, /api/services) and the openHAB route (/rest/items), sharing one device table. */
    public static List<HomeRoute> both(Path dataFile, String token) throws IOException {
        Map<String, Device> devices = read(dataFile);
        List<HomeRoute> routes = new ArrayList<>();
        routes.add(new HomeRoute("/api/states", token, devices));
        routes.add(new HomeRoute("/api/services", token, devices));
        routes.add(new HomeRoute("/rest/items", token, devices));
        routes.add(new HomeRoute("/rest/events", token, devices));
        return routes;
    }

    public static List<HomeRoute> both() throws IOException {
        return both(Path.of(System.getProperty("standin.home", "stubs/standin/home.tsv")),
                System.getProperty("standin.homeToken", "standin-home-token"));
    }

    @Override
    public String prefix() {
        return prefix;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.equals("Bearer " + token)) {
            StandInServer.reply(exchange, 401, "application/json", "{\"message\":\"Invalid access token\"}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.startsWith("/rest/events")) {
            events(exchange);
            return;
        }
        synchronized (devices) {
            if (path.startsWith("/rest/items")) {
                openHab(exchange, method, path.substring("/rest/items".length()));
            } else if (path.startsWith("/api/states")) {
                haStates(exchange, method, path.substring("/api/states".length()));
            } else {
                haServices(exchange, method, path.substring("/api/services".length()));
            }
        }
    }

    private void haStates(HttpExchange exchange, String method, String rest) throws IOException {
        // Any method but GET gets 405 here, unlike Home Assistant, which also takes POST
        // /api/states/<entity_id> to set an entity's state.
        if (!method.equals("GET")) {
            StandInServer.reply(exchange, 405, "application/json", "{\"message\":\"Method not allowed\"}");
        } else if (rest.isEmpty() || rest.equals("/")) {
            StringBuilder out = new StringBuilder("[");
            for (Device device : devices.values()) {
                if (!device.system.equals("homeassistant")) continue;
                if (out.length() > 1) out.append(',');
                out.append(haState(device));
            }
            StandInServer.reply(exchange, 200, "application/json", out.append(']').toString());
        } else {
            Device device = devices.get("homeassistant/" + rest.substring(1));
            if (device == null) {
                StandInServer.reply(exchange, 404, "application/json", "{\"message\":\"Entity not found.\"}");
            } else {
                StandInServer.reply(exchange, 200, "application/json", haState(device));
            }
        }
    }

    /** GET lists the domains and services of the entities on file; POST /<domain>/<service> applies it. */
    private void haServices(HttpExchange exchange, String method, String rest) throws IOException {
        if (method.equals("GET") && (rest.isEmpty() || rest.equals("/"))) {
            // Only the domains of entities on file are listed, and every service has empty fields,
            // unlike Home Assistant, which lists the services of every loaded integration with
            // their fields.
            Map<String, TreeSet<String>> domains = new LinkedHashMap<>();
            for (Device device : devices.values()) {
                if (!device.system.equals("homeassistant")) continue;
                String domain = device.id.substring(0, device.id.indexOf('.'));
                domains.computeIfAbsent(domain, d -> new TreeSet<>()).addAll(servicesOf(domain));
            }
            StringBuilder out = new StringBuilder("[");
            for (Map.Entry<String, TreeSet<String>> entry : domains.entrySet()) {
                if (out.length() > 1) out.append(',');
                out.append("{\"domain\":").append(quote(entry.getKey())).append(",\"services\":{");
                boolean first = true;
                for (String service : entry.getValue()) {
                    if (!first) out.append(',');
                    first = false;
                    out.append(quote(service)).append(":{\"name\":").append(quote(service.replace('_', ' '))).append(",\"fields\":{}}");
                }
                out.append("}}");
            }
            StandInServer.reply(exchange, 200, "application/json", out.append(']').toString());
            return;
        }
        String[] parts = rest.split("/");
        if (!method.equals("POST") || parts.length != 3) {
            StandInServer.reply(exchange, 400, "application/json", "{\"message\":\"Expected POST /api/services/<domain>/<service>\"}");
            return;
        }
        String domain = parts[1];
        String service = parts[2];
        Matcher matcher = Pattern.compile("\"entity_id\"\\s*:\\s*\"([^\"]+)\"").matcher(StandInServer.body(exchange));
        Device device = matcher.find() ? devices.get("homeassistant/" + matcher.group(1)) : null;
        if (device == null || !device.id.startsWith(domain + ".") || !servicesOf(domain).contains(service)) {
            StandInServer.reply(exchange, 400, "application/json", "{\"message\":\"Service " + domain + "." + service + " does not apply\"}");
            return;
        }
        String next = switch (service) {
            case "turn_on", "open_cover", "unlock" -> service.equals("turn_on") ? "on" : service.equals("unlock") ? "unlocked" : "open";
            case "turn_off", "close_cover", "lock" -> service.equals("turn_off") ? "off" : service.equals("lock") ? "locked" : "closed";
            case "toggle" -> device.state.equals("on") ? "off" : "on";
            default -> device.state;
        };
        change(device, next);
        // Home Assistant answers a service call with the states it changed.
        StandInServer.reply(exchange, 200, "application/json", "[" + haState(device) + "]");
    }

    private void openHab(HttpExchange exchange, String method, String rest) throws IOException {
        if (rest.isEmpty() || rest.equals("/")) {
            StringBuilder out = new StringBuilder("[");
            for (Device device : devices.values()) {
                if (!device.system.equals("openhab")) continue;
                if (out.length() > 1) out.append(',');
                out.append(ohItem(device));
            }
            StandInServer.reply(exchange, 200, "application/json", out.append(']').toString());
            return;
        }
        String name = rest.substring(1);
        boolean stateOnly = name.endsWith("/state");
        if (stateOnly) name = name.substring(0, name.length() - "/state".length());
        Device device = devices.get("openhab/" + name);
        if (device == null) {
            StandInServer.reply(exchange, 404, "application/json", "{\"error\":{\"message\":\"Item " + name + " does not exist!\",\"http-code\":404}}");
        } else if (method.equals("POST") || (method.equals("PUT") && stateOnly)) {
            String command = StandInServer.body(exchange).trim();
            String next = command.equals("TOGGLE") ? (device.state.equals("ON") ? "OFF" : "ON") : command;
            // Only Switch items have their commands checked. Any non-empty text becomes the new
            // state of other types, unlike openHAB, which rejects a command that the item's type
            // does not accept.
            if (next.isEmpty() || (device.type.equals("Switch") && !next.equals("ON") && !next.equals("OFF"))) {
                StandInServer.reply(exchange, 400, "application/json", "{\"error\":{\"message\":\"Command " + command + " not accepted by " + device.type + "\",\"http-code\":400}}");
                return;
            }
            change(device, next);
            StandInServer.reply(exchange, 200, "application/json", ohItem(device));
        } else if (stateOnly) {
            StandInServer.reply(exchange, 200, "text/plain", device.state);
        } else {
            StandInServer.reply(exchange, 200, "application/json", ohItem(device));
        }
    }

    /** openHAB's event stream: the changes asked for as they happen, a comment line each idle second, until the app goes. */
    private void events(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String topics = query == null || !query.startsWith("topics=") ? "openhab/items/*/statechanged" : query.substring(7).split("&")[0];
        StringBuilder wanted = new StringBuilder();
        for (String topic : topics.split(",")) {
            if (wanted.length() > 0) wanted.append('|');
            wanted.append(Pattern.quote(topic).replace("*", "\\E[^/]*\\Q"));
        }
        Pattern match = Pattern.compile(wanted.toString());
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        Consumer<Device> listener = device -> {
            String topic = "openhab/items/" + device.id + "/statechanged";
            if (!device.system.equals("openhab") || !match.matcher(topic).matches()) return;
            String type = switch (device.type) { case "Switch" -> "OnOff"; case "Dimmer" -> "Percent"; default -> "Decimal"; };
            events.add("{\"topic\":" + quote(topic) + ",\"payload\":" + quote("{\"type\":\"" + type + "\",\"value\":" + quote(device.state) + "}")
                    + ",\"type\":\"ItemStateChangedEvent\"}");
        };
        listeners.add(listener);
        try {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            while (true) {
                String event = events.poll(1, TimeUnit.SECONDS);
                out.write((event == null ? ": alive\n\n" : "event: message\ndata: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // The app has gone.
        } finally {
            listeners.remove(listener);
        }
    }

    private static void change(Device device, String state) {
        device.state = state;
        device.changedAt = System.currentTimeMillis();
        for (Consumer<Device> listener : listeners) listener.accept(device);
    }

    private static List<String> servicesOf(String domain) {
        return switch (domain) {
            case "light", "switch", "fan" -> List.of("toggle", "turn_off", "turn_on");
            case "cover" -> List.of("close_cover", "open_cover");
            case "lock" -> List.of("lock", "unlock");
            default -> List.of();
        };
    }

    static String haState(Device device) {
        String when = java.time.Instant.ofEpochMilli(device.changedAt).toString();
        // The state object carries only friendly_name among its attributes and has no context
        // field, unlike Home Assistant's, which includes a context and the entity's other
        // attributes.
        return "{\"entity_id\":" + quote(device.id) + ",\"state\":" + quote(device.state)
                + ",\"attributes\":{\"friendly_name\":" + quote(device.label) + "},\"last_changed\":" + quote(when)
                + ",\"last_updated\":" + quote(when) + "}";
    }

    private static String ohItem(Device device) {
        return "{\"link\":" + quote("/rest/items/" + device.id) + ",\"state\":" + quote(device.state) + ",\"type\":"
                + quote(device.type) + ",\"name\":" + quote(device.id) + ",\"label\":" + quote(device.label)
                + ",\"editable\":false,\"tags\":[],\"groupNames\":[]}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Lines: system, id, state, type, label, separated by tabs; # starts a comment. */
    private static Map<String, Device> read(Path file) throws IOException {
        Map<String, Device> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            out.put(f[0] + "/" + f[1], new Device(f[0], f[1], f[2], f[3], f[4]));
        }
        return out;
    }
}
