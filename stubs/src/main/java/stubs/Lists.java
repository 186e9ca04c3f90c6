// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import stubs.Store.Alert;
import stubs.Store.ApiError;
import stubs.Store.Execution;
import stubs.Store.WatchList;

/** Watch lists, price alerts, push settings, announcements, home messages and diary images. */
final class Lists {
    private final Store st;
    Lists(Store st) { this.st = st; }

    // ---------------- watch lists ----------------

    String watchListSheet(Req r) {
        Tsv t = Tsv.ok();
        for (WatchList w : st.watchLists) t.line(w.key, w.name, w.memo);
        return t.toString();
    }

    private WatchList list(String key) {
        for (WatchList w : st.watchLists) if (w.key.equals(key)) return w;
        throw new ApiError(1, "指定されたウォッチリストが見つかりません。");
    }

    private String mark(String code, String cat) {
        for (Map<String, Object> n : st.news)
            if (Json.arr(n.get("codes")).contains(code) && cat.equals(Json.str(n, "cat", ""))) return "02";
        return "01";
    }

    /** The 29-column watch-list row of a stock (prices, markers, saved order fields). */
    Object[] itemRow(String[] it) {
        Stock s = st.stock(it[0]);
        List<double[]> h = s.history();
        return new Object[]{s.code, s.shortName, it[1], s.price, s.priceTime, "", s.arrow(), Tsv.signed(s.diff()), Tsv.pct(s.ratio()),
            s.open, "09:00", s.high, "10:30", s.high >= s.cap() ? "S" : "", s.low, "13:15", s.low <= s.floor() ? "S" : "", s.prevClose,
            Info.day(h.get(h.size() - 1)[5]), mark(s.code, "0001"), mark(s.code, "0002"), mark(s.code, "0004"), mark(s.code, "0003"), "0",
            it[2], it[3], it[4], it[5], s.name};
    }

    String watchListMeigara(Req r) {
        WatchList w = list(r.p("pfk"));
        Tsv t = Tsv.ok().line(w.key, w.name, w.memo);
        for (String[] it : w.items) t.line(itemRow(it));
        return t.toString();
    }

    String upsertWatchList(Req r) {
        String name = r.p("pfms");
        if (name.isEmpty()) throw new ApiError(1, "ウォッチリスト名を入力してください。");
        if (name.getBytes(Req.SJIS).length > 20) throw new ApiError(1, "ウォッチリスト名は全角10文字以内で入力してください。");
        List<String[]> items = new ArrayList<>();
        for (Map<String, String> m : r.rows("mga")) {
            Stock s = st.stock(m.getOrDefault("skc", ""));
            String market = m.getOrDefault("sjt", "");
            items.add(new String[]{s.code, market.isEmpty() ? s.market : market, m.getOrDefault("sry", ""), m.getOrDefault("snp", ""),
                m.getOrDefault("uwd", ""), m.getOrDefault("tht", "")});
        }
        if (items.size() > 50) throw new ApiError(1, "1つのウォッチリストに登録できる銘柄は50銘柄までです。");
        WatchList w;
        if (r.p("pfk").isEmpty()) {
            if (st.watchLists.size() >= 20) throw new ApiError(1, "ウォッチリストは20件まで作成できます。");
            w = new WatchList();
            w.key = String.valueOf(st.seq++);
            st.watchLists.add(w);
        } else w = list(r.p("pfk"));
        w.name = name;
        if (r.params.containsKey("memo")) {
            if (r.p("memo").getBytes(Req.SJIS).length > 50) throw new ApiError(1, "メモは全角25文字以内で入力してください。");
            w.memo = r.p("memo");
        }
        w.items.clear();
        w.items.addAll(items);
        return Tsv.ok().line(w.key).toString();
    }

    String deleteWatchList(Req r) {
        st.watchLists.remove(list(r.p("pfk")));
        return Tsv.ok().toString();
    }

    String appendWatchListMeigara(Req r) {
        WatchList w = list(r.p("pfk"));
        Stock s = st.stock(r.p("skc"));
        String market = r.p("sjt").isEmpty() ? s.market : r.p("sjt");
        for (String[] it : w.items) if (it[0].equals(s.code) && it[1].equals(market)) throw new ApiError(1, "既に登録されている銘柄です。");
        if (w.items.size() >= 50) throw new ApiError(1, "1つのウォッチリストに登録できる銘柄は50銘柄までです。");
        w.items.add(new String[]{s.code, market, "", "", "", ""});
        return Tsv.ok().toString();
    }

    /** Rows for the stocks named in the request (skc, skc[i], x[i].skc or comma lists; x[i].skt: code then 3-digit market), in request order. */
    String historyWatchList(Req r) {
        Tsv t = Tsv.ok();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String key = e.getKey().replaceAll("\\[\\d+]", "").replace(".", "");
            boolean withMarket = key.endsWith("skt");
            if (!withMarket && !key.endsWith("skc")) continue;
            for (String c : e.getValue().split(",")) {
                String code = c.split("/")[0].trim(), market = "";
                if (withMarket && code.length() > 3) {
                    market = code.substring(code.length() - 3);
                    code = code.substring(0, code.length() - 3);
                }
                if (st.stocks.containsKey(code)) t.line(itemRow(new String[]{code, market.isEmpty() ? st.stock(code).market : market, "", "", "", ""}));
            }
        }
        return t.toString();
    }

    // ---------------- price alerts / push settings ----------------

    private Tsv alertRows(Tsv t) {
        for (Alert a : st.alerts) {
            if (a.code.equals("101")) t.line(a.key, "", "101", "日経平均株価", "", a.price, a.dir, a.push, "");
            else {
                Stock s = st.stock(a.code);
                t.line(a.key, a.market, a.code, s.shortName, s.section, a.price, a.dir, a.push, s.yobine);
            }
        }
        return t;
    }

    String referPricePushNoticeSetting(Req r) {
        st.pushSettings.put("tk", r.p("tk"));
        return alertRows(Tsv.ok().line(st.pushSettings.getOrDefault("exNtc", "1"), st.pushSettings.getOrDefault("stopPriceNtc", "1"),
            st.alerts.size())).toString();
    }

    private Alert alert(String key, String market, String code, String price, String dir, String push) {
        if (!code.equals("101")) {
            Stock s = st.stock(code);
            market = market.isEmpty() ? s.market : market;
        }
        double p;
        try {
            p = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            throw new ApiError(1, "通知価格を入力してください。");
        }
        if (p <= 0) throw new ApiError(1, "通知価格を入力してください。");
        if (!code.equals("101") && !st.stock(code).onTick(p)) throw new ApiError(1, "通知価格が呼値の単位に合っていません。");
        if (!dir.equals("01") && !dir.equals("02")) throw new ApiError(1, "以上・以下を選択してください。");
        Alert a = new Alert();
        a.key = key.isEmpty() ? st.nextNo("A") : key;
        a.market = code.equals("101") ? "" : market;
        a.code = code;
        a.price = Tsv.fmt(p);
        a.dir = dir;
        a.push = push.equals("0") ? "0" : "1";
        return a;
    }

    String registPricePushNoticeSetting(Req r) {
        if (st.alerts.size() >= 50) throw new ApiError(1, "価格アラートは50件まで登録できます。");
        st.alerts.add(alert("", r.p("sjt"), r.p("skc"), r.p("alPrc"), r.p("ovrUdrKbn"), r.p("psVaFlg", "1")));
        return alertRows(Tsv.ok()).toString();
    }

    /** Replaces the alert list with the one sent (items left out are deleted). */
    String updatePricePushNoticeSetting(Req r) {
        List<Alert> l = new ArrayList<>();
        for (Map<String, String> m : r.rows("alPrcLst"))
            l.add(alert(m.getOrDefault("key", ""), m.getOrDefault("sjt", ""), m.getOrDefault("skc", ""), m.getOrDefault("alPrc", ""),
                m.getOrDefault("ovrUdrKbn", ""), m.getOrDefault("psVaFlg", "1")));
        st.alerts.clear();
        st.alerts.addAll(l);
        return alertRows(Tsv.ok()).toString();
    }

    String pushNoticeSetting(Req r) {
        for (String k : new String[]{"tk", "exNtc", "stopPriceNtc"}) if (r.params.containsKey(k)) st.pushSettings.put(k, r.p(k));
        return Tsv.ok().line(st.pushSettings.getOrDefault("exNtc", "1"), st.pushSettings.getOrDefault("stopPriceNtc", "1")).toString();
    }

    // ---------------- announcements / home messages ----------------

    String informationList(Req r) {
        Tsv t = Tsv.ok();
        for (Map<String, Object> m : st.information)
            t.line(Json.str(m, "seq", ""), Json.str(m, "date", ""), Json.str(m, "title", ""), Json.str(m, "priority", "1"), Json.str(m, "products", ""));
        return t.toString();
    }

    String messageList(Req r) {
        Tsv t = Tsv.ok();
        for (Map<String, Object> m : st.messages)
            t.line(Json.str(m, "seq", ""), Json.str(m, "date", ""), Json.str(m, "title", ""), Json.str(m, "read", "0"), Json.str(m, "priority", "1"),
                Json.str(m, "products", ""));
        return t.toString();
    }

    String informationBody(Req r) { return body(r, st.information); }

    String messageBody(Req r) { return body(r, st.messages); }

    private String body(Req r, List<Map<String, Object>> source) {
        for (Map<String, Object> m : source)
            if (Json.str(m, "seq", "").equals(r.p("seq"))) {
                m.put("read", 1.0);
                return Tsv.ok().line(Json.str(m, "seq", ""), Json.str(m, "date", ""), Json.str(m, "title", ""), Json.str(m, "priority", "1"),
                    Json.str(m, "body", ""), Json.str(m, "products", "")).toString();
            }
        throw new ApiError(1, "お知らせが見つかりません。");
    }

    String homeMessage(Req r) {
        List<Map<String, Object>> l = new ArrayList<>(st.homeMessages);
        l.sort((a, b) -> Json.str(b, "date", "").compareTo(Json.str(a, "date", "")));
        if (l.isEmpty()) return Tsv.ok().line("", "", "000", "").toString();
        Map<String, Object> m = l.get(0);
        return Tsv.ok().line(Json.str(m, "date", ""), messageText(m), Json.str(m, "type", "000"), Json.str(m, "param", "")).toString();
    }

    String homeMessageHistory(Req r) {
        Tsv t = Tsv.ok();
        for (Map<String, Object> m : st.homeMessages)
            t.line(Json.str(m, "date", ""), messageText(m), Json.str(m, "type", "000"), Json.str(m, "param", ""));
        return t.toString();
    }

    /** Ranking messages (003 raise, 004 reduce) carry the current top three as JSON {title, items}, as the app reads them. */
    private String messageText(Map<String, Object> m) {
        String type = Json.str(m, "type", "000"), text = Json.str(m, "message", "");
        if (!type.equals("003") && !type.equals("004")) return text;
        List<Stock> l = new ArrayList<>(st.stocks.values());
        l.sort(Comparator.comparingDouble(Stock::ratio));
        if (type.equals("003")) Collections.reverse(l);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < Math.min(3, l.size()); i++)
            items.add(Map.of("rank", String.valueOf(i + 1), "meigara_ryaku_short", l.get(i).shortName, "meigara_code", l.get(i).code,
                "rate", Tsv.pct(l.get(i).ratio())));
        return Json.write(Map.of("title", text, "items", items));
    }

    /** Trade-diary images: one per day with executions, newest first. */
    String imageServiceTop(Req r) {
        TreeSet<String> days = new TreeSet<>();
        for (Execution e : st.executions) days.add(e.delivery.replace("/", ""));
        Tsv t = Tsv.ok();
        for (String d : days.descendingSet()) t.line(d, r.base + "stub/img/diary/" + d + ".png");
        return t.toString();
    }
}
