// Stand-in for the app's REST backend (not available here): an HTTP server with JSON bodies answering unnamed.ApiService from seed data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Start with start(port) (0 = a free port) or main; the app reaches it through -Ddrararo.api. */
public class BackendServer {

    /** The backend's whole state: seed data and everything the requests changed. */
    public final Store store = Store.load();
    private final HttpServer http;
    // Fields the backend adds to the app's models (user flags, categories, ...) stay out of answers.
    private static final Gson OUT = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().getPackageName().equals("backend");
        }

        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        store.base = "http://127.0.0.1:" + port() + "/";
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8787);
        System.out.println("Backend listening at " + start(port).store.base);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Object data;
            synchronized (store) {
                data = store.answer(call, ex.getRequestHeaders().getFirst("token"), query, body);
            }
            answer.put("code", 0);
            answer.put("message", "ok");
            answer.put("data", data);
        } catch (Store.Refusal r) {
            status = r.code < 1000 ? r.code : 200;
            answer.put("code", r.code);
            answer.put("message", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.put("code", 500);
            answer.put("message", String.valueOf(e));
        }
        byte[] out = OUT.toJson(answer).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
