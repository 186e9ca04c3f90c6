// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import stubs.Store.ApiError;

/** Stock search, screening (searches and saved criteria), margin-sell search and shareholder-benefit endpoints. */
final class Search {
    private final Store st;
    Search(Store st) { this.st = st; }

    private static String keyword(Req r) {
        for (String k : new String[]{"kwd", "keyword", "skw", "kw", "skc"}) if (!r.p(k).isEmpty()) return r.p(k);
        return "";
    }

    private static boolean hits(Stock s, String kw) {
        return kw.isEmpty() || s.code.startsWith(kw) || s.name.contains(kw) || s.shortName.contains(kw);
    }

    String stockSearch(Req r) {
        String kw = keyword(r);
        List<Object[]> rows = new ArrayList<>();
        for (Stock s : st.stocks.values())
            if (!kw.isEmpty() && (r.p("kwf").equals("0") ? s.code.startsWith(kw) : hits(s, kw)))
                rows.add(new Object[]{s.code, s.shortName, s.market, "1", s.section, s.name, Tsv.pct(s.ratio()), s.volume});
        Trading.sort(rows, r, Map.of("1", 0, "2", 1, "3", 6, "4", 7));
        List<Object[]> out = new ArrayList<>();
        for (Object[] row : rows) out.add(java.util.Arrays.copyOf(row, 6));
        return Tsv.ok().paged(out, r.pi("pgn", 1), Trading.PAGE).toString();
    }

    // ---------------- screening ----------------

    private static final Map<String, ToDoubleFunction<Stock>> INDICATORS = new LinkedHashMap<>();

    static {
        INDICATORS.put("budget", s -> s.price * s.unit);
        INDICATORS.put("per", Stock::per);
        INDICATORS.put("pbr", Stock::pbr);
        INDICATORS.put("roa", Stock::roa);
        INDICATORS.put("roe", Stock::roe);
        INDICATORS.put("dividendyield", Stock::yield);
        INDICATORS.put("brararioyield", Stock::benefitYield);
        INDICATORS.put("bps", s -> s.bps);
        INDICATORS.put("retainedearnings", s -> s.eps * s.shares * 3 / 1e6);
        INDICATORS.put("shareholdersratio", Stock::equityRatio);
        INDICATORS.put("totalassetsordinary", s -> s.roa() * 1.3);
        INDICATORS.put("shinyotaishakubairitsu", Stock::marginRatio);
    }

    /** Criteria keys: &lt;indicator&gt;Over / Under (also Min/Max, From/To), market flags (tse1, tse2, mths...), ctg[i] industries. */
    private boolean passes(Stock s, Map<String, String> criteria) {
        List<String> ctg = new ArrayList<>();
        for (Map.Entry<String, String> e : criteria.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT), v = e.getValue().trim();
            if (k.startsWith("ctg")) { if (!v.isEmpty()) ctg.addAll(List.of(v.split(","))); continue; }
            if (v.isEmpty()) continue;
            for (Map.Entry<String, ToDoubleFunction<Stock>> ind : INDICATORS.entrySet()) {
                if (!k.startsWith(ind.getKey()) || INDICATORS.containsKey(k)) continue;
                String bound = k.substring(ind.getKey().length());
                double limit;
                try {
                    limit = Double.parseDouble(v);
                } catch (NumberFormatException ex) {
                    continue;
                }
                double val = ind.getValue().applyAsDouble(s);
                if (List.of("over", "min", "from").contains(bound) && val < limit) return false;
                if (List.of("under", "max", "to").contains(bound) && val > limit) return false;
            }
        }
        return ctg.isEmpty() || ctg.contains(s.industry);
    }

    String screeningSearch(Req r) {
        List<Object[]> rows = new ArrayList<>();
        for (Stock s : st.stocks.values())
            if (passes(s, r.params))
                rows.add(new Object[]{s.code, s.shortName, s.market, s.section, Tsv.pct(s.per()), Tsv.pct(s.pbr()), Tsv.pct(s.roa()), Tsv.pct(s.roe()),
                    Tsv.pct(s.yield()), Tsv.pct(s.bps), Math.round(s.eps * s.shares * 3 / 1e6), Tsv.pct(s.equityRatio()), Tsv.pct(s.roa() * 1.3),
                    Tsv.pct(s.marginRatio()), Tsv.pct(s.benefitYield())});
        Trading.sort(rows, r, Map.ofEntries(Map.entry("1", 0), Map.entry("2", 1), Map.entry("3", 4), Map.entry("4", 5), Map.entry("5", 6),
            Map.entry("6", 7), Map.entry("7", 8), Map.entry("13", 14), Map.entry("8", 9), Map.entry("9", 10), Map.entry("10", 11),
            Map.entry("11", 12), Map.entry("12", 13)));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), Trading.PAGE).toString();
    }

    private static String query(Map<String, String> m) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getKey().equals("scnName") || e.getKey().equals("scnKey")) continue;
            if (b.length() > 0) b.append('&');
            b.append(e.getKey()).append('=').append(e.getValue());
        }
        return b.toString();
    }

    String myScreening(Req r) {
        Tsv t = Tsv.ok().line(st.screenings.size());
        for (Map.Entry<String, Map<String, String>> e : st.screenings.entrySet())
            t.line(e.getKey(), e.getValue().get("scnName"), query(e.getValue()));
        return t.toString();
    }

    String upsertMyScreening(Req r) {
        String name = r.p("scnName"), key = r.p("scnKey");
        if (name.isEmpty()) throw new ApiError(1, "スクリーニング名を入力してください。");
        if (key.isEmpty()) {
            if (st.screenings.size() >= 10) throw new ApiError(1, "マイスクリーニングは10件まで登録できます。");
            key = String.valueOf(st.seq++);
        } else if (!st.screenings.containsKey(key)) throw new ApiError(1, "指定されたスクリーニングが見つかりません。");
        Map<String, String> c = new LinkedHashMap<>(r.params);
        c.remove("scnKey");
        st.screenings.put(key, c);
        return Tsv.ok().line(key).toString();
    }

    String deleteMyScreening(Req r) {
        if (st.screenings.remove(r.p("scnKey")) == null) throw new ApiError(1, "指定されたスクリーニングが見つかりません。");
        return Tsv.ok().toString();
    }

    // ---------------- margin short-sell search (一般信用売り) ----------------

    String ippanShinyoSearch(Req r) {
        String kw = r.p("kwd"), dat = r.p("dat", "0");
        List<String> frames = r.indexed("jcw", null), cats = r.indexed("mgc", null), months = r.indexed("ykk", null);
        List<Object[]> rows = new ArrayList<>();
        for (Stock s : st.stocks.values()) {
            if (s.generalMargin.equals("0") || !hits(s, kw)) continue;
            String frame = s.lendQty == 0 ? "3" : s.lendQty < 200000 ? "2" : "1", repay = s.sellRepay;
            if (dat.equals("1") && !repay.equals("999") || dat.equals("2") && !repay.equals("900")) continue; // 1 no-limit, 2 short-term
            if (!frames.isEmpty() && !frames.contains(frame)) continue;
            if (!cats.isEmpty() && !cats.contains(s.industry)) continue;
            if (!months.isEmpty() && !months.contains(s.benefitMonth)) continue;
            String due = repay.equals("900") ? Tsv.now().plusDays(s.sellDays).format(Info.YMD) : "";
            rows.add(new Object[]{s.code, s.shortName, s.market, frame, s.lendQty, repay, repay.equals("900") ? s.sellDays : "", due});
        }
        Trading.sort(rows, r, Map.of("0", 0, "3", 4));
        String today = Tsv.now("yyyy/MM/dd");
        Tsv t = Tsv.ok();
        int total = rows.size(), page = Math.max(1, r.pi("pgn", 1));
        t.line(total, (total + Trading.PAGE - 1) / Trading.PAGE, page).line(today, today, "0")
            .line(kw, r.p("qis", "0"), dat, String.join(",", frames), String.join(",", cats), String.join(",", months), r.p("dot", "0"), r.p("adt", "1"));
        for (int k = (page - 1) * Trading.PAGE; k < Math.min(total, page * Trading.PAGE); k++) t.line(rows.get(k));
        return t.toString();
    }

    // ---------------- shareholder benefits (優待) ----------------

    private String image(Req r, Stock s) { return r.base + "stub/img/benefit/" + s.code + ".png"; }

    String kabunushiBrararioInfo(Req r) {
        Stock s = st.stock(r.p("skc"));
        boolean has = !s.benefit.isEmpty();
        Tsv t = Tsv.ok().line(s.generalMargin.equals("0") ? "0" : "1", s.systemMargin.equals("0") ? "0" : "1", has ? "(C) " + s.shortName : "",
            has ? s.benefit : "", has ? image(r, s) : "", "", "", "", "", "", "");
        t.line(has ? Tsv.pct(s.benefitYield()) : "", has ? s.benefitMonth + "月末" : "", has ? s.minMoney() : "", has ? r.base + "web/benefit/" + s.code : "");
        if (has) t.line(s.benefit, s.benefit, s.benefitShares + "株以上", "権利確定日に保有している株主が対象です。");
        return t.toString();
    }

    private List<Stock> benefitStocks() {
        List<Stock> l = new ArrayList<>();
        for (Stock s : st.stocks.values()) if (!s.benefit.isEmpty()) l.add(s);
        return l;
    }

    String getTkBrararioCountByMonth(Req r) {
        Object[] counts = new Object[12];
        for (int m = 1; m <= 12; m++) {
            int c = 0;
            for (Stock s : benefitStocks()) if (s.benefitMonth.equals(String.valueOf(m))) c++;
            counts[m - 1] = c;
        }
        return Tsv.ok().line(counts).toString();
    }

    private Object[] benefitRow(Req r, Stock s) {
        return new Object[]{s.shortName, s.code, s.market, s.minMoney(), Tsv.pct(s.benefitYield()), s.benefitMonth + "月末", s.benefit,
            "(C) " + s.shortName, s.benefit, image(r, s), "0"};
    }

    String randomTkBrararioImage(Req r) {
        List<Stock> l = benefitStocks();
        java.util.Collections.shuffle(l);
        Tsv t = Tsv.ok();
        for (Stock s : l.subList(0, Math.min(l.size(), Math.max(1, r.pi("cnt", 12))))) t.line(benefitRow(r, s));
        return t.toString();
    }

    String searchTkBrararioList(Req r) {
        List<String> months = r.indexed("targetMonth", null), types = r.indexed("type", null);
        List<Object[]> rows = new ArrayList<>();
        for (Stock s : benefitStocks()) {
            if (!hits(s, r.p("kwd")) && !s.benefit.contains(r.p("kwd"))) continue;
            if (!months.isEmpty() && !months.contains(s.benefitMonth)) continue;
            if (!types.isEmpty() && !types.contains(s.industry)) continue;
            if (!inRange(s.minMoney(), r.p("minLeastAmount"), r.p("maxLeastAmount")) || !inRange(s.benefitYield(), r.p("minYield"), r.p("maxYield"))) continue;
            if (r.p("sytSe").equals("true") && s.systemMargin.equals("0") || r.p("sytMu").equals("true") && s.generalMargin.equals("0")) continue;
            List<Object> row = new ArrayList<>(List.of(benefitRow(r, s)));
            row.addAll(List.of(Tsv.pct(s.yield()), Tsv.pct(s.yield() + s.benefitYield()), s.price, Tsv.signed(s.diff()), Tsv.pct(s.ratio()),
                s.systemMargin.equals("0") ? "0" : "1", s.generalMargin.equals("0") ? "0" : "1"));
            rows.add(row.toArray());
        }
        Trading.sort(rows, r, Map.of("1", 1, "2", 3, "3", 4, "4", 11, "5", 12));
        return Tsv.ok().paged(rows, r.pi("pgn", 1), Trading.PAGE).toString();
    }

    private static boolean inRange(double v, String min, String max) {
        try {
            if (!min.isEmpty() && v < Double.parseDouble(min)) return false;
            if (!max.isEmpty() && v > Double.parseDouble(max)) return false;
        } catch (NumberFormatException e) {
            return true;
        }
        return true;
    }
}
