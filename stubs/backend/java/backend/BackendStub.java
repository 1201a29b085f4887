// A stand-in for the app's PHP sign-in backend (NOT the real one): accounts are kept in memory only.
// The app reaches it through the JVM's http.proxyHost/http.proxyPort (see useAsProxy()); hosts are ignored,
// requests are matched on the last segment of the path. JDK only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStub {
    private static final String[] HOSTS = {"api.example", "apps.example", "vip.example", "cmlmi.cn"};

    private record Account(String pass, String name, boolean member) {}

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;

    private BackendStub(HttpServer server) {
        this.server = server;
    }

    public static BackendStub start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStub stub = new BackendStub(server);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The test's own call: makes an existing account a member. */
    public void makeMember(String user) {
        accounts.computeIfPresent(user, (u, a) -> new Account(a.pass(), a.name(), true));
    }

    /** Points the JVM's plain-HTTP proxy at this stand-in; localhost stays direct. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        String non = System.getProperty("http.nonProxyHosts");
        if (non == null) return; // the JDK default already keeps localhost direct
        List<String> kept = new ArrayList<>();
        for (String p : non.split("\\|")) {
            String regex = p.trim().toLowerCase().replace(".", "\\.").replace("*", ".*");
            boolean hitsOurs = false;
            for (String h : HOSTS) hitsOurs |= h.matches(regex);
            if (!hitsOurs) kept.add(p);
        }
        if (kept.size() != non.split("\\|").length) System.setProperty("http.nonProxyHosts", String.join("|", kept));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String op = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
        String user = q.getOrDefault("user", ""), pass = q.getOrDefault("pass", "");
        Account a = accounts.get(user);
        String answer;
        switch (op) {
            case "userregister.php" -> {
                if (user.isEmpty() || pass.isEmpty()) answer = "账号或密码不能为空";
                else if (accounts.putIfAbsent(user, new Account(pass, q.getOrDefault("name", ""), false)) != null) answer = "账号已存在";
                else answer = "注册成功";
            }
            case "userlogin.php" -> answer = a == null ? "账号不存在" : a.pass().equals(pass) ? "登录成功" : "密码错误";
            case "echouserdata.php" -> answer = a == null ? "账号不存在"
                    : "账号:" + user + "<br>名称:" + a.name() + "<br>会员状态:" + (a.member() ? "会员" : "非会员") + "<br>";
            case "uservipif.php" -> answer = a != null && a.member() ? "是会员" : "不是会员";
            case "kalmanuse.php" -> answer = "卡密不存在"; // no key ever works
            default -> answer = null;
        }
        ex.getRequestBody().readAllBytes();
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("BackendStub (stand-in, in memory) listening on 127.0.0.1:" + stub.port());
    }
}
