// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Builds the app's TSV envelope: line 0 = result code, fields split by tabs, lines by '\n'.
 * No trailing newline: several app parsers map every line after the header and would choke on an empty one.
 */
final class Tsv {
    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    private final StringBuilder b;

    private Tsv(String code) { b = new StringBuilder(code); }

    static Tsv ok() { return new Tsv("0"); }

    /** Result code + message line; 1/2 = error shown to the user, 3 = session invalid. */
    static String error(int code, String message) { return code + "\n" + clean(message); }

    Tsv line(Object... cols) {
        b.append('\n');
        for (int k = 0; k < cols.length; k++) {
            if (k > 0) b.append('\t');
            b.append(cols[k] instanceof String ? clean((String) cols[k]) : fmt(cols[k]));
        }
        return this;
    }

    Tsv line(List<?> cols) { return line(cols.toArray()); }

    /** Paged header "resultTotal, pageTotal, pageCurrent" then the requested page of rows. */
    Tsv paged(List<Object[]> rows, int page, int size) {
        int total = rows.size();
        int pages = (total + size - 1) / size;
        int p = Math.max(1, page);
        line(total, pages, p);
        for (int k = (p - 1) * size; k < Math.min(total, p * size); k++) line(rows.get(k));
        return this;
    }

    @Override public String toString() { return b.toString(); }

    static String clean(String s) { return s == null ? "" : s.replace('\t', ' ').replace("\r", "").replace("\n", "<br>"); }

    /** Numbers without exponent or trailing zeros; longs as integers. */
    static String fmt(Object o) {
        if (o == null) return "";
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) return "";
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            return new BigDecimal(d).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return o.toString();
    }

    static String pct(double d) { return new BigDecimal(Double.isFinite(d) ? d : 0).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    static String signed(double d) { return (d > 0 ? "+" : "") + fmt(d); }

    static ZonedDateTime now() { return ZonedDateTime.now(JST); }

    static String now(String pattern) { return now().format(DateTimeFormatter.ofPattern(pattern)); }

    static String tf(boolean b) { return b ? "TRUE" : "FALSE"; }
}
