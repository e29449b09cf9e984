/*
 * Stand-in for the game's account server, for local runs and tests. It is NOT
 * the real account server: accounts live in memory only and are lost on stop.
 *
 * It answers the pages that Login requests, in the form Login reads them:
 *   GET /vers.php                           version string
 *   GET /server.php                         zone list, name&ip&port&version&index&charset&kind joined by |
 *   GET /reg.php?user=&pass=                "注册成功" or a refusal text
 *   GET /loginto.php?user=&pass=            "账号正确" or a refusal text
 *   GET /updateuser.php?id=&pass=&newpwd=   "密码修改成功" or a refusal text
 *   GET /app.apk                            the download file; the exchange is dropped if it is missing
 *
 * Passwords arrive as the hex digest the client computed and are stored and
 * compared as opaque strings.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AccountServer {

    private final int requestedPort;
    private final String version;
    private final int gamePort;
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private volatile Path apkFile = Path.of("stubs", "app.apk");
    private HttpServer server;
    private ExecutorService executor;

    public AccountServer(int port, String version, int gamePort) {
        this.requestedPort = port;
        this.version = version;
        this.gamePort = gamePort;
    }

    public synchronized AccountServer start() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        s.setExecutor(executor);
        s.start();
        server = s;
        return this;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public void setApkFile(Path p) {
        apkFile = p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (ex.getRequestURI().getPath()) {
                case "/vers.php" -> send(ex, 200, version);
                case "/server.php" -> zones(ex);
                case "/reg.php" -> send(ex, 200, register(q.get("user"), q.get("pass")));
                case "/loginto.php" -> send(ex, 200, login(q.get("user"), q.get("pass")));
                case "/updateuser.php" -> send(ex, 200, changePassword(q.get("id"), q.get("pass"), q.get("newpwd")));
                case "/app.apk" -> apk(ex);
                default -> send(ex, 404, "not found");
            }
        } finally {
            ex.close();
        }
    }

    private String register(String user, String hash) {
        if (isEmpty(user) || isEmpty(hash)) {
            return "账号或密码不能为空";
        }
        return accounts.putIfAbsent(user, hash) == null ? "注册成功" : "账号已存在";
    }

    private String login(String user, String hash) {
        if (isEmpty(user) || isEmpty(hash)) {
            return "账号或密码不能为空";
        }
        return hash.equals(accounts.get(user)) ? "账号正确" : "账号或密码错误";
    }

    private String changePassword(String user, String oldHash, String newHash) {
        if (isEmpty(user) || isEmpty(oldHash) || isEmpty(newHash)) {
            return "账号或密码不能为空";
        }
        return accounts.replace(user, oldHash, newHash) ? "密码修改成功" : "原密码错误";
    }

    private void zones(HttpExchange ex) throws IOException {
        Path file = Path.of(System.getProperty("stubs.zones", "stubs/zones.txt"));
        List<String> entries = new ArrayList<>();
        try {
            List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                entries.add(zoneEntry(line, entries.size()));
            }
        } catch (IOException e) {
            System.err.println("AccountServer: zone list unavailable: " + e);
            send(ex, 500, "zone list unavailable");
            return;
        }
        send(ex, 200, String.join("|", entries));
    }

    // Data line name&ip&port&version&charset&kind becomes name&ip&port&version&index&charset&kind.
    private String zoneEntry(String line, int index) {
        String[] f = line.split("&", -1);
        String port = "GAME".equals(f[2]) ? String.valueOf(gamePort) : f[2];
        return String.join("&", f[0], f[1], port, f[3], String.valueOf(index), f[4], f[5]);
    }

    private void apk(HttpExchange ex) throws IOException {
        byte[] data;
        try {
            data = Files.readAllBytes(apkFile);
        } catch (IOException e) {
            // No response at all: the client sees a network failure. handle() closes the exchange.
            System.err.println("AccountServer: no apk to serve: " + e);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // First value wins when a name repeats; a name without '=' maps to "".
    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("account.port", 8080);
        String version = System.getProperty("account.version", "1.8.1");
        int gamePort = Integer.getInteger("game.port", 5555);
        AccountServer s = new AccountServer(port, version, gamePort).start();
        System.out.println("AccountServer listening on http://127.0.0.1:" + s.port() + "/");
    }
}
