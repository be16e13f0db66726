// Stand-in for the app's login API server, which is not part of this project: a small local HTTP
// server (the JDK's com.sun.net.httpserver) that takes the login POST at /api/login, keeps each
// JSON body it received (getLogins), and answers {"code":"0","message":"ok","data":null}, the
// shape of ResponseBean that the app reads. The app finds it through the system property
// "timer.api.url" (network.ApiService), by default http://127.0.0.1:8731/.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoginApiServer {
    public static final int DEFAULT_PORT = 8731;

    private final HttpServer server;
    private final List<Map<String, Object>> logins = new CopyOnWriteArrayList<>();

    private LoginApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on this machine's loopback address; port 0 takes a free port. */
    public static LoginApiServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LoginApiServer api = new LoginApiServer(server);
        server.createContext("/api/login", api::handleLogin);
        server.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's "timer.api.url" setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The login bodies received so far, oldest first. */
    public List<Map<String, Object>> getLogins() {
        return new ArrayList<>(logins);
    }

    public void stop() {
        server.stop(0);
    }

    private void handleLogin(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, Object> login = new Gson().fromJson(readBody(exchange.getRequestBody()), new TypeToken<Map<String, Object>>() {}.getType());
            logins.add(login);
            byte[] answer = "{\"code\":\"0\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** Runs the server on its own: java apiserver.LoginApiServer [port]. */
    public static void main(String[] args) throws IOException {
        LoginApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("login API stand-in at " + api.getBaseUrl() + "api/login");
    }
}
