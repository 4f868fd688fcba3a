// Stand-in for the app's three servers: its API (daily sentence), the web translation and LeanCloud's REST query.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;

/**
 * A single handler serves every path from data files under the stub.data folder. It gives a daily
 * sentence chosen by day of year, word lookups from words.txt, and LeanCloud class queries from
 * .jsonl files.
 */
public class StubServer {
    /** Starts on the port (0 = any free one) with daemon threads and returns the port. */
    public static int start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        Thread starter = new Thread(server::start); // threads a daemon starts are daemons too
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return server.getAddress().getPort();
    }

    public static void main(String[] a) throws Exception {
        System.out.println("http://127.0.0.1:" + start(a.length > 0 ? Integer.parseInt(a[0]) : 8090) + "/");
        Thread.currentThread().join();
    }

    /** Data files are re-read on every request, so edits take effect at once. */
    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery(), body;
        Map<String, String> q = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            if (p.indexOf('=') > 0) q.put(p.substring(0, p.indexOf('=')), URLDecoder.decode(p.substring(p.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        int status = 200;
        try {
            if (path.equals("/translation/getOneDayStudy")) {
                List<String[]> days = pairs("daily.txt");
                String[] day = days.get(LocalDate.now().getDayOfYear() % days.size());
                body = "{\"code\":200,\"msg\":\"success\",\"data\":{\"cnInfo\":" + str(day[0]) + ",\"enInfo\":" + str(day[1]) + "}}";
            } else if (path.equals("/translate")) {
                String in = q.getOrDefault("i", "").trim(), out = in + " (untranslated)";
                int zh = in.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? 0 : 1;
                for (String[] w : pairs("words.txt")) if (w[zh].equalsIgnoreCase(in)) out = w[1 - zh];
                body = "{\"type\":\"" + (zh == 0 ? "ZH_CN2EN" : "EN2ZH_CN") + "\",\"errorCode\":0,\"translateResult\":[[{\"src\":"
                        + str(in) + ",\"tgt\":" + str(out) + "}]]}";
            } else if (path.startsWith("/1.1/classes/")) {
                Map<?, ?> where = (Map<?, ?>) new Json(q.getOrDefault("where", "{}")).value();
                // Unlike LeanCloud, this ignores query parameters other than where, such as limit
                // or order.
                StringJoiner hits = new StringJoiner(",", "{\"results\":[", "]}");
                for (String line : Files.readAllLines(file(path.substring(13) + ".jsonl"))) {
                    if (!line.isBlank() && matches((Map<?, ?>) new Json(line).value(), where)) hits.add(line.trim());
                }
                body = hits.toString();
            } else {
                throw new NoSuchFileException(path);
            }
        } catch (NoSuchFileException e) {
            status = 404;
            body = "{\"code\":404,\"error\":" + str("not found: " + e.getMessage()) + "}";
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"code\":400,\"error\":" + str(e.toString()) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** where: {"field":{"$exists":true|false}} and plain equality {"field":value}. */
    private static boolean matches(Map<?, ?> object, Map<?, ?> where) {
        for (Map.Entry<?, ?> c : where.entrySet()) {
            Object v = c.getValue();
            boolean ok = v instanceof Map && ((Map<?, ?>) v).containsKey("$exists")
                    ? object.containsKey(c.getKey()) == Boolean.TRUE.equals(((Map<?, ?>) v).get("$exists"))
                    : Objects.equals(v, object.get(c.getKey()));
            if (!ok) return false;
        }
        return true;
    }

    private static Path file(String name) {
        return Path.of(System.getProperty("stub.data", "stubs/server"), name);
    }

    /** The "left|right" lines of a data file. */
    private static List<String[]> pairs(String name) throws IOException {
        List<String[]> pairs = new ArrayList<>();
        for (String line : Files.readAllLines(file(name))) {
            String[] p = line.split("\\|");
            if (p.length == 2) pairs.add(new String[] {p[0].trim(), p[1].trim()});
        }
        return pairs;
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : c);
        return b.append('"').toString();
    }

    /** Minimal JSON reader: objects (as maps), arrays, strings, numbers (as doubles), true, false, null. */
    private static class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<Object, Object> m = new LinkedHashMap<>();
                if (peek() == '}') i++;
                else do {
                    Object k = value();
                    if (next() != ':') throw new IllegalArgumentException("':' expected at " + (i - 1));
                    m.put(k, value());
                } while (next() == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                if (peek() == ']') i++;
                else do l.add(value()); while (next() == ',');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (char d; (d = s.charAt(i++)) != '"'; b.append(d)) {
                    if (d != '\\') continue;
                    d = s.charAt(i++);
                    if (d == 'u') d = (char) Integer.parseInt(s.substring(i, i += 4), 16);
                    else if ("bfnrt".indexOf(d) >= 0) d = "\b\f\n\r\t".charAt("bfnrt".indexOf(d));
                }
                return b.toString();
            }
            int start = --i;
            while (i < s.length() && ",]} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null : (Object) Double.valueOf(t);
        }

        private char peek() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        private char next() {
            char c = peek();
            i++;
            return c;
        }
    }
}
