// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One listed stock of the stand-in market, with prices and the figures derived from them. */
final class Stock {
    final String code, market, name, shortName, section, industry, yobine, benefit, benefitMonth;
    final String founded, listed, address, phone, sellRepay; // company profile; general-margin sell repayment (RepaymentPeriod code)
    final int fiscalMonth, sellDays;
    final List<Object> outlook;
    final long unit, shares, benefitShares;
    final double eps, bps, dps;
    final long sellBal, buyBal, lendQty;
    final String systemMargin, generalMargin; // OrderKind: 0 none, 1 buy/sell, 2 buy only
    final boolean insider, tekisei;
    final List<String> tickTable;
    double prevClose, price, open, high, low;
    long volume;
    String priceTime = "15:00";
    private List<double[]> history; // daily bars, oldest first, excluding today

    Stock(Map<String, Object> m, List<String> kitei, List<String> tekiseiTable) {
        code = Json.str(m, "code", "");
        market = Json.str(m, "market", "001");
        name = Json.str(m, "name", code);
        shortName = Json.str(m, "short", name);
        section = Json.str(m, "section", "1");
        industry = Json.str(m, "industry", "9999");
        yobine = Json.str(m, "yobine", "0");
        tekisei = "1".equals(yobine);
        tickTable = tekisei ? tekiseiTable : kitei;
        unit = (long) Json.num(m, "unit", 100);
        prevClose = Json.num(m, "prevClose", 1000);
        price = Json.num(m, "price", prevClose);
        open = Json.num(m, "open", prevClose);
        high = Math.max(Json.num(m, "high", price), price);
        low = Math.min(Json.num(m, "low", price), price);
        volume = (long) Json.num(m, "volume", 100000);
        eps = Json.num(m, "eps", 100);
        bps = Json.num(m, "bps", 1000);
        dps = Json.num(m, "dps", 30);
        shares = (long) Json.num(m, "shares", 100_000_000);
        sellBal = (long) Json.num(m, "sellBal", 100000);
        buyBal = (long) Json.num(m, "buyBal", 300000);
        lendQty = (long) Json.num(m, "lendQty", 0);
        systemMargin = Json.str(m, "system", "1");
        generalMargin = Json.str(m, "general", "1");
        insider = Json.bool(m, "insider");
        benefit = Json.str(m, "benefit", "");
        benefitMonth = Json.str(m, "benefitMonth", "");
        benefitShares = (long) Json.num(m, "benefitShares", unit);
        fiscalMonth = (int) Json.num(m, "fiscalMonth", 3);
        founded = Json.str(m, "founded", "");
        listed = Json.str(m, "listed", "");
        address = Json.str(m, "address", "");
        phone = Json.str(m, "phone", "");
        outlook = Json.arr(m.get("outlook"));
        sellRepay = Json.str(m, "sellRepay", "999");
        sellDays = (int) Json.num(m, "sellDays", 0);
    }

    double diff() { return price - prevClose; }

    /** Year of the latest fiscal year that has ended by today. */
    int lastFiscalYear() { LocalDate t = Tsv.now().toLocalDate(); return t.getMonthValue() > fiscalMonth ? t.getYear() : t.getYear() - 1; }

    double ratio() { return prevClose == 0 ? 0 : diff() / prevClose * 100; }

    /** PriceChange code: 0 unchanged, 1 up, 2 down. */
    String arrow() { return diff() > 0 ? "1" : diff() < 0 ? "2" : "0"; }

    /** Tick size for a price: first table step whose level is above the price ("level|unit"). */
    double tick(double p) {
        for (String step : tickTable) {
            String[] lu = step.split("\\|");
            if (p < Double.parseDouble(lu[0])) return Double.parseDouble(lu[1]);
        }
        return Double.parseDouble(tickTable.get(tickTable.size() - 1).split("\\|")[1]);
    }

    boolean onTick(double p) {
        BigDecimal r = BigDecimal.valueOf(p).divide(BigDecimal.valueOf(tick(p)), 6, java.math.RoundingMode.HALF_UP);
        return r.stripTrailingZeros().scale() <= 0;
    }

    /** Daily price limit width from the base price (TSE table). */
    double limitWidth() {
        double[][] t = {{100, 30}, {200, 50}, {500, 80}, {700, 100}, {1000, 150}, {1500, 300}, {2000, 400}, {3000, 500},
            {5000, 700}, {7000, 1000}, {10000, 1500}, {15000, 3000}, {20000, 4000}, {30000, 5000}, {50000, 7000},
            {70000, 10000}, {100000, 15000}, {150000, 30000}, {200000, 40000}, {300000, 50000}, {500000, 70000}};
        for (double[] r : t) if (prevClose < r[0]) return r[1];
        return 100000;
    }

    double floor() { return Math.max(tick(1), prevClose - limitWidth()); }

    double cap() { return prevClose + limitWidth(); }

    double per() { return eps == 0 ? 0 : price / eps; }

    double pbr() { return bps == 0 ? 0 : price / bps; }

    double yield() { return price == 0 ? 0 : dps / price * 100; }

    double roe() { return bps == 0 ? 0 : eps / bps * 100; }

    double roa() { return roe() * 0.45; }

    double equityRatio() { return 45 + (Math.abs(code.hashCode()) % 300) / 10.0; }

    double marginRatio() { return sellBal == 0 ? 0 : (double) buyBal / sellBal; }

    long minMoney() { return Math.round(price * Math.max(unit, benefitShares)); }

    /** Benefit yield: a benefit worth roughly 1% of the minimum investment, per the stock's figures. */
    double benefitYield() { return benefit.isEmpty() ? 0 : 3000.0 / minMoney() * 100 * Math.max(1, benefitShares / unit); }

    /** Roughly 300 business days of deterministic daily bars (o,h,l,c,vol,epochDay) ending yesterday at prevClose. */
    synchronized List<double[]> history() {
        if (history != null) return history;
        java.util.Random r = new java.util.Random(code.hashCode());
        List<LocalDate> days = new ArrayList<>();
        LocalDate d = Tsv.now().toLocalDate().minusDays(1);
        while (days.size() < 300) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) days.add(0, d);
            d = d.minusDays(1);
        }
        double[] closes = new double[days.size()];
        double c = prevClose;
        for (int k = days.size() - 1; k >= 0; k--) { closes[k] = c; c = round(c / (1 + r.nextGaussian() * 0.015)); }
        history = new ArrayList<>();
        for (int k = 0; k < days.size(); k++) {
            double cl = closes[k], op = k == 0 ? cl : round(closes[k - 1] * (1 + r.nextGaussian() * 0.004));
            double hi = round(Math.max(op, cl) * (1 + Math.abs(r.nextGaussian()) * 0.006));
            double lo = round(Math.min(op, cl) * (1 - Math.abs(r.nextGaussian()) * 0.006));
            double vol = Math.round(volume * (0.5 + r.nextDouble())) / unit * unit;
            history.add(new double[]{op, hi, lo, cl, vol, days.get(k).toEpochDay()});
        }
        return history;
    }

    /** Daily bars including today's (open/high/low/current price). */
    List<double[]> daily() {
        List<double[]> l = new ArrayList<>(history());
        l.add(new double[]{open, high, low, price, volume, Tsv.now().toLocalDate().toEpochDay()});
        return l;
    }

    private double round(double p) {
        double t = tick(p);
        return Math.max(t, Math.round(p / t) * t);
    }

    double roundToTick(double p) { return round(p); }

    /** Index of the highest (hi=true) or lowest bar in the last 250 days incl. today. */
    double[] yearExtreme(boolean hi) {
        List<double[]> l = daily();
        double[] best = null;
        for (double[] bar : l.subList(Math.max(0, l.size() - 250), l.size()))
            if (best == null || (hi ? bar[1] > best[1] : bar[2] < best[2])) best = bar;
        return best;
    }

    /** Sets a new current price, keeping open/high/low consistent; traded now, in the lunch break at 11:30, out of hours at 15:00. */
    void setPrice(double p) {
        price = p;
        high = Math.max(high, p);
        low = Math.min(low, p);
        int m = Tsv.now().getHour() * 60 + Tsv.now().getMinute();
        if (m < 9 * 60 || m > 15 * 60) m = 15 * 60;
        else if (m > 11 * 60 + 30 && m < 12 * 60 + 30) m = 11 * 60 + 30;
        priceTime = String.format("%02d:%02d", m / 60, m % 60);
        volume += unit;
    }
}
