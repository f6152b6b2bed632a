// A small local stand-in for the app's server, on the JDK's HttpServer. From its data folder it serves the article
// list (/articles.json), each article (/articles/SLUG.json) and the images (/img/NAME); it keeps mail registrations
// in memory and prints the confirmation link it would send by mail.
// Run: java stubs/server/LocalServer.java PORT DATA_DIR, then start the app with -Dserver=http://127.0.0.1:PORT.
// In-process: new LocalServer(0, dir) takes a free port; port() tells which; stop() ends it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalServer {
    private final HttpServer http;
    private final Path data;
    /** Registration status ("pending" or "ok") by code. */
    private final Map<String, String> mail = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public LocalServer(int port, File dataDir) throws IOException {
        data = dataDir.toPath();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " at http://127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
            if (parts[0].equals("mail")) {
                mail(exchange, method, parts);
                return;
            }
            Path file = parts.length == 1 && parts[0].equals("articles.json") ? data.resolve(parts[0])
                : parts.length == 2 && parts[0].matches("articles|img") ? data.resolve(parts[0]).resolve(parts[1]) : null;
            if (!method.equals("GET") || file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, "{}");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", parts[0].equals("img") ? "image/png" : "application/json; charset=utf-8");
            send(exchange, 200, Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    // POST /mail {"name","email"} registers; GET /mail/CODE tells the status; GET /mail/CODE/confirm confirms;
    // DELETE /mail/CODE unsubscribes.
    private void mail(HttpExchange exchange, String method, String[] parts) throws IOException {
        String code = parts.length > 1 ? parts[1] : "";
        if (method.equals("POST") && parts.length == 1) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String name = field(body, "name"), email = field(body, "email");
            if (name == null || email == null || !email.contains("@")) {
                send(exchange, 400, "{}");
                return;
            }
            code = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            mail.put(code, "pending");
            System.out.println("Mail to " + name + " <" + email + ">: confirm at http://127.0.0.1:" + port() + "/mail/" + code + "/confirm");
            send(exchange, 200, "{\"code\": \"" + code + "\"}");
        } else if (method.equals("GET") && parts.length == 2) {
            send(exchange, 200, "{\"status\": \"" + mail.getOrDefault(code, "none") + "\"}");
        } else if (method.equals("GET") && parts.length == 3 && parts[2].equals("confirm") && mail.replace(code, "ok") != null) {
            send(exchange, 200, "Confirmed.");
        } else if (method.equals("DELETE") && parts.length == 2) {
            mail.remove(code);
            send(exchange, 200, "{\"status\": \"none\"}");
        } else {
            send(exchange, 404, "{}");
        }
    }

    // The string value of a key in a flat JSON object, with its escapes undone; null when absent.
    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) return null;
        return Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(1)).replaceAll(e -> Matcher.quoteReplacement(
            e.group(1).length() == 5 ? String.valueOf((char) Integer.parseInt(e.group(1).substring(1), 16)) : e.group(1)));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
