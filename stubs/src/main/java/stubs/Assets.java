// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import stubs.Store.ApiError;
import stubs.Store.Execution;

/** Generated images (diary, benefit, banners), news PDFs, simple web pages and the admin hooks under /stub/. */
final class Assets {
    private Assets() {}

    static void serve(Req r, Store st, KaburoidStubServer server) throws IOException {
        List<String> seg = r.segments;
        String kind = seg.get(1), last = seg.get(seg.size() - 1), id = last.replaceAll("\\.[a-z]+$", "");
        switch (kind) {
            case "admin" -> {
                String body;
                try {
                    body = server.admin(r);
                } catch (ApiError e) {
                    body = e.body;
                }
                KaburoidStubServer.send(r.ex, 200, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
            }
            case "checkBannerImage" -> KaburoidStubServer.send(r.ex, 200, "text/plain; charset=UTF-8",
                ("0\n" + r.base + "stub/img/banner/menu.png").getBytes(StandardCharsets.UTF_8));
            case "news" -> {
                for (Map<String, Object> n : st.news)
                    if (Json.str(n, "id", "").equals(id)) {
                        KaburoidStubServer.send(r.ex, 200, "application/pdf", pdf("Kaburoid stub news " + id, Json.str(n, "time", ""),
                            "category " + Json.str(n, "cat", "") + ", stocks " + Json.arr(n.get("codes"))));
                        return;
                    }
                notFound(r);
            }
            case "img" -> {
                List<String> lines = new ArrayList<>();
                String what = seg.size() > 2 ? seg.get(2) : "";
                if (what.equals("diary")) {
                    String day = id.length() == 8 ? id.substring(0, 4) + "/" + id.substring(4, 6) + "/" + id.substring(6) : id;
                    lines.add("Trade diary " + day);
                    for (Execution e : st.executions)
                        if (e.delivery.equals(day))
                            lines.add(e.code + " " + (e.side == 2 ? "BUY " : "SELL ") + e.qty + " @ " + Tsv.fmt(e.price) + " (" + e.time.substring(11) + ")");
                    if (lines.size() == 1) { notFound(r); return; }
                } else if (what.equals("benefit")) {
                    Stock s = st.stocks.get(id);
                    if (s == null || s.benefit.isEmpty()) { notFound(r); return; }
                    lines.add("Benefit " + s.code);
                    lines.add("from " + s.benefitShares + " shares, month " + s.benefitMonth);
                } else lines.add("Kaburoid stub " + id);
                KaburoidStubServer.send(r.ex, 200, "image/png", png(lines));
            }
            default -> notFound(r);
        }
    }

    private static void notFound(Req r) throws IOException {
        KaburoidStubServer.send(r.ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A stand-in web page named after the path (help, agreements, member pages...). */
    static void page(Req r) throws IOException {
        String name = r.segments.get(r.segments.size() - 1);
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + esc(name) + "</title></head><body><h1>" + esc(name)
            + "</h1><p>Kaburoid stub server page (local stand-in, not the real service).</p><p>" + esc(r.rawPath)
            + (r.jsessionid != null ? " (session)" : "") + "</p></body></html>";
        KaburoidStubServer.send(r.ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static byte[] png(List<String> lines) throws IOException {
        BufferedImage img = new BufferedImage(480, 60 + 28 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F7FB));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F4E8C));
        g.fillRect(0, 0, img.getWidth(), 8);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
        for (int k = 0; k < lines.size(); k++) g.drawString(lines.get(k), 20, 44 + 28 * k);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with ASCII lines (Helvetica). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int k = 0; k < objs.length; k++) {
            offsets[k] = b.length();
            b.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
