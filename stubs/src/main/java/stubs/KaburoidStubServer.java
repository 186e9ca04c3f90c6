// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import stubs.Store.ApiError;
import stubs.Store.Session;

/**
 * Local stand-in for the Kaburoid trading server (login redirects, ClientConfig.json, the kaburoid-neo .do calls and the
 * od/kaburoid calls). Listens on 127.0.0.1 only. Start with {@link #start(int)} (port 0 = any free port) or main().
 */
public final class KaburoidStubServer {
    /** The od/kaburoid calls (authenticated by a=certificateKey, no jsessionid) and their handler methods. */
    private static final Map<String, String> OD = Map.of("m/ita", "ita", "ranking", "ranking", "c/achart", "achart");
    private static final String EXPIRED = "セッションの有効期限が切れました。再度ログインしてください。";
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Store st;
    private final Map<String, Function<Req, String>> doCalls = new LinkedHashMap<>();
    private final QuoteSocket quotes;

    public KaburoidStubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        long ttl = Long.parseLong(System.getenv().getOrDefault("STUB_SESSION_TTL", "1800"));
        st = new Store(ttl);
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        quotes = new QuoteSocket(this, st, port == 0 ? 0 : port + 1);
    }

    public static KaburoidStubServer start(int port) throws IOException { return new KaburoidStubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The quote WebSocket (next port, or any free one with port 0), for the app's web_socket_url setting. */
    public String webSocketUrl() { return quotes.url(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        quotes.stop();
    }

    /** Checks and consumes a WebSocket ticket issued by loginweb/sso-redirect (valid 5 minutes, once, while its session lives). */
    public synchronized boolean consumeTicket(String ticket) {
        for (Session s : st.sessions.values())
            if (ticket != null && ticket.equals(s.ticket)) {
                s.ticket = null;
                return System.currentTimeMillis() < s.ticketExpiry && st.session(s.jsid, null) != null;
            }
        return false;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
            : Integer.parseInt(System.getenv().getOrDefault("STUB_PORT", "18080"));
        KaburoidStubServer s = start(port);
        System.out.println("stub listening on http://127.0.0.1:" + s.port() + "/");
        System.out.println("stub websocket on " + s.webSocketUrl());
        System.out.flush();
    }

    /** Every non-private, non-static String method(Req) of the handler classes answers the .do call of the same name. */
    private void register() {
        for (Object h : new Object[]{new Trading(st), new Info(st), new Lists(st), new Search(st)})
            for (Method m : h.getClass().getDeclaredMethods()) {
                int mod = m.getModifiers();
                if (Modifier.isPrivate(mod) || Modifier.isStatic(mod) || m.getReturnType() != String.class
                    || !Arrays.equals(m.getParameterTypes(), new Class<?>[]{Req.class})) continue;
                doCalls.put(m.getName(), r -> {
                    try {
                        return (String) m.invoke(h, r);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException re ? re : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        doCalls.put("logout", r -> {
            st.sessions.remove(r.session.jsid);
            return Tsv.ok().toString();
        });
        doCalls.put("appliLoggedInPage.jsp", r -> Tsv.ok().toString());
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            Req r = new Req(ex);
            synchronized (this) {
                route(r);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // client gone
            }
        }
    }

    private void route(Req r) throws IOException {
        List<String> seg = r.segments;
        String path = String.join("/", seg);
        if (path.equals("tool/kaburoid_neo/ClientConfig.json")) {
            send(r.ex, 200, "application/json; charset=UTF-8", Json.write(ClientConfig.build(st, r.base)).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("loginweb/tool-redirect")) {
            login(r);
        } else if (path.equals("loginweb/to-main")) {
            toMain(r);
        } else if (path.equals("loginweb/sso-redirect")) {
            ssoRedirect(r);
        } else if (path.equals("loginweb/sso-ticket")) {
            tsv(r, Tsv.ok().toString());
        } else if (seg.size() >= 3 && seg.get(1).equals("kaburoid-neo")) {
            Function<Req, String> h = OD.containsValue(r.endpoint()) ? null : doCalls.get(r.endpoint());
            if (h == null) { send(r.ex, 404, "text/plain; charset=UTF-8", ("unknown call " + path).getBytes(StandardCharsets.UTF_8)); return; }
            r.session = st.session(r.jsessionid, seg.get(0));
            if (r.session == null) { tsv(r, Tsv.error(3, EXPIRED)); return; }
            answer(r, h);
        } else if (seg.size() >= 4 && seg.get(1).equals("od") && seg.get(2).equals("kaburoid")) {
            Function<Req, String> h = doCalls.get(OD.get(String.join("/", seg.subList(3, seg.size()))));
            if (h == null) { send(r.ex, 404, "text/plain; charset=UTF-8", ("unknown call " + path).getBytes(StandardCharsets.UTF_8)); return; }
            boolean ok = r.p("a").equals(Json.str(st.account, "certificateKey", "")) && st.ctx.equals(seg.get(0)) && st.anyLiveSession();
            if (!ok) { tsv(r, Tsv.error(3, EXPIRED)); return; }
            answer(r, h);
        } else if (seg.size() >= 2 && seg.get(0).equals("stub")) {
            Assets.serve(r, st, this);
        } else if (!seg.isEmpty() && seg.get(0).equals("web") || seg.size() >= 2 && seg.get(1).equals("web")) {
            Assets.page(r);
        } else {
            send(r.ex, 404, "text/plain; charset=UTF-8", ("not found: /" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(Req r, Function<Req, String> h) throws IOException {
        String body;
        try {
            body = h.apply(r);
        } catch (ApiError e) {
            body = e.body;
        }
        tsv(r, body);
    }

    /** TSV answers go out Shift-JIS encoded, labelled both in Content-Type and in the "charset" header the app checks. */
    static void tsv(Req r, String body) throws IOException {
        r.ex.getResponseHeaders().add("charset", "Shift_JIS");
        send(r.ex, 200, "text/plain; charset=Shift_JIS", body.getBytes(Req.SJIS));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static void redirect(Req r, String location, List<String> cookies) throws IOException {
        for (String c : cookies) r.ex.getResponseHeaders().add("Set-Cookie", c);
        r.ex.getResponseHeaders().set("Location", location);
        send(r.ex, 302, "text/plain; charset=UTF-8", new byte[0]);
    }

    private boolean credentialsOk(Req r) {
        return st.userId.equals(r.p("j_username")) && st.password.equals(Req.decodeTwice(r.params.getOrDefault("j_password", "")));
    }

    /** POST loginweb/tool-redirect: right credentials start the redirect chain, wrong ones answer code 1. */
    private void login(Req r) throws IOException {
        if (!credentialsOk(r)) { tsv(r, Tsv.error(1, "ログインIDまたはパスワードが正しくありません。")); return; }
        // A flagged account (admin "incidentCode" 31-34) first gets the incident notice; the app logs in again with skip_iic=true.
        String iic = Json.str(st.account, "incidentCode", "");
        if (iic.matches("3[1-4]") && !r.p("skip_iic").equals("true")) {
            r.ex.getResponseHeaders().add("Set-Cookie", "sessionId=" + st.token(16) + "; Path=/; HttpOnly");
            tsv(r, Tsv.error(Integer.parseInt(iic), iic.equals("31") || iic.equals("34")
                ? "お客様のお取引は現在停止しております。詳細をご確認ください。" : "お取引の再開についてのお知らせがあります。"));
            return;
        }
        Session s = st.login();
        String t = "UID:" + st.userId + ",CSID:" + s.csid + ",TS:" + System.currentTimeMillis();
        List<String> cookies = new ArrayList<>();
        cookies.add("sessionId=" + s.cif + "; Path=/; HttpOnly");
        redirect(r, r.base + "loginweb/to-main?t=" + URLEncoder.encode(t, StandardCharsets.UTF_8), cookies);
    }

    /** GET loginweb/to-main?t=...,CSID:x,...: redirects to the logged-in page carrying context path and jsessionid. */
    private void toMain(Req r) throws IOException {
        Session s = null;
        for (String part : r.p("t").split(",")) if (part.startsWith("CSID:")) s = st.byCif(part.substring(5));
        if (s == null) { tsv(r, Tsv.error(1, EXPIRED)); return; }
        redirect(r, r.base + s.ctx + "/kaburoid-neo/appliLoggedInPage.jsp;jsessionid=" + s.jsid,
            List.of("JSESSIONID=" + s.jsid + "; Path=/" + s.ctx + "; HttpOnly"));
    }

    /** POST loginweb/sso-redirect: issues a WebSocket ticket for the session named by sessionId (the sessionId cookie). */
    private void ssoRedirect(Req r) throws IOException {
        Session s = credentialsOk(r) ? st.byCif(r.p("sessionId")) : null;
        if (s == null) { tsv(r, Tsv.error(1, "認証に失敗しました。再度ログインしてください。")); return; }
        s.ticket = st.token(20);
        s.ticketExpiry = System.currentTimeMillis() + 5 * 60_000;
        redirect(r, r.base + "loginweb/sso-ticket?t=" + s.ticket, List.of());
    }

    /** Admin hooks for tests: move a price (fills/fires pending orders and price alerts), expire all sessions, set an account field, collect pushes. */
    String admin(Req r) {
        switch (r.segments.get(r.segments.size() - 1)) {
            case "price" -> {
                Stock s = st.stock(r.p("skc"));
                double p = Double.parseDouble(r.p("price"));
                if (!s.onTick(p)) throw new ApiError(1, "price is not on the tick table");
                s.setPrice(p);
                st.match();
                return Tsv.ok().line(s.code, s.price).toString();
            }
            case "expire" -> {
                st.sessions.clear();
                return Tsv.ok().toString();
            }
            case "pushes" -> { // the push service collecting what the server sent: one JSON object of data fields per message
                String out = Json.write(new ArrayList<>(st.pushes));
                st.pushes.clear();
                return out;
            }
            case "account" -> {
                st.account.put(r.p("key"), r.p("value"));
                return Tsv.ok().toString();
            }
            default -> throw new ApiError(1, "unknown admin call");
        }
    }
}
