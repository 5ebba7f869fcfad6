// Stand-ins for three outside services the HRM application calls but that can't be had here:
// the licence server (it always refuses), the client exception-report collector, and the help server.
// Plain JDK 17, no libraries. Run: java stubs/Stubs.java <port> [logFile]
// Listens on 127.0.0.1:<port> only. With logFile, every recorded item is also appended there.
//
//   POST /admin/<anything>                             licence calls: always 403 "licence refused" (not JSON)
//   GET  /admin/refused                                licence calls received, one per line
//   POST /exception/saveRemoteClientExceptionAccess    stores a report; answers {"clientExpId":<id>,"remoteUrl":"<url>"}
//   POST /exception/updateRemoteClientExceptionAccess  sets feedback on report clientExceptionInfoId; answers {"clientExpId":<id>}, 0 if unknown
//   GET  /exception/reports                            stored reports, one per line
//   POST /help (or /help/<anything>)                   records actionName; answers "ok" (the app ignores the answer)
//   GET  /help/asked                                   action names asked about, one per line
//   GET  /                                             "stubs up": a reachable address for the app's reachability check
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Stubs {
    // No executor is set, so requests are handled one at a time and plain lists are safe.
    static final List<String> refused = new ArrayList<>();
    static final List<Map<String, String>> reports = new ArrayList<>();
    static final List<String> asked = new ArrayList<>();
    static Path logFile;
    static String base;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/Stubs.java <port> [logFile]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        if (args.length > 1) logFile = Path.of(args[1]);
        base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/admin/", Stubs::licence);
        server.createContext("/exception/", Stubs::exception);
        server.createContext("/help", Stubs::help);
        server.createContext("/", ex -> {
            if (isGet(ex, "/")) send(ex, 200, "text/plain", "stubs up\n");
            else send(ex, 404, "text/plain", "not found\n");
        });
        server.start();
        System.out.println("stubs listening on " + base);
    }

    static void licence(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (isGet(ex, "/admin/refused")) {
            send(ex, 200, "text/plain", lines(refused));
        } else if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only\n");
        } else {
            record(refused, "licence", path.substring("/admin/".length()) + "\t" + oneLine(readForm(ex)));
            send(ex, 403, "text/plain", "licence refused\n");
        }
    }

    static void exception(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equals(ex.getRequestMethod());
        if (isGet(ex, "/exception/reports")) {
            List<String> out = new ArrayList<>();
            for (Map<String, String> r : reports) out.add(oneLine(r));
            send(ex, 200, "text/plain", lines(out));
        } else if (post && path.equals("/exception/saveRemoteClientExceptionAccess")) {
            Map<String, String> report = new LinkedHashMap<>();
            int id = reports.size() + 1;
            report.put("clientExpId", String.valueOf(id));
            report.putAll(readForm(ex));
            reports.add(report);
            record(null, "report", oneLine(report));
            send(ex, 200, "application/json",
                    "{\"clientExpId\":" + id + ",\"remoteUrl\":\"" + base + "/exception/reports\"}\n");
        } else if (post && path.equals("/exception/updateRemoteClientExceptionAccess")) {
            Map<String, String> form = readForm(ex);
            int id;
            try {
                id = Integer.parseInt(form.getOrDefault("clientExceptionInfoId", "").trim());
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id < 1 || id > reports.size()) id = 0;
            else reports.get(id - 1).put("feedback", form.getOrDefault("feedback", ""));
            record(null, "feedback", "clientExpId=" + id + "\t" + oneLine(form));
            send(ex, 200, "application/json", "{\"clientExpId\":" + id + "}\n");
        } else {
            send(ex, 404, "text/plain", "not found\n");
        }
    }

    static void help(HttpExchange ex) throws IOException {
        if (isGet(ex, "/help/asked")) {
            send(ex, 200, "text/plain", lines(asked));
        } else if ("POST".equals(ex.getRequestMethod())) {
            record(asked, "help", escape(readForm(ex).getOrDefault("actionName", "")));
            send(ex, 200, "text/plain", "ok\n");
        } else {
            send(ex, 404, "text/plain", "not found\n");
        }
    }

    static boolean isGet(HttpExchange ex, String path) {
        return "GET".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().equals(path);
    }

    /** Decodes an application/x-www-form-urlencoded body; repeated names are joined with ",". */
    static Map<String, String> readForm(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Charset cs = StandardCharsets.UTF_8; // the app's HttpClient says charset=ISO-8859-1
        int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        if (at >= 0) cs = Charset.forName(type.substring(at + 8).split(";")[0].trim());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), cs);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), cs);
            form.merge(name, value, (a, b) -> a + "," + b);
        }
        return form;
    }

    static String oneLine(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('\t');
            sb.append(e.getKey()).append('=').append(escape(e.getValue()));
        }
        return sb.toString();
    }

    static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    static String lines(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String s : items) sb.append(s).append('\n');
        return sb.toString();
    }

    static void record(List<String> list, String kind, String line) throws IOException {
        if (list != null) list.add(line);
        System.out.println(kind + "\t" + line);
        if (logFile != null) {
            Files.writeString(logFile, kind + "\t" + line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
