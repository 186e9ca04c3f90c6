// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A parsed request: path segments, ;jsessionid= matrix parameter, query (UTF-8) and form body (Shift-JIS or UTF-8). */
final class Req {
    static final Charset SJIS = Charset.forName("Shift_JIS");
    final HttpExchange ex;
    final String method, rawPath, base;
    final List<String> segments = new ArrayList<>();
    String jsessionid;
    final Map<String, String> params = new LinkedHashMap<>();
    Store.Session session;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        rawPath = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        base = "http://" + host + "/";
        for (String seg : rawPath.split("/")) {
            if (seg.isEmpty()) continue;
            int semi = seg.indexOf(';');
            if (semi >= 0) {
                for (String mp : seg.substring(semi + 1).split(";"))
                    if (mp.toLowerCase().startsWith("jsessionid=")) jsessionid = mp.substring(11);
                seg = seg.substring(0, semi);
            }
            segments.add(decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        params.putAll(parseQuery(ex.getRequestURI().getRawQuery(), StandardCharsets.UTF_8));
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length > 0 && (ct.contains("form-urlencoded") || ct.equals("null"))) {
            Charset cs = ct.contains("shift") || ct.contains("sjis") || ct.contains("windows-31j") ? SJIS : StandardCharsets.UTF_8;
            // Percent-escapes decode into bytes of the declared charset; the raw body is ASCII after form-encoding.
            params.putAll(parseQuery(new String(body, StandardCharsets.ISO_8859_1), cs));
        }
    }

    static Map<String, String> parseQuery(String q, Charset cs) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(decode(k, cs), decode(v, cs));
        }
        return m;
    }

    /** All values of a repeated query parameter (e.g. qml=..&qml=..), in order. */
    List<String> all(String k) {
        List<String> l = new ArrayList<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && decode(kv.substring(0, eq), StandardCharsets.UTF_8).equals(k)) l.add(decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return l;
    }

    /** Percent-decoding where literal characters and %XX bytes together form the text in the given charset. */
    static String decode(String v, Charset cs) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '+') out.write(' ');
            else if (c == '%' && isHex(v, i + 1) && isHex(v, i + 2)) {
                out.write(Integer.parseInt(v.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), cs);
    }

    private static boolean isHex(String v, int i) { return i < v.length() && Character.digit(v.charAt(i), 16) >= 0; }

    /** Undoes the app's extra Shift-JIS percent-encoding (password, transaction PIN). */
    static String decodeTwice(String v) {
        return v == null ? null : decode(v, SJIS);
    }

    String p(String k) { return p(k, ""); }

    String p(String k, String def) {
        String v = params.get(k);
        return v == null ? def : v.trim();
    }

    int pi(String k, int def) {
        try {
            return Integer.parseInt(p(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Values of "prefix[i]" (field == null) or "prefix[i].field", ordered by index. */
    List<String> indexed(String prefix, String field) {
        Map<Integer, String> m = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(prefix + "[")) continue;
            int close = k.indexOf(']');
            String rest = k.substring(close + 1);
            if (field == null ? !rest.isEmpty() : !rest.equals("." + field)) continue;
            try {
                m.put(Integer.parseInt(k.substring(prefix.length() + 1, close)), e.getValue());
            } catch (NumberFormatException ignored) {
                // not an indexed key
            }
        }
        return new ArrayList<>(m.values());
    }

    /** Rows of "prefix[i].field" parameters: one field map per index, ordered by index. */
    List<Map<String, String>> rows(String prefix) {
        Map<Integer, Map<String, String>> m = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            int close = k.indexOf("].");
            if (!k.startsWith(prefix + "[") || close < 0) continue;
            try {
                m.computeIfAbsent(Integer.parseInt(k.substring(prefix.length() + 1, close)), x -> new LinkedHashMap<>())
                    .put(k.substring(close + 2), e.getValue().trim());
            } catch (NumberFormatException ignored) {
                // not an indexed key
            }
        }
        return new ArrayList<>(m.values());
    }

    /** The endpoint name: last path segment without ".do". */
    String endpoint() {
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.endsWith(".do") ? last.substring(0, last.length() - 3) : last;
    }
}
