// Replacement for the app's servers (https://app-host.example/api/, https://api.example/app/ and
// https://api.example/service/): one HTTPS server on the loopback address, port 443, with the key store
// target/server.p12 made by scripts/resources.sh. It registers devices and hands out user ids (never a
// member), answers config profiles, online config and the welfare switch from stubs/server/data.json
// (read on each request, relative to the working directory), and stores the ad reports it gets.
// Requests are told apart by path only; /server/reports and /server/stop serve tests.
// Start: ensureStarted() from tests, or main().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AppServer {

    static final Path KEY_STORE = Path.of("target/server.p12");
    static final Path DATA = Path.of("stubs/server/data.json");
    static final char[] PASSWORD = "changeit".toCharArray();

    /** The server this class started (per class loader: each Robolectric sandbox loads this class anew). */
    private static HttpsServer running;

    /** device key ("d:" + deviceId, "a:" + androidId) -> user id */
    private final Map<String, Integer> devices = new HashMap<>();
    private int lastUserId = 0;
    private final JsonArray reports = new JsonArray();

    public static void main(String[] args) {
        ensureStarted();
        System.out.println(running == null ? "AppServer: port 443 already in use"
                : "AppServer on https://" + InetAddress.getLoopbackAddress().getHostAddress() + ":443, data " + DATA.toAbsolutePath());
    }

    /**
     * Binds once. A port already taken counts as started: the server of another sandbox of this JVM (or
     * of another process) keeps serving.
     */
    public static synchronized void ensureStarted() {
        if (running != null) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(KEY_STORE.toFile())) {
                keyStore.load(in, PASSWORD);
            }
            // The first TLS provider: under Robolectric that is Conscrypt, with which the JDK's own TLS
            // cannot start any more.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            AppServer app = new AppServer();
            server.createContext("/", app::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            running = server;
        } catch (BindException e) {
            // already serving
        } catch (Exception e) {
            throw new IllegalStateException("AppServer could not start", e);
        }
    }

    /**
     * Stops the server, whichever class loader started it (for runs of the app with its servers down);
     * ensureStarted then starts one with nothing registered.
     */
    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
            return;
        }
        Request request = new Request.Builder().url("https://api.example/server/stop")
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // stopped by the class that started it
        } catch (IOException e) {
            // nothing was serving
        }
    }

    /**
     * The ad reports the running server has stored, oldest first; read over HTTPS, so it answers the same
     * from any class loader.
     */
    public static List<JsonObject> reports() throws IOException {
        Request request = new Request.Builder().url("https://api.example/server/reports").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(response.body().string()).getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            JsonObject data = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
            switch (path) {
                case "/api/app/init":
                    send(exchange, 200, "application/json", appInit(JsonParser.parseString(body).getAsJsonObject()));
                    break;
                case "/api/config/query":
                    send(exchange, 200, "application/json", queryConfig(data, JsonParser.parseString(body).getAsJsonObject()));
                    break;
                case "/app/online/config":
                    JsonObject online = new JsonObject();
                    online.addProperty("data", data.get("online_config").toString());
                    send(exchange, 200, "application/json", online.toString());
                    break;
                case "/app/welfare/switch":
                    send(exchange, 200, "text/plain", data.get("welfare_switch").getAsString());
                    break;
                case "/service/app/ad/report":
                    synchronized (this) {
                        reports.add(JsonParser.parseString(body));
                    }
                    send(exchange, 200, "application/json", "{}");
                    break;
                case "/server/stop":
                    send(exchange, 200, "text/plain", "");
                    stop();
                    break;
                case "/server/reports":
                    synchronized (this) {
                        send(exchange, 200, "application/json", reports.toString());
                    }
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    /** A known deviceId or androidId gets its own user id back, a new device the next one; never a member. */
    private synchronized String appInit(JsonObject req) {
        String deviceKey = key("d:", req.get("deviceId"));
        String androidKey = key("a:", req.get("androidId"));
        Integer userId = devices.get(deviceKey);
        if (userId == null) {
            userId = devices.get(androidKey);
        }
        if (userId == null) {
            userId = ++lastUserId;
        }
        if (deviceKey != null) {
            devices.put(deviceKey, userId);
        }
        if (androidKey != null) {
            devices.put(androidKey, userId);
        }
        JsonObject config = new JsonObject();
        config.addProperty("isMember", "0");
        config.addProperty("userId", userId);
        config.addProperty("isBindPhone", false);
        return config.toString();
    }

    private static String key(String prefix, JsonElement id) {
        return id == null || id.isJsonNull() || id.getAsString().isEmpty() ? null : prefix + id.getAsString();
    }

    /** A profile given as an object in the data file is answered as its JSON string; an unknown key has no value. */
    private static String queryConfig(JsonObject data, JsonObject req) {
        JsonElement value = data.getAsJsonObject("profiles").get(req.get("profileKey").getAsString());
        JsonObject model = new JsonObject();
        if (value != null) {
            model.addProperty("profileValue", value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return model.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
