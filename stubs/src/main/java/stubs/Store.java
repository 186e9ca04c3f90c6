// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** All in-memory state of the stand-in: market, one account, sessions. Loaded from stub-data.json. */
final class Store {
    static final class Holding { String code; int acct; long qty; double avg; String date; }

    static final class Position { String key, code, market, repay, date; int acct, side, credit; long qty; double price; }

    static final class Order {
        String no, code, market, shikko = "01", state = "04", accepted, limitDate, orderType = "000", stopCond = "00", repay = "";
        int acct, tradeType, side, credit;
        boolean marketOrder, fired;
        double limit, stop, execPrice;
        long qty, filled;
        Map<String, Long> targets = new LinkedHashMap<>();
        boolean pending() { return state.equals("04") || state.equals("09"); }
    }

    static final class Execution { String no, code, market, time, delivery, repay; int tradeType, side, acct, credit; long qty; double price, amount; }

    static final class WatchList { String key, name, memo = ""; final List<String[]> items = new ArrayList<>(); }

    static final class Alert { String key, market, code, price, dir, push; }

    static final class Session {
        String jsid, ctx, cif, csid, ticket;
        long lastUsed = System.currentTimeMillis(), ticketExpiry;
    }

    final Map<String, Object> data;
    final String userId, password, pin, ctx;
    final Map<String, Object> account;
    final Map<String, Stock> stocks = new LinkedHashMap<>();
    /** Market indexes (market summary, quote socket), priced in hundredths. */
    final Map<String, Stock> indexes = new LinkedHashMap<>();
    final List<String> kitei = new ArrayList<>(), tekisei = new ArrayList<>();
    final List<Holding> holdings = new ArrayList<>();
    final List<Position> positions = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Execution> executions = new ArrayList<>();
    final List<WatchList> watchLists = new ArrayList<>();
    final List<Alert> alerts = new ArrayList<>();
    final Map<String, Map<String, String>> screenings = new LinkedHashMap<>(); // key -> criteria (incl. scnName)
    final List<Map<String, Object>> news = new ArrayList<>(), information = new ArrayList<>(), messages = new ArrayList<>(), homeMessages = new ArrayList<>();
    final Map<String, String> pushSettings = new LinkedHashMap<>();
    /** Push messages for the registered device token (pushSettings "tk"), waiting for the push service to collect them. */
    final List<Map<String, String>> pushes = new ArrayList<>();
    double cash;
    int seq = 1;
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final long sessionTtlMillis;
    private final SecureRandom random = new SecureRandom();

    Store(long sessionTtlSeconds) {
        sessionTtlMillis = sessionTtlSeconds * 1000;
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IllegalStateException("stub-data.json missing from the classpath");
            data = Json.obj(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        account = Json.obj(data.get("account"));
        userId = Json.str(account, "userId", "demo");
        password = Json.str(account, "password", "demo1234");
        pin = Json.str(account, "pin", "1234");
        ctx = Json.str(data, "contextPath", "sec1-1");
        cash = Json.num(account, "cash", 0);
        Map<String, Object> tick = Json.obj(data.get("tick"));
        for (Object o : Json.arr(tick.get("kitei"))) kitei.add(o.toString());
        for (Object o : Json.arr(tick.get("tekisei"))) tekisei.add(o.toString());
        for (Object o : Json.arr(data.get("stocks"))) {
            Stock s = new Stock(Json.obj(o), kitei, tekisei);
            stocks.put(s.code, s);
        }
        for (Object o : Json.arr(data.get("indexes"))) {
            Stock s = new Stock(Json.obj(o), List.of("999999999|0.01"), List.of());
            indexes.put(s.code, s);
        }
        for (Map<String, Object> m : list("holdings")) {
            Holding h = new Holding();
            h.code = str(m, "code");
            h.acct = (int) Json.num(m, "account", 2);
            h.qty = (long) Json.num(m, "qty", 0);
            h.avg = Json.num(m, "price", 0);
            h.date = str(m, "date");
            holdings.add(h);
        }
        for (Map<String, Object> m : list("positions")) {
            Position p = new Position();
            p.key = nextNo("T");
            p.code = str(m, "code");
            p.market = stock(p.code).market;
            p.acct = (int) Json.num(m, "account", 2);
            p.side = (int) Json.num(m, "side", 2);
            p.credit = (int) Json.num(m, "credit", 1);
            p.repay = p.credit == 1 ? "998" : "999";
            p.qty = (long) Json.num(m, "qty", 0);
            p.price = Json.num(m, "price", 0);
            p.date = str(m, "date");
            positions.add(p);
        }
        for (Map<String, Object> m : list("executions")) {
            Execution e = new Execution();
            e.no = nextNo("E");
            e.code = str(m, "code");
            e.market = stock(e.code).market;
            e.time = str(m, "time");
            e.delivery = e.time.substring(0, Math.min(10, e.time.length()));
            e.tradeType = (int) Json.num(m, "tradeType", 11);
            e.side = (int) Json.num(m, "side", 2);
            e.acct = (int) Json.num(m, "account", 2);
            e.credit = (int) Json.num(m, "credit", 0);
            e.repay = e.credit == 0 ? "" : e.credit == 1 ? "998" : "999";
            e.qty = (long) Json.num(m, "qty", 0);
            e.price = Json.num(m, "price", 0);
            e.amount = e.qty * e.price;
            executions.add(e);
        }
        for (Map<String, Object> m : list("watchLists")) {
            WatchList w = new WatchList();
            w.key = str(m, "key");
            w.name = str(m, "name");
            w.memo = str(m, "memo");
            for (Object it : Json.arr(m.get("items"))) w.items.add(new String[]{it.toString().split("/")[0], it.toString().split("/")[1], "", "", "", ""});
            watchLists.add(w);
        }
        for (Map<String, Object> m : list("alerts")) {
            Alert a = new Alert();
            a.key = nextNo("A");
            a.code = str(m, "code");
            a.market = str(m, "market");
            a.price = str(m, "price");
            a.dir = str(m, "dir");
            a.push = str(m, "push");
            alerts.add(a);
        }
        for (Map<String, Object> m : list("screenings")) {
            Map<String, String> c = new LinkedHashMap<>(Req.parseQuery(str(m, "query"), StandardCharsets.UTF_8));
            c.put("scnName", str(m, "name"));
            screenings.put(String.valueOf(seq++), c);
        }
        news.addAll(list("news"));
        information.addAll(list("information"));
        messages.addAll(list("messages"));
        homeMessages.addAll(list("homeMessages"));
    }

    private List<Map<String, Object>> list(String key) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : Json.arr(data.get(key))) l.add(Json.obj(o));
        return l;
    }

    private static String str(Map<String, Object> m, String k) { return Json.str(m, k, ""); }

    Stock stock(String code) {
        Stock s = stocks.get(code == null ? "" : code.trim());
        if (s == null) throw new ApiError(1, "該当する銘柄が見つかりません。(" + code + ")");
        return s;
    }

    /** A stock or index the quote socket serves, or null. */
    Stock product(String code) { return code == null ? null : stocks.containsKey(code) ? stocks.get(code) : indexes.get(code); }

    String nextNo(String prefix) { return prefix + String.format("%06d", seq++); }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    // ---------------- sessions ----------------

    Session login() {
        Session s = new Session();
        s.jsid = token(16);
        s.cif = token(12);
        s.csid = token(8);
        s.ctx = ctx;
        sessions.put(s.jsid, s);
        return s;
    }

    /** The live session for jsessionid + context path, refreshing its idle timer; null when unknown or expired. */
    Session session(String jsid, String contextPath) {
        Session s = jsid == null ? null : sessions.get(jsid);
        if (s == null) return null;
        if (System.currentTimeMillis() - s.lastUsed > sessionTtlMillis) { sessions.remove(jsid); return null; }
        if (contextPath != null && !contextPath.equals(s.ctx)) return null;
        s.lastUsed = System.currentTimeMillis();
        return s;
    }

    Session byCif(String cifOrCsid) {
        for (Session s : sessions.values())
            if ((cifOrCsid.equals(s.cif) || cifOrCsid.equals(s.csid)) && session(s.jsid, null) != null) return s;
        return null;
    }

    boolean anyLiveSession() {
        for (Session s : new ArrayList<>(sessions.values())) if (session(s.jsid, null) != null) return true;
        return false;
    }

    // ---------------- money ----------------

    double positionValue(Position p) { return p.qty * p.price; }

    double positionPL(Position p) {
        double cur = stock(p.code).price;
        return (p.side == 2 ? cur - p.price : p.price - cur) * p.qty;
    }

    double orderPrice(Order o) { return o.marketOrder ? stock(o.code).price : o.limit; }

    double reservedCash() {
        double r = 0;
        for (Order o : orders) if (o.pending() && o.tradeType == 11 && o.side == 2) r += (o.qty - o.filled) * orderPrice(o);
        return r;
    }

    double requiredMargin() {
        double r = 0;
        for (Position p : positions) r += positionValue(p) * 0.3;
        for (Order o : orders) if (o.pending() && o.tradeType == 21) r += (o.qty - o.filled) * orderPrice(o) * 0.3;
        return r;
    }

    double marginPL() {
        double r = 0;
        for (Position p : positions) r += positionPL(p);
        return r;
    }

    /** Cash not tied up by pending buys, margin requirements or unrealised margin losses. */
    double availableCash() { return cash - reservedCash() - requiredMargin() + Math.min(0, marginPL()); }

    double marginPower() { return Math.max(0, Math.floor(availableCash() / 0.3)); }

    long pendingSellQty(String code, int acct) {
        long q = 0;
        for (Order o : orders)
            if (o.pending() && o.code.equals(code) && o.acct == acct && o.tradeType == 11 && o.side == 1) q += o.qty - o.filled;
            else if (o.pending() && o.tradeType == 23) for (Map.Entry<String, Long> t : o.targets.entrySet()) {
                Position p = position(t.getKey());
                if (p != null && p.side == 1 && p.code.equals(code) && p.acct == acct) q += t.getValue();
            }
        return q;
    }

    long pendingReturnQty(String tateKey) {
        long q = 0;
        for (Order o : orders) if (o.pending() && o.targets.containsKey(tateKey)) q += o.targets.get(tateKey);
        return q;
    }

    Position position(String key) {
        for (Position p : positions) if (p.key.equals(key)) return p;
        return null;
    }

    Holding holding(String code, int acct) {
        for (Holding h : holdings) if (h.code.equals(code) && h.acct == acct) return h;
        return null;
    }

    Order order(String no) {
        for (Order o : orders) if (o.no.equals(no)) return o;
        throw new ApiError(1, "指定された注文が見つかりません。(" + no + ")");
    }

    // ---------------- order engine ----------------

    /** Fires stop orders whose trigger is met and fills market / marketable limit orders at the current price. */
    void match() {
        String today = Tsv.now("yyyy/MM/dd");
        for (Order o : orders) {
            if (!o.pending()) continue;
            if (o.limitDate != null && o.limitDate.compareTo(today) < 0) { o.state = "17"; continue; }
            Stock s = stock(o.code);
            if (o.orderType.equals("010") && !o.fired) {
                boolean hit = o.stopCond.equals("01") ? s.price >= o.stop : s.price <= o.stop;
                if (!hit) continue;
                o.fired = true;
            }
            boolean buy = o.side == 2;
            // An order counts as marketable only by comparing its limit with the stock's last
            // price. There is no order book here, whereas a real exchange matches against resting
            // orders on the opposite side.
            if (o.marketOrder || (buy ? o.limit >= s.price : o.limit <= s.price)) fill(o, s.price);
        }
        for (Alert a : alerts) {
            if (!a.push.equals("1") || a.code.equals("101")) continue;
            Stock s = stock(a.code);
            double p = Double.parseDouble(a.price);
            if (a.dir.equals("01") ? s.price < p : s.price > p) continue;
            a.push = "0"; // a price alert fires once
            if (pushSettings.getOrDefault("tk", "").isEmpty()) continue;
            pushes.add(new LinkedHashMap<>(Map.of("title", "価格アラート", "body", s.shortName + "が" + a.price + "円" + (a.dir.equals("01") ? "以上" : "以下") + "になりました。",
                "alert_type", "03", "price_push_config_no", a.key, "meigara_code", a.code, "alert_price", a.price,
                "alert_datetime", Tsv.now("yyyy/MM/dd HH:mm"), "to", pushSettings.get("tk"))));
        }
    }

    /**
     * fill books the whole remaining quantity as one execution at a single price and marks the
     * order done ("16") at once. A real exchange can fill an order in parts, at several prices, as
     * opposite orders arrive.
     */
    private void fill(Order o, double px) {
        String now = Tsv.now("yyyy/MM/dd HH:mm:ss");
        String today = now.substring(0, 10);
        long q = o.qty - o.filled;
        if (o.tradeType == 11 && o.side == 2) {
            cash -= q * px;
            Holding h = holding(o.code, o.acct);
            if (h == null) { h = new Holding(); h.code = o.code; h.acct = o.acct; holdings.add(h); }
            h.avg = (h.avg * h.qty + px * q) / (h.qty + q);
            h.qty += q;
            h.date = today;
        } else if (o.tradeType == 11) {
            Holding h = holding(o.code, o.acct);
            h.qty -= q;
            h.date = today;
            if (h.qty <= 0) holdings.remove(h);
            cash += q * px;
        } else if (o.tradeType == 21) {
            Position p = new Position();
            p.key = nextNo("T");
            p.code = o.code;
            p.market = o.market;
            p.acct = o.acct;
            p.side = o.side;
            p.credit = o.credit;
            p.repay = o.repay;
            p.qty = q;
            p.price = px;
            p.date = today;
            positions.add(p);
        } else {
            for (Map.Entry<String, Long> t : o.targets.entrySet()) {
                Position p = position(t.getKey());
                long tq = t.getValue();
                if (o.tradeType == 22) cash += (p.side == 2 ? px - p.price : p.price - px) * tq;
                else if (p.side == 2) { // 現引: pay the position value, receive the shares
                    cash -= p.price * tq;
                    Holding h = holding(p.code, p.acct);
                    if (h == null) { h = new Holding(); h.code = p.code; h.acct = p.acct; holdings.add(h); }
                    h.avg = (h.avg * h.qty + p.price * tq) / (h.qty + tq);
                    h.qty += tq;
                    h.date = today;
                } else { // 現渡: deliver held shares, receive the position value
                    Holding h = holding(p.code, p.acct);
                    h.qty -= tq;
                    if (h.qty <= 0) holdings.remove(h);
                    cash += p.price * tq;
                }
                p.qty -= tq;
                if (p.qty <= 0) positions.remove(p);
            }
            if (o.tradeType == 23) px = 0;
        }
        o.filled = o.qty;
        o.execPrice = px;
        o.state = "16";
        Execution e = new Execution();
        e.no = nextNo("E");
        e.code = o.code;
        e.market = o.market;
        e.time = now;
        e.delivery = today;
        e.tradeType = o.tradeType;
        e.side = o.side;
        e.acct = o.acct;
        e.credit = o.credit;
        e.qty = q;
        e.price = px;
        e.amount = q * px;
        e.repay = o.repay;
        executions.add(e);
    }

    /** Thrown by handlers to answer with a TSV error (code + message line). */
    static final class ApiError extends RuntimeException {
        final int code;
        final String body;
        ApiError(int code, String message) { super(message); this.code = code; this.body = Tsv.error(code, message); }
        ApiError(String rawBody) { super(rawBody); this.code = Integer.parseInt(rawBody.split("\n")[0]); this.body = rawBody; }
    }
}
