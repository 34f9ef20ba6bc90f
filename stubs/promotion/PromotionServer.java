// Stand-in for the promotion server behind http://ads.example and http://apps.example
// (/instantloan/localadds.php), which can't be reached from here. It lists the apps of
// stubs/promotion/apps.tsv (name, package, icon file, tab-separated) for request_for=getcategories,
// counts request_for=downloaddata by packagename, and serves the icons from stubs/promotion/icons.
// startAsProxy() also points http.proxyHost and http.proxyPort at it, so the app's URLs stay.
package promotion;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PromotionServer {
    private static final Path DATA = Paths.get("stubs", "promotion");
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    private final HttpServer server;
    /** While true, every request is answered with status 500. */
    public volatile boolean failing;

    public PromotionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PromotionServer startAsProxy() throws IOException {
        PromotionServer promotion = new PromotionServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(promotion.server.getAddress().getPort()));
        return promotion;
    }

    public int downloads(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String requestFor = query(uri, "request_for");
        Path icon = DATA.resolve(path.substring(1));
        if (failing) {
            send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/icons/") && Files.isRegularFile(icon)) {
            send(exchange, 200, "image/png", Files.readAllBytes(icon));
        } else if (path.endsWith("/localadds.php") && "getcategories".equals(requestFor)) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            send(exchange, 200, "application/json", categories(host).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/localadds.php") && "downloaddata".equals(requestFor)) {
            String packageName = query(uri, "packagename");
            int count = downloads.merge(String.valueOf(packageName), 1, Integer::sum);
            send(exchange, 200, "text/plain", ("downloads: " + count).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Entries "1" to "N", one an app, and a "status" key that is not an entry. */
    private static String categories(String host) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve("apps.tsv"), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        int n = 0;
        for (String line : lines) {
            String[] fields = line.split("\t");
            if (fields.length < 3) {
                continue;
            }
            JsonObject app = new JsonObject();
            app.addProperty("app_name", fields[0]);
            app.addProperty("app_package", fields[1]);
            app.addProperty("app_icon", "http://" + host + "/icons/" + fields[2]);
            answer.add(String.valueOf(++n), app);
        }
        return answer.toString();
    }

    private static String query(URI uri, String name) {
        String raw = uri.getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
