// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.Store.ApiError;
import stubs.Store.Holding;
import stubs.Store.Order;
import stubs.Store.Position;

/** Stock information, board, chart, ranking, market summary and news endpoints. */
final class Info {
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private final Store st;

    Info(Store st) { this.st = st; }

    static String day(double epochDay) { return LocalDate.ofEpochDay((long) epochDay).format(YMD); }

    /** Latest news item mentioning the stock, or null. */
    Map<String, Object> latestNews(String code) {
        Map<String, Object> best = null;
        for (Map<String, Object> n : st.news)
            if (Json.arr(n.get("codes")).contains(code) && (best == null || Json.str(n, "time", "").compareTo(Json.str(best, "time", "")) > 0)) best = n;
        return best;
    }

    /** The common stock header, lines 1-5. */
    Tsv header(Stock s) {
        Map<String, Object> n = latestNews(s.code);
        return Tsv.ok()
            .line(s.code, s.shortName, s.name, s.unit, s.floor(), s.cap(), "0", "0", "0", "0", s.yobine, "1", "2",
                s.benefit.isEmpty() ? "0" : "1", "1", "1")
            .line(s.market)
            .line(s.market)
            .line(s.price, s.priceTime, "", s.arrow(), Tsv.signed(s.diff()), Tsv.pct(s.ratio()), s.prevClose)
            .line(n == null ? "" : Json.str(n, "cat", ""), n == null ? "" : Json.str(n, "time", ""));
    }

    String stockCommonInfo(Req r) { return header(st.stock(r.p("skc"))).toString(); }

    String yearlyHighLow(Req r) {
        Stock s = st.stock(r.p("skc"));
        double[] hi = s.yearExtreme(true), lo = s.yearExtreme(false);
        return header(s).line(hi[1], day(hi[5]), lo[2], day(lo[5])).toString();
    }

    String stockDetail(Req r) {
        Stock s = st.stock(r.p("skc"));
        double[] hi = s.yearExtreme(true), lo = s.yearExtreme(false);
        List<double[]> h = s.history();
        double vwap = Math.round((s.open + s.high + s.low + s.price) / 4 * 100) / 100.0, t1 = s.roundToTick(s.price - s.tick(s.price));
        String d = Tsv.now("yyyy/MM/dd"), prevDay = day(h.get(h.size() - 1)[5]);
        return header(s)
            .line(s.price, s.priceTime + ":00", t1, s.priceTime + ":00", s.price, s.priceTime + ":00", s.open, "09:00", s.high, "10:30",
                s.high >= s.cap() ? "1" : "0", s.low, "13:15", s.low <= s.floor() ? "1" : "0", s.prevClose, prevDay, s.volume,
                Math.round(s.volume * vwap), vwap, hi[1], day(hi[5]), lo[2], day(lo[5]))
            .line(prevDay, s.sellBal, s.buyBal, Tsv.pct(s.marginRatio()))
            .line(prevDay, s.lendQty / 10, s.lendQty / 12, s.lendQty, s.sellBal / 10, s.sellBal / 12, s.sellBal, s.buyBal / 10, s.buyBal / 12,
                s.buyBal - s.sellBal, "1", "0.00")
            .line(Tsv.pct(s.per()), d, Tsv.pct(s.per() * 1.05), d, Tsv.pct(s.pbr()), d, Tsv.pct(s.roe()), d, Tsv.pct(s.roe() * 0.95), d,
                Tsv.pct(s.roa()), d, Math.round(s.price * s.shares / 1_000_000), d, s.shares, d, s.eps, s.dps, Tsv.pct(s.yield()), d,
                "3", "3", "9")
            .toString();
    }

    String companyInfo(Req r) {
        Stock s = st.stock(r.p("skc"));
        Tsv t = header(s).line(Tsv.now("yyyy/MM/dd"));
        int year = s.lastFiscalYear();
        for (int k = 2; k >= 0; k--) {
            double g = Math.pow(0.94, k), ni = s.eps * s.shares * g / 1_000_000, eq = s.bps * s.shares * g / 1_000_000, sales = ni * 12;
            t.line(String.format("%d/%02d", year - k, s.fiscalMonth), Math.round(sales), Math.round(ni * 1.4), Math.round(ni * 1.5), Math.round(ni),
                Tsv.pct(s.eps * g), s.dps, s.shares, Math.round(eq / (s.equityRatio() / 100)), Math.round(eq), Math.round(eq * 0.05), Math.round(eq * 0.7),
                Tsv.pct(s.equityRatio()), Math.round(eq * 0.4), Math.round(ni), Math.round(ni * 0.1), Tsv.pct(s.roe()), Tsv.pct(s.roa()),
                Tsv.pct(ni * 1.5 / sales * 100), Tsv.pct(s.bps * g), Tsv.pct(s.eps * g * 0.98));
        }
        return t.toString();
    }

    /** 69-line company report (one value per line, lists as tab-separated lines). */
    String alravelInfo(Req r) {
        Stock s = st.stock(r.p("skc"));
        int y = s.lastFiscalYear();
        String[] years = {(y - 1) + "." + s.fiscalMonth, y + "." + s.fiscalMonth, (y + 1) + "." + s.fiscalMonth + "予"};
        double ni = s.eps * s.shares / 1e6;
        List<double[]> d = s.daily();
        Tsv t = Tsv.ok().line(Tsv.now("yyyy/MM/dd")).line(s.fiscalMonth + "月").line(s.founded).line(s.listed)
            .line(s.name + "は" + industryName(s.industry) + "の大手。").line(industryName(s.industry) + "100").line("").line("")
            .line(s.outlook.get(0)).line(s.outlook.get(1)).line(s.address).line(s.phone).line("https://example.invalid/" + s.code)
            .line("国内・海外").line("約" + (s.shares / 50000) + "人").line("見本証券").line("見本銀行").line("連結").line("A")
            .line("【大株主】").line("日本マスタートラスト信託銀行", "日本カストディ銀行", "自社従業員持株会")
            .line(s.shares / 10, s.shares / 20, s.shares / 100).line("10.0", "5.0", "1.0").line("30.5").line("15.2").line("25.0").line("40.1")
            .line("代表取締役社長 見本一郎", "取締役 見本二郎", "取締役 見本三郎", "監査役 見本四郎").line(Arrays.asList(years));
        for (double f : new double[]{12, 1.4, 1.5, 1}) t.line(Math.round(ni * f * 0.9), Math.round(ni * f * 0.95), Math.round(ni * f));
        t.line(Tsv.pct(s.eps * 0.9), Tsv.pct(s.eps * 0.95), Tsv.pct(s.eps)).line(s.dps, s.dps, s.dps)
            .line(s.unit).line(Math.round(s.price * s.shares / 1e8)).line(s.shares)
            .line("総資産", "自己資本", "自己資本比率").line(Math.round(s.bps * s.shares / 1e6 / (s.equityRatio() / 100)), Math.round(s.bps * s.shares / 1e6), Tsv.pct(s.equityRatio()))
            .line(years[0], years[1]).line("1:1", "1:1").line(s.shares, s.shares)
            .line(Tsv.pct(s.roe())).line(Tsv.pct(s.roa())).line(Tsv.pct(s.eps)).line(Math.round(ni * 1.1)).line(Math.round(ni * 0.3))
            .line(Math.round(ni * 0.25)).line(Math.round(ni * 0.1)).line(Math.round(ni * 1.6)).line(-Math.round(ni * 0.9))
            .line(-Math.round(ni * 0.5)).line(Math.round(ni * 2)).line("百万円").line(years[0], years[1]).line(s.dps, s.dps)
            .line(Tsv.pct(s.yield())).line(s.bps).line("東証");
        List<Object> yp = new ArrayList<>(), yh = new ArrayList<>(), yl = new ArrayList<>();
        for (int k = 0; k < 3; k++) { yp.add(String.valueOf(Tsv.now().getYear() - 2 + k)); yh.add(s.yearExtreme(true)[1]); yl.add(s.yearExtreme(false)[2]); }
        t.line(yp).line(yh).line(yl);
        List<Object> mp = new ArrayList<>(), mh = new ArrayList<>(), ml = new ArrayList<>(), mv = new ArrayList<>();
        for (int m = 0; m < 6; m++) {
            List<double[]> part = d.subList(Math.max(0, d.size() - 21 * (6 - m)), d.size() - 21 * (5 - m));
            double hi = 0, lo = Double.MAX_VALUE, vol = 0;
            for (double[] b : part) { hi = Math.max(hi, b[1]); lo = Math.min(lo, b[2]); vol += b[4]; }
            mp.add(day(part.get(part.size() - 1)[5]).substring(0, 7));
            mh.add(hi);
            ml.add(lo);
            mv.add(Math.round(vol / 1000));
        }
        return t.line(mp).line(mh).line(ml).line(mv).line("千株").toString();
    }

    static String industryName(String code) {
        return switch (code) {
            case "3700" -> "自動車";
            case "3650" -> "電機";
            case "5250" -> "情報通信";
            case "7050" -> "銀行";
            case "3050" -> "食品";
            case "6100" -> "小売";
            case "9050" -> "サービス";
            default -> "その他";
        };
    }

    /** Per-stock totals of the account: holdings value/P&L and margin positions value/P&L. */
    String browsingViewInfo(Req r) {
        Stock s = st.stock(r.p("skc"));
        double hv = 0, hpl = 0, pv = 0, ppl = 0;
        for (Holding h : st.holdings) if (h.code.equals(s.code)) { hv += s.price * h.qty; hpl += (s.price - h.avg) * h.qty; }
        for (Position p : st.positions) if (p.code.equals(s.code)) { pv += st.positionValue(p); ppl += st.positionPL(p); }
        return Tsv.ok().line(Tsv.now("yyyyMMdd")).line(s.unit).line(Math.round(hv), Math.round(hpl), Math.round(pv), Math.round(ppl)).toString();
    }

    String stockInformation(Req r) {
        Stock s = st.stock(r.p("skc"));
        long hq = 0, ho = 0, bq = 0, bo = 0, sq = 0, so = 0;
        double hpl = 0, bpl = 0, spl = 0;
        for (Holding h : st.holdings) if (h.code.equals(s.code)) { hq += h.qty; ho += st.pendingSellQty(s.code, h.acct); hpl += (s.price - h.avg) * h.qty; }
        for (Position p : st.positions)
            if (p.code.equals(s.code) && p.side == 2) { bq += p.qty; bo += st.pendingReturnQty(p.key); bpl += st.positionPL(p); }
            else if (p.code.equals(s.code)) { sq += p.qty; so += st.pendingReturnQty(p.key); spl += st.positionPL(p); }
        String rate = s.generalMargin.equals("0") ? "" : "1.10";
        Tsv t = Tsv.ok()
            .line(s.code, s.market, s.section, "0", s.industry, Tsv.tf(!s.benefit.isEmpty()), "FALSE", s.systemMargin, s.generalMargin, s.unit,
                s.cap(), s.floor(), hq, ho, Math.round(hpl), bq, bo, Math.round(bpl), sq, so, Math.round(spl), Math.round(hpl + bpl + spl),
                s.name, s.generalMargin.equals("0") ? "998" : "999", "2")
            .line(Tsv.tf(s.lendQty > 0), s.lendQty, rate, Tsv.now("yyyy/MM/01"), "", rate, "", "")
            .line(Tsv.tf(!s.generalMargin.equals("0")), "TRUE", "FALSE")
            .line("FALSE", "FALSE", "FALSE", "FALSE");
        if (s.insider) t.line("インサイダー", "この銘柄の発注前にインサイダー取引に該当しないことをご確認ください。");
        return t.toString();
    }

    // ---------------- board / chart ----------------

    /** Splits "72030010" style codes into code + market; plain codes use the stock's market. */
    Stock stockOf(String codeOrKey) {
        String c = codeOrKey.contains("/") ? codeOrKey.substring(0, codeOrKey.indexOf('/')) : codeOrKey;
        if (!st.stocks.containsKey(c) && c.length() > 4) c = c.substring(0, c.length() - 3);
        return st.stock(c);
    }

    String ita(Req r) {
        Stock s = stockOf(r.p("skt", r.p("skc")));
        double t = s.tick(s.price);
        Object[] bid = new Object[22], ask = new Object[22];
        bid[0] = 0;
        ask[0] = 0;
        for (int k = 0; k < 10; k++) {
            double bp = s.roundToTick(s.price - t * k), ap = s.roundToTick(s.price + t * (k + 1));
            bid[1 + k] = bp;
            ask[1 + k] = ap;
            bid[11 + k] = boardQty(s, bp, 2);
            ask[11 + k] = boardQty(s, ap, 1);
        }
        bid[21] = "0";
        ask[21] = "0";
        return Tsv.ok().line(s.code, s.market, s.price, s.priceTime, s.arrow(), "", Tsv.signed(s.diff()), Tsv.pct(s.ratio()))
            .line(bid).line(ask).toString();
    }

    /** Deterministic resting quantity at a price plus the account's own pending limit orders there. */
    private long boardQty(Stock s, double px, int side) {
        long q = (Math.abs((s.code + Tsv.fmt(px)).hashCode()) % 50 + 1) * s.unit;
        for (Order o : st.orders)
            if (o.pending() && o.code.equals(s.code) && o.side == side && !o.marketOrder && o.limit == px) q += o.qty - o.filled;
        return q;
    }

    String achart(Req r) {
        Stock s = stockOf(r.p("skt"));
        String kind = r.p("chart", "D");
        boolean compare = kind.endsWith("C");
        String base = compare ? kind.substring(0, 1) : kind;
        if (!List.of("D", "W", "M").contains(base)) throw new ApiError(1, "チャート種別が正しくありません。");
        List<double[]> bars = bars(s, base);
        Tsv t = Tsv.ok().line(s.code, s.market, kind, bars.size());
        for (double[] b : bars)
            if (compare) t.line(ymd(b[5]), b[3], b[4]); else t.line(ymd(b[5]), b[0], b[1], b[2], b[3], b[4]);
        if (compare) for (String c : r.all("comp")) {
            if (c.isEmpty()) continue;
            Stock o = stockOf(c);
            List<double[]> ob = bars(o, base);
            t.line(o.code, o.market, kind, ob.size());
            for (double[] b : ob) t.line(ymd(b[5]), b[3]);
        }
        return t.toString();
    }

    static String ymd(double epochDay) { return LocalDate.ofEpochDay((long) epochDay).format(DateTimeFormatter.BASIC_ISO_DATE); }

    /** Daily bars, or weekly/monthly aggregates (date of the period's last day): the latest 72, newest first, the rows of the app's table. */
    static List<double[]> bars(Stock s, String period) {
        List<double[]> d = s.daily(), out = new ArrayList<>();
        double[] cur = null;
        String curKey = null;
        for (double[] b : d) {
            LocalDate day = LocalDate.ofEpochDay((long) b[5]);
            String key = period.equals("D") ? day.toString() : period.equals("W") ? day.minusDays(day.getDayOfWeek().getValue() - 1).toString() : day.toString().substring(0, 7);
            if (!key.equals(curKey)) {
                cur = b.clone();
                out.add(cur);
                curKey = key;
            } else {
                cur[1] = Math.max(cur[1], b[1]);
                cur[2] = Math.min(cur[2], b[2]);
                cur[3] = b[3];
                cur[4] += b[4];
                cur[5] = b[5];
            }
        }
        out = new ArrayList<>(out.subList(Math.max(0, out.size() - 72), out.size()));
        Collections.reverse(out);
        return out;
    }

    // ---------------- ranking / market ----------------

    static int affiliation(String section) {
        return switch (section) {
            case "2" -> 2;
            case "7" -> 3;
            case "E", "G" -> 6;
            default -> 1;
        };
    }

    String ranking(Req r) {
        String key = r.p("key", "raise");
        List<String> qml = new ArrayList<>();
        for (String v : r.all("qml")) qml.add(v.split("/")[0]);
        List<Stock> list = new ArrayList<>();
        for (Stock s : st.stocks.values()) if (qml.isEmpty() || qml.contains(s.code)) list.add(s);
        java.util.function.ToDoubleFunction<Stock> f = switch (key) {
            case "raise", "reduce" -> Stock::ratio;
            case "volume" -> s -> s.volume;
            case "tvalue" -> s -> s.volume * s.price;
            case "incSell", "decSell" -> s -> s.sellBal - prevBal(s, s.sellBal);
            case "incBuy", "decBuy" -> s -> s.buyBal - prevBal(s, s.buyBal);
            default -> throw new ApiError(1, "ランキング種別が正しくありません。");
        };
        if (key.equals("raise")) list.removeIf(s -> s.ratio() <= 0);
        if (key.equals("reduce")) list.removeIf(s -> s.ratio() >= 0);
        if (key.startsWith("inc")) list.removeIf(s -> f.applyAsDouble(s) <= 0);
        if (key.startsWith("dec")) list.removeIf(s -> f.applyAsDouble(s) >= 0);
        list.sort((a, b) -> Double.compare(f.applyAsDouble(b), f.applyAsDouble(a)));
        if (key.equals("reduce") || key.startsWith("dec")) Collections.reverse(list);
        Tsv t = Tsv.ok();
        for (Stock s : list) {
            Object[] head = {s.code, s.shortName, s.market, affiliation(s.section)};
            Object[] tail = switch (key) {
                case "raise", "reduce" -> new Object[]{s.price, Tsv.signed(s.diff()), Tsv.pct(s.ratio())};
                case "volume" -> new Object[]{s.price, s.volume};
                case "tvalue" -> new Object[]{s.price, Math.round(s.volume * s.price / 1000)};
                case "incSell", "decSell" -> new Object[]{s.sellBal, Math.round(f.applyAsDouble(s))};
                default -> new Object[]{s.buyBal, Math.round(f.applyAsDouble(s))};
            };
            List<Object> row = new ArrayList<>(Arrays.asList(head));
            row.addAll(Arrays.asList(tail));
            t.line(row);
        }
        return t.toString();
    }

    /** Last week's margin balance, derived from the code so it is stable. */
    private static long prevBal(Stock s, long bal) { return Math.round(bal * (0.9 + (Math.abs(s.code.hashCode()) % 21) / 100.0)); }

    String marketSummary(Req r) {
        Tsv t = Tsv.ok();
        String time = Tsv.now("HH:mm");
        switch (r.p("msk", "1")) {
            case "4" -> {
                for (Object o : Json.arr(st.data.get("fx"))) {
                    Map<String, Object> m = Json.obj(o);
                    double bid = Json.num(m, "bid", 0), prev = Json.num(m, "prev", bid);
                    t.line(Json.str(m, "name", ""), "", Json.str(m, "pair", ""), "", "", Json.str(m, "bid", ""), Json.str(m, "ask", ""),
                        String.format(Locale.ROOT, "%+.3f", bid - prev), Tsv.pct((bid - prev) / prev * 100), Json.str(m, "sellSwap", ""),
                        Json.str(m, "buySwap", ""), time);
                }
            }
            case "5" -> {
                for (Object o : Json.arr(st.data.get("cfd"))) {
                    Map<String, Object> m = Json.obj(o);
                    double bid = Json.num(m, "bid", 0), prev = Json.num(m, "prev", bid);
                    t.line(Json.str(m, "name", ""), "", "", Json.str(m, "code", ""), "", Json.str(m, "bid", ""), Json.str(m, "ask", ""),
                        Tsv.signed(bid - prev), Tsv.pct((bid - prev) / prev * 100), "", "", time);
                }
            }
            default -> { // 1 every index (chart panels), 2 domestic (TSE), 3 overseas
                for (Stock s : st.indexes.values()) {
                    if (r.p("msk").equals("2") && !s.market.equals("001") || r.p("msk").equals("3") && s.market.equals("001")) continue;
                    t.line(s.name, Tsv.pct(s.price), "", s.code, s.market, "", "", Tsv.signed(Math.round(s.diff() * 100) / 100.0), Tsv.pct(s.ratio()), "", "", time);
                }
            }
        }
        return t.toString();
    }

    // ---------------- news ----------------

    private List<Map<String, Object>> news(Req r, String code) {
        String ret = r.p("ret", "99"), cat = r.p("cat"), kwd = r.p("kwd");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> n : st.news) {
            if (code != null && !Json.arr(n.get("codes")).contains(code)) continue;
            if (!ret.isEmpty() && !ret.equals("99") && !ret.equals(Json.str(n, "cat", ""))) continue;
            if (!cat.isEmpty() && !cat.equals(Json.str(n, "detail", ""))) continue;
            if (!kwd.isEmpty() && !(Json.str(n, "title", "") + Json.str(n, "body", "")).contains(kwd)) continue;
            if (r.p("dat").equals("2") && !Trading.inPeriod(r, Json.str(n, "time", ""))) continue;
            l.add(n);
        }
        l.sort((a, b) -> Json.str(b, "time", "").compareTo(Json.str(a, "time", "")));
        if (r.p("dot").equals("1")) Collections.reverse(l);
        return l;
    }

    private Object[] newsRow(Req r, Map<String, Object> n) {
        String cat = Json.str(n, "cat", "0001"), id = Json.str(n, "id", "");
        return new Object[]{Json.str(n, "time", ""), cat, Json.str(n, "title", ""), id,
            cat.equals("0001") ? "" : r.base + "stub/news/" + id + ".pdf", cat.equals("0001") ? "0" : "1"};
    }

    String individualNewsList(Req r) {
        Stock s = st.stock(r.p("skc"));
        List<Map<String, Object>> l = news(r, s.code);
        Tsv t = header(s).line(l.size(), 1, 1);
        for (Map<String, Object> n : l) t.line(newsRow(r, n));
        return t.toString();
    }

    /** Market news, 10 per page: pge=1 starts, hid=<last headline id> continues after that item. */
    String newsSourceList(Req r) {
        List<Map<String, Object>> l = news(r, r.p("skc").isEmpty() ? null : r.p("skc"));
        int start = 0;
        if (!r.p("hid").isEmpty()) for (int k = 0; k < l.size(); k++) if (Json.str(l.get(k), "id", "").equals(r.p("hid"))) start = k + 1;
        int end = Math.min(l.size(), start + 10);
        Tsv t = Tsv.ok().line(l.size(), (l.size() + 9) / 10, start / 10 + 1).line(l.size(), l.size(), end);
        for (Map<String, Object> n : l.subList(start, end)) t.line(newsRow(r, n));
        return t.toString();
    }

    String newsSourceBody(Req r) {
        for (Map<String, Object> n : st.news)
            if (Json.str(n, "id", "").equals(r.p("hid"))) {
                Object[] row = newsRow(r, n);
                return Tsv.ok().line(row[0], Json.str(n, "body", ""), row[1], row[2], row[3], row[4]).toString();
            }
        throw new ApiError(1, "ニュースが見つかりません。");
    }
}
