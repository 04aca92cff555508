/*
 * Stand-in for the servers that the app calls (the tyche API, the real-time bus API, the face and
 * ID-card gateway, the verification API): one small HTTP server on 127.0.0.1 and a free port, on the
 * JDK's com.sun.net.httpserver. Each part's paths are answered by its own class beside this one,
 * registered in the constructor, from data files that ship beside them and from the request.
 * The app reaches it through its own URL-mapping setting: mapHosts stores a mapping from each named
 * host to this server, as the debug URL-mapping screen does.
 */
package stub;

import android.content.Context;

import com.google.gson.Gson;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** The hosts that the app's code names, each mapped to this server by default. */
    public static final String[] HOSTS = {
            "https://transit.example",
            "https://api.example",
            "https://face.example", "https://face-st.example", "https://face-test.example",
            "https://verify.example", "http://verify-test.example", "http://verify.dev.example",
            "http://verify.ppe.example", "http://verify.test.example",
    };

    private final HttpServer server;

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // each part's paths
        TransitRoutes.register(this);
        TycheRoutes.register(this);
        VerifyRoutes.register(this);
    }

    public StubServer route(String path, HttpHandler handler) {
        server.createContext(path, handler);
        return this;
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stores a selected URL mapping from each host to this server, as UrlMappingActivity does. */
    public void mapHosts(Context context, String... hosts) {
        if (hosts.length == 0) {
            hosts = HOSTS;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (String host : hosts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("before", host);
            item.put("after", url());
            item.put("selected", true);
            items.add(item);
        }
        ConfigStore.put(context, UrlMappingActivity.SELECTED_PREF_KEY, new Gson().toJson(items));
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        return readAll(exchange.getRequestBody());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The query string's and a url-encoded form body's fields. */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body(exchange), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A data file that ships beside the server (stubs/server/stub/NAME). */
    public static String data(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }
}
