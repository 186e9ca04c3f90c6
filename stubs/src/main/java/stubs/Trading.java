// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.Store.ApiError;
import stubs.Store.Execution;
import stubs.Store.Holding;
import stubs.Store.Order;
import stubs.Store.Position;

/** Account, positions, orders and history endpoints, computed from the Store. */
final class Trading {
    static final int PAGE = 20;
    private final Store st;

    Trading(Store st) { this.st = st; }

    String accountStatus(Req r) {
        Map<String, Object> a = st.account;
        return Tsv.ok().line(Json.str(a, "accountState", "2"), Json.str(a, "creditAccountState", "2"), Json.str(a, "accountType", "2"),
            Json.str(a, "name", ""), Json.str(a, "kana", ""), Json.str(a, "certificateKey", ""), Json.str(a, "isaState", "0"),
            Json.str(a, "individual", "0"), Json.str(a, "defaultMarket", "001"), Json.str(a, "foreignState", "0"),
            Json.str(a, "cfdState", "0")).toString();
    }

    String agreementInfo(Req r) { return Tsv.ok().line(Json.str(st.account, "agreementsPending", "0")).toString(); }

    String powerAmount(Req r) {
        double hv = 0, hpl = 0, hcost = 0, buyV = 0, sellV = 0;
        for (Holding h : st.holdings) {
            double cur = st.stock(h.code).price;
            hv += cur * h.qty;
            hcost += h.avg * h.qty;
        }
        hpl = hv - hcost;
        for (Position p : st.positions) if (p.side == 2) buyV += st.stock(p.code).price * p.qty; else sellV += st.stock(p.code).price * p.qty;
        double mpl = st.marginPL(), avail = Math.max(0, st.availableCash());
        double deposit = st.cash + Math.min(0, mpl);
        double posValue = 0;
        for (Position p : st.positions) posValue += st.positionValue(p);
        String ratio = posValue == 0 ? "" : Tsv.pct(deposit / posValue * 100);
        return Tsv.ok().line(Math.round(hv), Math.round(hpl + mpl), Math.round(avail), Math.round(avail), 0, Math.round(Math.max(0, st.cash - st.reservedCash())),
            0, 0, Math.round(hv), Math.round(hpl), hcost == 0 ? "0.00" : Tsv.pct(hpl / hcost * 100), Math.round(st.marginPower()),
            Math.round(avail), ratio, Math.round(buyV), Math.round(sellV), Math.round(mpl), "", 0, 0, "0").toString();
    }

    String powerAmountUserSheet(Req r) {
        Tsv t = Tsv.ok();
        LocalDate d = Tsv.now().toLocalDate();
        double posValue = 0;
        for (Position p : st.positions) posValue += st.positionValue(p);
        double reserved = st.reservedCash(), req = st.requiredMargin(), mpl = st.marginPL(), avail = Math.max(0, st.availableCash());
        for (int k = 0; k < 3; k++, d = nextBusinessDay(d)) {
            double deposit = st.cash + Math.min(0, mpl);
            t.line(d.format(DateTimeFormatter.BASIC_ISO_DATE), Math.round(st.cash), Math.round(reserved), 0, 0, 0, 0, 0, Math.round(st.cash - reserved),
                0, 0, Math.round(st.cash), 0, 0, 0, Math.round(mpl), Math.round(deposit), Math.round(posValue), Math.round(req), Math.round(req),
                Math.round(avail), Math.round(avail), Math.round(Math.max(0, deposit - posValue * 0.2)), 0,
                posValue == 0 ? "" : Tsv.pct(deposit / posValue * 100), posValue == 0 ? "" : Tsv.pct(deposit / posValue * 100));
        }
        return t.toString();
    }

    static LocalDate nextBusinessDay(LocalDate d) {
        do d = d.plusDays(1); while (d.getDayOfWeek().getValue() >= 6);
        return d;
    }

    // ---------------- positions ----------------

    String stockGenPositionList(Req r) {
        List<Object[]> rows = new ArrayList<>();
        String kks = r.p("kks", "0");
        for (Holding h : st.holdings) {
            if (!match(r.p("skc"), h.code) || !matchInt(r.p("kzt"), h.acct) || !(kks.equals("0") || kks.equals("1") || kks.isEmpty())) continue;
            Stock s = st.stock(h.code);
            double cur = s.price * h.qty, cost = h.avg * h.qty;
            rows.add(new Object[]{h.code, s.shortName, h.acct, h.qty, st.pendingSellQty(h.code, h.acct), s.price, h.avg, Math.round(cost),
                Math.round(cur), Math.round(cur - cost), Tsv.pct(cost == 0 ? 0 : (cur - cost) / cost * 100), h.date, "0", "00", 0});
        }
        sort(rows, r, Map.of("0", 0, "1", 3, "7", 8, "13", 10, "5", 9));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), PAGE).toString();
    }

    private List<Object[]> tateRows(Req r) {
        List<Object[]> rows = new ArrayList<>();
        for (Position p : st.positions) {
            if (!match(r.p("skc"), p.code) || !matchInt(r.p("bbt"), p.side) || !matchInt(r.p("syt"), p.credit) || !matchInt(r.p("kzt"), p.acct)) continue;
            Stock s = st.stock(p.code);
            rows.add(new Object[]{p.key, p.code, s.shortName, p.acct, p.market, p.side, p.credit, p.date, returnLimit(p), s.price, p.price, p.qty,
                st.pendingReturnQty(p.key), Math.round(st.positionValue(p)), 0, Math.round(st.positionPL(p)), p.repay, "0"});
        }
        sort(rows, r, Map.of("0", 1, "1", 11, "2", 15, "3", 10));
        return rows;
    }

    private static String returnLimit(Position p) {
        if (!p.repay.equals("998") || p.date.length() < 10) return p.repay.equals("900") ? p.date : "";
        return LocalDate.parse(p.date.replace('/', '-')).plusMonths(6).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    String stockTatePositionList(Req r) { return Tsv.ok().paged(tateRows(r), r.pi("pgn", 1), PAGE).toString(); }

    String returnStockOrderPositionList(Req r) { return Tsv.ok().paged(tateRows(r), 1, 1000).toString(); }

    String stockTatePositionSummaryList(Req r) {
        Map<String, Object[]> groups = new LinkedHashMap<>();
        for (Object[] row : tateRows(r)) {
            String k = row[1] + "|" + row[3] + "|" + row[5] + "|" + row[6] + "|" + row[16];
            Object[] g = groups.get(k);
            long qty = (Long) row[11], ordering = (Long) row[12];
            double total = ((Number) row[13]).doubleValue(), pl = ((Number) row[15]).doubleValue();
            if (g == null) groups.put(k, new Object[]{row[1], row[2], row[3], row[4], row[5], row[6], row[9], qty, ordering, 0.0, total, 0, pl, row[16]});
            else {
                g[7] = (Long) g[7] + qty;
                g[8] = (Long) g[8] + ordering;
                g[10] = ((Number) g[10]).doubleValue() + total;
                g[12] = ((Number) g[12]).doubleValue() + pl;
            }
        }
        List<Object[]> rows = new ArrayList<>(groups.values());
        for (Object[] g : rows) g[9] = Math.round(((Number) g[10]).doubleValue() / (Long) g[7] * 10) / 10.0;
        sort(rows, r, Map.of("0", 0, "1", 7, "2", 12, "3", 9));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), PAGE).toString();
    }

    // ---------------- history ----------------

    String stockOrderHistoryList(Req r) {
        st.match();
        List<Object[]> rows = new ArrayList<>();
        String stt = r.p("stt", "3");
        for (Order o : st.orders) {
            if (!match(r.p("skc"), o.code) || !inPeriod(r, o.accepted)) continue;
            if (stt.equals("1") && !o.pending()) continue;
            if (stt.equals("2") && !(o.pending() || o.state.equals("16"))) continue;
            Stock s = st.stock(o.code);
            rows.add(new Object[]{o.no, o.code, s.shortName, o.market, o.acct, o.tradeType, o.side, o.marketOrder ? "01" : "02", s.price,
                o.marketOrder ? "" : o.limit, o.qty, o.qty - o.filled, o.shikko, o.state, "00", o.accepted, o.limitDate, o.credit,
                o.pending() ? 1 : 0, o.orderType, o.orderType.equals("010") ? o.stop : "", o.stopCond, o.fired ? "01" : "00", o.repay});
        }
        rows.sort(Comparator.comparing((Object[] x) -> x[0].toString()).reversed());
        sort(rows, r, Map.of("0", 1, "1", 5, "2", 6, "4", 7, "13", 15, "15", 0));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), PAGE).toString();
    }

    private List<Execution> executions(Req r) {
        List<Execution> l = new ArrayList<>();
        for (Execution e : st.executions)
            if (match(r.p("skc"), e.code) && matchInt(r.p("kzt"), e.acct) && matchInt(r.p("bbt"), e.side) && inPeriod(r, e.time)) l.add(e);
        l.sort(Comparator.comparing((Execution e) -> e.time).reversed());
        return l;
    }

    String stockExecutionHistoryList(Req r) {
        List<Object[]> rows = new ArrayList<>();
        for (Execution e : executions(r)) {
            double delivery = e.tradeType == 11 ? (e.side == 2 ? -e.amount : e.amount) : 0;
            rows.add(new Object[]{e.code, st.stock(e.code).shortName, e.tradeType, e.side, e.market, e.acct, e.credit, e.qty, e.price,
                Math.round(e.amount), Math.round(delivery), e.time, e.delivery, e.no, e.repay});
        }
        sort(rows, r, Map.of("0", 0, "1", 2, "6", 10, "9", 11, "11", 13));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), PAGE).toString();
    }

    String stockExecutionHistorySummaryList(Req r) {
        Map<String, Object[]> groups = new LinkedHashMap<>();
        for (Execution e : executions(r)) {
            String k = e.code + "|" + e.tradeType + "|" + e.side + "|" + e.credit + "|" + e.acct + "|" + e.repay;
            double delivery = e.tradeType == 11 ? (e.side == 2 ? -e.amount : e.amount) : 0;
            Object[] g = groups.computeIfAbsent(k, x -> new Object[]{e.code, st.stock(e.code).shortName, e.tradeType, e.side, e.credit, e.acct,
                0L, 0.0, 0.0, 0, 0, 0.0, e.repay});
            g[6] = (Long) g[6] + e.qty;
            g[8] = (Double) g[8] + e.amount;
            g[11] = (Double) g[11] + delivery;
        }
        List<Object[]> rows = new ArrayList<>(groups.values());
        for (Object[] g : rows) {
            g[7] = Math.round((Double) g[8] / Math.max(1, (Long) g[6]) * 10) / 10.0;
            g[8] = Math.round((Double) g[8]);
            g[11] = Math.round((Double) g[11]);
        }
        sort(rows, r, Map.of("0", 0, "1", 2, "6", 11));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), PAGE).toString();
    }

    /** Period filter: dst/dat as PeriodRange (0 today, 1 since yesterday, 2 a week, 3 all) or dsf..dst as yyyyMMdd. */
    static boolean inPeriod(Req r, String time) {
        String day = time.length() >= 10 ? time.substring(0, 10).replace("/", "") : time;
        String from = r.p("dsf"), to = r.p("dst");
        if (from.length() == 8 || to.length() == 8)
            return (from.length() != 8 || day.compareTo(from) >= 0) && (to.length() != 8 || day.compareTo(to) <= 0);
        String range = to.length() == 1 ? to : r.p("dat").length() == 1 ? r.p("dat") : "3";
        LocalDate today = Tsv.now().toLocalDate();
        LocalDate start = switch (range) {
            case "0" -> today;
            case "1" -> today.minusDays(1);
            case "2" -> today.minusWeeks(1);
            default -> LocalDate.MIN;
        };
        return start == LocalDate.MIN || day.compareTo(start.format(DateTimeFormatter.BASIC_ISO_DATE)) >= 0;
    }

    // ---------------- orders ----------------

    private void checkPin(Req r) {
        if (!st.pin.equals(Req.decodeTwice(r.p("pic")))) throw new ApiError(1, "取引暗証番号が正しくありません。");
    }

    private void checkAgreement(Req r, Stock s) {
        if (s.insider && !"true".equals(r.p("agreeInsiderOrder")))
            throw new ApiError("4\n確認事項があります。\nno5,インサイダー取引に該当しないことを確認しました。");
    }

    /** Validates a price for the stock: positive, on the tick table, within the daily limits. */
    private static double price(Stock s, String v, String what) {
        double p;
        try {
            p = Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(1, what + "を入力してください。");
        }
        if (p <= 0 || !s.onTick(p)) throw new ApiError(1, what + "が呼値の単位（" + Tsv.fmt(s.tick(p)) + "円）に合っていません。");
        if (p < s.floor() || p > s.cap()) throw new ApiError(1, what + "が値幅制限（" + Tsv.fmt(s.floor()) + "〜" + Tsv.fmt(s.cap()) + "円）の範囲外です。");
        return p;
    }

    private void fillCommon(Req r, Order o, Stock s) {
        o.no = st.nextNo("");
        o.code = s.code;
        o.market = r.p("sjt").isEmpty() ? s.market : r.p("sjt");
        o.accepted = Tsv.now("yyyy/MM/dd HH:mm:ss");
        o.marketOrder = "true".equals(r.p("nyf"));
        if (!o.marketOrder) o.limit = price(s, r.p("snp"), "注文単価");
        o.shikko = r.p("skt", "01");
        o.orderType = r.p("tct", "000").equals("010") ? "010" : "000";
        if (o.orderType.equals("010")) {
            o.stop = price(s, r.p("trp"), "逆指値条件の価格");
            o.stopCond = r.p("trv");
            if (!o.stopCond.equals("01") && !o.stopCond.equals("02")) throw new ApiError(1, "逆指値の条件（以上／以下）を選択してください。");
        }
        String dat = r.p("dat", "1");
        LocalDate today = Tsv.now().toLocalDate(), limit = today;
        if (dat.equals("2")) while (limit.getDayOfWeek().getValue() < 5) limit = limit.plusDays(1);
        if (dat.equals("3")) {
            try {
                limit = LocalDate.parse(r.p("dad"), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (RuntimeException e) {
                throw new ApiError(1, "有効期限の日付が正しくありません。");
            }
            if (limit.isBefore(today) || limit.isAfter(today.plusDays(30))) throw new ApiError(1, "有効期限は本日から30日以内で指定してください。");
        }
        o.limitDate = limit.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    String stockOrder(Req r) {
        checkPin(r);
        Stock s = st.stock(r.p("skc"));
        checkAgreement(r, s);
        Order o = new Order();
        fillCommon(r, o, s);
        o.acct = r.pi("kzt", 2);
        if (o.acct < 1 || o.acct > 3) throw new ApiError(1, "口座区分を選択してください。");
        o.side = r.pi("bbt", 0);
        if (o.side != 1 && o.side != 2) throw new ApiError(1, "売買区分を選択してください。");
        int syt = r.pi("syt", 0);
        o.tradeType = r.p("tht").equals("21") || syt == 1 || syt == 2 ? 21 : 11;
        o.credit = o.tradeType == 21 ? (syt == 2 ? 2 : 1) : 0;
        try {
            o.qty = Long.parseLong(r.p("thn"));
        } catch (NumberFormatException e) {
            o.qty = 0;
        }
        if (o.qty <= 0 || o.qty % s.unit != 0) throw new ApiError(1, "数量は売買単位（" + s.unit + "株）の倍数で入力してください。");
        double value = o.qty * (o.marketOrder ? s.price : o.limit);
        if (o.tradeType == 21) {
            if (!"2".equals(Json.str(st.account, "creditAccountState", "0"))) throw new ApiError(1, "信用取引口座が開設されていません。");
            String allowed = o.credit == 1 ? s.systemMargin : s.generalMargin;
            if (allowed.equals("0") || (allowed.equals("2") && o.side == 1)) throw new ApiError(1, "この銘柄は信用" + (o.side == 1 ? "売り" : "買い") + "の新規建てができません。");
            o.repay = o.credit == 1 ? "998" : "999";
            if (value * 0.3 > st.availableCash()) throw new ApiError(1, "新規建余力が不足しています。（余力 " + Math.round(st.marginPower()) + "円）");
        } else if (o.side == 2) {
            if (value > st.availableCash()) throw new ApiError(1, "買付余力が不足しています。（余力 " + Math.round(Math.max(0, st.availableCash())) + "円）");
        } else {
            Holding h = st.holding(s.code, o.acct);
            long free = h == null ? 0 : h.qty - st.pendingSellQty(s.code, o.acct);
            if (o.qty > free) throw new ApiError(1, "売付可能数量（" + free + "株）を超えています。");
        }
        st.orders.add(o);
        st.match();
        return Tsv.ok().line(o.no).toString();
    }

    String returnStockOrder(Req r) {
        checkPin(r);
        Order o = new Order();
        o.tradeType = r.p("tht").equals("23") ? 23 : 22;
        Stock s = null;
        for (Map<String, String> t : r.rows("tga")) {
            Position p = st.position(t.getOrDefault("tgk", ""));
            if (p == null) throw new ApiError(1, "指定された建玉が見つかりません。");
            if (s != null && !s.code.equals(p.code)) throw new ApiError(1, "異なる銘柄の建玉は同時に返済できません。");
            s = st.stock(p.code);
            long q;
            try {
                q = Long.parseLong(t.getOrDefault("hsn", ""));
            } catch (NumberFormatException e) {
                q = p.qty - st.pendingReturnQty(p.key);
            }
            long free = p.qty - st.pendingReturnQty(p.key);
            if (q <= 0 || q % s.unit != 0 || q > free) throw new ApiError(1, "返済数量が正しくありません。（返済可能 " + free + "株）");
            o.targets.put(p.key, q);
            o.qty += q;
            o.acct = p.acct;
            o.side = p.side == 2 ? 1 : 2;
            o.credit = p.credit;
            o.repay = p.repay;
        }
        if (s == null) throw new ApiError(1, "返済する建玉を選択してください。");
        checkAgreement(r, s);
        fillCommon(r, o, s);
        if (o.tradeType == 23) {
            o.marketOrder = true;
            if (o.side == 1) { // 現引: pay the position value in cash
                double need = 0;
                for (Map.Entry<String, Long> t : o.targets.entrySet()) need += st.position(t.getKey()).price * t.getValue();
                if (need > st.availableCash()) throw new ApiError(1, "現引に必要な資金が不足しています。");
            } else {
                Holding h = st.holding(s.code, o.acct);
                long free = h == null ? 0 : h.qty - st.pendingSellQty(s.code, o.acct);
                if (o.qty > free) throw new ApiError(1, "現渡に必要な現物株式（" + free + "株）が不足しています。");
            }
        }
        st.orders.add(o);
        st.match();
        return Tsv.ok().line(o.no).toString();
    }

    String modifyStockOrder(Req r) {
        checkPin(r);
        Order o = st.order(r.p("cmk"));
        if (!o.pending()) throw new ApiError(1, "この注文は訂正できません。");
        Stock s = st.stock(o.code);
        checkAgreement(r, s);
        boolean market = "true".equals(r.p("nyf"));
        double limit = market ? 0 : price(s, r.p("snp"), "注文単価");
        double stop = o.orderType.equals("010") && !o.fired && !r.p("trp").isEmpty() ? price(s, r.p("trp"), "逆指値条件の価格") : o.stop;
        if (o.tradeType == 11 && o.side == 2 || o.tradeType == 21) {
            double factor = o.tradeType == 21 ? 0.3 : 1;
            double before = (o.qty - o.filled) * st.orderPrice(o) * factor;
            double after = (o.qty - o.filled) * (market ? s.price : limit) * factor;
            if (after - before > st.availableCash()) throw new ApiError(1, "余力が不足しているため訂正できません。");
        }
        o.marketOrder = market;
        o.limit = limit;
        o.stop = stop;
        o.state = "09";
        st.match();
        return Tsv.ok().line(o.no).toString();
    }

    String cancelStockOrder(Req r) {
        checkPin(r);
        Order o = st.order(r.p("cmk"));
        if (!o.pending()) throw new ApiError(1, "この注文は取消できません。");
        o.state = "14";
        return Tsv.ok().line(o.no).toString();
    }

    String modifyOrderCostInfo(Req r) {
        Order o = st.order(r.p("orderKey", r.p("cmk")));
        Tsv t = Tsv.ok().line(o.tradeType);
        String exec = o.filled > 0 ? Tsv.fmt(o.execPrice) : "";
        if (o.targets.isEmpty()) t.line(exec, o.qty - o.filled, o.qty, "", 0);
        for (Map.Entry<String, Long> e : o.targets.entrySet()) {
            Position p = st.position(e.getKey());
            t.line(exec, o.pending() ? e.getValue() : 0, e.getValue(), p == null ? "" : p.price, 0);
        }
        return t.toString();
    }

    // ---------------- helpers ----------------

    static boolean match(String filter, String value) { return filter.isEmpty() || filter.equals(value); }

    static boolean matchInt(String filter, int value) { return filter.isEmpty() || filter.equals("0") || filter.equals(String.valueOf(value)); }

    /** Sorts rows by the column mapped from "dot"; "adt" 1 = ascending, 0 = descending. */
    static void sort(List<Object[]> rows, Req r, Map<String, Integer> columns) {
        Integer col = columns.get(r.p("dot"));
        if (col == null) return;
        Comparator<Object[]> c = (a, b) -> {
            String x = Tsv.fmt(a[col]), y = Tsv.fmt(b[col]);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        rows.sort(r.p("adt", "1").equals("0") ? c.reversed() : c);
    }
}
