// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import stubs.Proto.R;
import stubs.Proto.W;

/**
 * The stand-in's quote WebSocket (a second port; JDK sockets only): checks the ticket from loginweb/sso-redirect on the
 * upgrade, answers pings and heartbeats, and answers the app's ClientMessage subscriptions (OHLC 11-15, board 21-25,
 * chart 31/32) with binary ClientMessage frames computed from the Store's prices; price, volume and order changes are
 * pushed as they happen.
 */
final class QuoteSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int SUCCESS = 0, ERROR_NO_PRODUCT = 1, ERROR_OTHER = 99;
    private static final int MINUTE = 0, DAILY = 1, WEEKLY = 2, MONTHLY = 3, TICK = 4;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private final KaburoidStubServer server;
    private final Store st;
    private final ServerSocket listener;
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-ws");
        t.setDaemon(true);
        return t;
    });
    private final ScheduledExecutorService pusher = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-ws-push");
        t.setDaemon(true);
        return t;
    });

    QuoteSocket(KaburoidStubServer server, Store st, int port) throws IOException {
        this.server = server;
        this.st = st;
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress("127.0.0.1", port));
        threads.execute(this::acceptLoop);
        pusher.scheduleWithFixedDelay(this::pushAll, 300, 300, TimeUnit.MILLISECONDS);
    }

    int port() { return listener.getLocalPort(); }

    /** What the app's web_socket_url setting should hold (the app appends "&ticket=..."). */
    String url() { return "ws://127.0.0.1:" + port() + "/?clttyp=SPAD&cltver=1.0.0"; }

    void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Conn c : conns) c.close();
        pusher.shutdownNow();
        threads.shutdownNow();
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                threads.execute(() -> new Conn(s).run());
            } catch (IOException e) {
                if (!listener.isClosed()) e.printStackTrace();
            }
        }
    }

    private void pushAll() {
        for (Conn c : conns) {
            try {
                c.push();
            } catch (IOException | RuntimeException e) {
                c.close();
            }
        }
    }

    /** One subscription: what was asked for and a signature of what was last sent. */
    private static final class Sub {
        String corr, code, market = "", last = "";
        int type, chartType, collect, size;
        long volume = -1, seq;
        String execTime = "";
        long execQty;
    }

    private final class Conn {
        private final Socket socket;
        private InputStream in;
        private OutputStream out;
        private final Map<String, Sub> quotes = new ConcurrentHashMap<>(), boards = new ConcurrentHashMap<>(), charts = new ConcurrentHashMap<>();

        Conn(Socket socket) { this.socket = socket; }

        void run() {
            try (socket) {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake()) return;
                conns.add(this);
                send(new W().msg(105, new W().num(1, SUCCESS))); // http_auth_response
                readLoop();
            } catch (IOException | RuntimeException e) {
                // connection dropped or a malformed frame: close it
            } finally {
                conns.remove(this);
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        /** Reads the HTTP upgrade request; 101 with a valid ticket, 401 without. */
        private boolean handshake() throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0 || head.size() > 16384) return false;
                head.write(b);
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int k = 1; k < lines.length; k++) {
                int colon = lines[k].indexOf(':');
                if (colon > 0) headers.put(lines[k].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[k].substring(colon + 1).trim());
            }
            String key = headers.get("sec-websocket-key");
            // The upgrade is accepted without checking the request method or
            // Sec-WebSocket-Version, unlike the WebSocket protocol, which requires a GET with
            // version 13 and has a server refuse other versions with 426 Upgrade Required.
            if (requestLine.length < 2 || key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                reject("400 Bad Request");
                return false;
            }
            String ticket = null;
            int q = requestLine[1].indexOf('?');
            if (q >= 0) for (String kv : requestLine[1].substring(q + 1).split("&"))
                if (kv.startsWith("ticket=")) ticket = URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8);
            if (!server.consumeTicket(ticket)) {
                reject("401 Unauthorized");
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        private void reject(String status) throws IOException {
            out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }

        private void readLoop() throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOp = 0;
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                boolean fin = (b0 & 0x80) != 0;
                int op = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) len = ((long) readByte() << 8) | readByte();
                else if (len == 127) {
                    len = 0;
                    for (int k = 0; k < 8; k++) len = (len << 8) | readByte();
                }
                if (len > 16 * 1024 * 1024) throw new IOException("frame too large");
                // Client frames are taken with or without a mask here, unlike the WebSocket
                // protocol, which requires every client frame to be masked and has the server
                // close the connection on an unmasked one.
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (payload.length != len) throw new EOFException();
                if (mask != null) for (int k = 0; k < payload.length; k++) payload[k] ^= mask[k & 3];
                switch (op) {
                    case 0x8 -> { // close: echo it and stop
                        frame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                        return;
                    }
                    // Ping payloads are echoed at any length here, unlike the WebSocket protocol,
                    // which caps control frames at 125 bytes and forbids fragmenting them.
                    case 0x9 -> frame(0xA, payload); // the app's 30 s heartbeat ping
                    case 0xA -> { /* pong */ }
                    default -> {
                        // Any non-zero opcode, including reserved ones, starts a new message here,
                        // and a data frame arriving mid-message simply replaces it. The WebSocket
                        // protocol instead fails the connection on reserved opcodes and on a new
                        // data frame before the previous message's final fragment.
                        if (op != 0) {
                            messageOp = op;
                            message.reset();
                        }
                        message.writeBytes(payload);
                        if (fin && messageOp == 0x2) onMessage(message.toByteArray()); // text frames are ignored, as the app does
                    }
                }
            }
        }

        private int readByte() throws IOException {
            int b = in.read();
            if (b < 0) throw new EOFException();
            return b;
        }

        private synchronized void frame(int op, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | op);
            if (payload.length < 126) f.write(payload.length);
            else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >>> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int k = 7; k >= 0; k--) f.write(k >= 4 ? 0 : (payload.length >>> (8 * k)) & 0xFF);
            }
            f.writeBytes(payload);
            out.write(f.toByteArray());
            out.flush();
        }

        private void send(W clientMessage) throws IOException { frame(0x2, clientMessage.bytes()); }

        /** One ClientMessage from the app. */
        private void onMessage(byte[] bytes) throws IOException {
            R r = new R(bytes);
            for (int f = r.next(); f >= 0; f = r.next()) {
                switch (f) {
                    case 11 -> subscribe(quotes, r.msg(), 12);
                    case 13 -> unsubscribe(quotes, r.msg(), 14);
                    case 21 -> subscribe(boards, r.msg(), 22);
                    case 23 -> unsubscribe(boards, r.msg(), 24);
                    case 31 -> chart(r.msg());
                    case 51 -> send(new W().msg(51, new W().str(1, Tsv.now("HH:mm:ss"))));
                    default -> r.skip();
                }
            }
        }

        /** Reads product_code (1) and correlation_id (2), shared by every request; the rest into the Sub. */
        private Sub request(R m) {
            Sub s = new Sub();
            for (int f = m.next(); f >= 0; f = m.next()) {
                switch (f) {
                    case 1 -> {
                        R pc = m.msg();
                        for (int g = pc.next(); g >= 0; g = pc.next()) {
                            switch (g) {
                                case 1 -> s.code = pc.str();
                                case 2 -> s.market = pc.str();
                                case 3 -> s.type = (int) pc.varint();
                                default -> pc.skip();
                            }
                        }
                    }
                    case 2 -> s.corr = m.str();
                    case 3 -> s.chartType = (int) m.varint();
                    case 4 -> s.size = (int) m.varint();
                    case 5 -> s.collect = (int) m.varint();
                    default -> m.skip();
                }
            }
            return s;
        }

        private void subscribe(Map<String, Sub> subs, R m, int responseField) throws IOException {
            Sub s = request(m);
            W update = null;
            synchronized (server) {
                Stock stock = st.product(s.code);
                if (stock != null) update = subs == quotes ? quote(stock, s, true) : board(stock, s, true);
            }
            send(new W().msg(responseField, new W().num(1, update == null ? ERROR_NO_PRODUCT : SUCCESS).str(2, s.corr)));
            if (update == null) return;
            send(update);
            subs.put(s.corr == null ? "" : s.corr, s);
        }

        private void unsubscribe(Map<String, Sub> subs, R m, int responseField) throws IOException {
            Sub s = request(m);
            boolean known = subs.remove(s.corr == null ? "" : s.corr) != null;
            send(new W().msg(responseField, new W().num(1, known ? SUCCESS : ERROR_OTHER).str(2, s.corr)));
        }

        /** chart_request: answers with the bars; bar charts then get their latest bar pushed on changes. */
        private void chart(R m) throws IOException {
            Sub s = request(m);
            if (s.size <= 0) s.size = 50;
            if (s.collect <= 0) s.collect = 1;
            W response = new W().str(2, s.corr);
            synchronized (server) {
                Stock stock = st.product(s.code);
                if (stock == null) response.num(1, ERROR_NO_PRODUCT);
                else {
                    List<W> elements = chartElements(stock, s);
                    for (W e : elements.subList(Math.max(0, elements.size() - s.size), elements.size())) response.msg(3, e);
                    response.num(5, s.collect);
                    s.last = lastBar(stock, s);
                }
            }
            send(new W().msg(32, response));
            if (!s.last.isEmpty() && s.chartType != TICK) charts.put(s.corr == null ? "" : s.corr, s);
        }

        /** Sends what changed since the last push: quotes, boards and the latest chart bars. */
        void push() throws IOException {
            List<W> out = new ArrayList<>();
            synchronized (server) {
                for (Sub s : quotes.values()) {
                    Stock stock = st.product(s.code);
                    String sig = stock.price + "|" + stock.open + "|" + stock.high + "|" + stock.low + "|" + stock.volume + "|" + stock.prevClose;
                    if (!sig.equals(s.last)) out.add(quote(stock, s, false));
                }
                for (Sub s : boards.values()) out.add(board(stock(s), s, false));
                for (Sub s : charts.values()) {
                    Stock stock = stock(s);
                    String bar = lastBar(stock, s);
                    if (!bar.equals(s.last)) {
                        s.last = bar;
                        List<W> elements = chartElements(stock, s);
                        out.add(new W().msg(32, new W().num(1, SUCCESS).str(2, s.corr).msg(3, elements.get(elements.size() - 1)).num(5, s.collect)));
                    }
                }
            }
            for (W m : out) if (m.bytes().length > 0) send(m);
        }

        private Stock stock(Sub s) { return st.product(s.code); }

        // ---------------- OHLC (ClientMessage 15) ----------------

        private W quote(Stock s, Sub sub, boolean snapshot) {
            sub.last = s.price + "|" + s.open + "|" + s.high + "|" + s.low + "|" + s.volume + "|" + s.prevClose;
            if (sub.volume >= 0 && s.volume > sub.volume) { // a trade since the last push: report it as the latest execution
                sub.execQty = s.volume - sub.volume;
                sub.execTime = s.priceTime + Tsv.now(":ss");
            }
            sub.volume = s.volume;
            String today = Tsv.now().format(DAY);
            W u = new W().msg(1, productCode(sub));
            element(u, 27, new W().str(1, today)); // disp_data_date first: the app combines it with the times below
            element(u, 19, new W().str(1, today));
            int comparator = s.diff() > 0 ? 2 : s.diff() < 0 ? 3 : 1; // UP / DOWN / NC
            element(u, 4, new W().msg(1, price(s, s.price)).str(2, s.priceTime).num(3, 1).num(4, comparator)); // status ZARABA
            element(u, 6, new W().msg(1, price(s, s.diff())));
            element(u, 7, new W().msg(1, new W().dbl(1, Math.round(s.ratio() * 100) / 100.0).num(2, 2)));
            element(u, 1, new W().msg(1, price(s, s.open)).str(2, "09:00"));
            element(u, 2, new W().msg(1, price(s, s.high)).str(2, s.priceTime).bool(3, s.high >= s.cap()));
            element(u, 3, new W().msg(1, price(s, s.low)).str(2, s.priceTime).bool(3, s.low <= s.floor()));
            element(u, 8, new W().msg(1, price(s, s.prevClose)).str(2, LocalDate.ofEpochDay((long) s.history().get(s.history().size() - 1)[5]).format(DAY)));
            element(u, 9, new W().msg(1, new W().num(1, s.volume)).str(2, s.priceTime));
            if (!sub.execTime.isEmpty()) element(u, 16, new W().msg(1, new W().num(1, sub.execQty)).str(2, sub.execTime));
            u.bool(3, snapshot).num(4, ++sub.seq);
            return new W().msg(15, u);
        }

        private void element(W update, int field, W value) { update.msg(2, new W().msg(field, value)); }

        private W productCode(Sub s) { return new W().str(1, s.code).str(2, s.market).num(3, s.type); }

        private W price(Stock s, double p) { return new W().dbl(1, p).num(2, s.tick(s.price) < 0.1 ? 2 : s.tick(s.price) < 1 ? 1 : 0); }

        // ---------------- board (ClientMessage 25) ----------------

        /** Ten levels a side around the current price, with the account's pending limit orders added in. Empty when unchanged (pushes). */
        private W board(Stock s, Sub sub, boolean snapshot) {
            W b = new W().msg(1, productCode(sub));
            StringBuilder sig = new StringBuilder();
            double bid = s.price, ask = s.price + s.tick(s.price);
            long under = 0, over = 0;
            for (int i = 1; i <= 10; i++) {
                long bidQty = levelQty(s, i, 2, bid), askQty = levelQty(s, i, 1, ask);
                if (bid >= s.floor()) b.msg(2, new W().msg(1, new W().num(1, i).msg(2, price(s, bid)).msg(3, new W().num(1, bidQty))));
                if (ask <= s.cap()) b.msg(2, new W().msg(2, new W().num(1, i).msg(2, price(s, ask)).msg(3, new W().num(1, askQty))));
                sig.append(bid).append(':').append(bidQty).append('/').append(ask).append(':').append(askQty).append(' ');
                under += bidQty * 3;
                over += askQty * 3;
                bid -= s.tick(bid - 1e-9);
                ask += s.tick(ask);
            }
            long marketBuy = 0, marketSell = 0;
            for (Store.Order o : st.orders)
                if (o.pending() && o.code.equals(s.code) && o.marketOrder) {
                    if (o.side == 2) marketBuy += o.qty - o.filled;
                    else marketSell += o.qty - o.filled;
                }
            b.msg(2, new W().msg(3, new W().msg(3, new W().num(1, marketBuy))));
            b.msg(2, new W().msg(4, new W().msg(3, new W().num(1, marketSell))));
            b.msg(2, new W().msg(5, new W().msg(3, new W().num(1, under))));
            b.msg(2, new W().msg(6, new W().msg(3, new W().num(1, over))));
            sig.append(marketBuy).append('/').append(marketSell);
            if (!snapshot && sig.toString().equals(sub.last)) return new W();
            sub.last = sig.toString();
            return new W().msg(25, b.bool(3, snapshot));
        }

        /** A fixed per-stock depth plus the account's pending limit orders at that price (side 2 buy, 1 sell). */
        private long levelQty(Stock s, int level, int side, double price) {
            long qty = s.unit * (1 + Math.floorMod((s.code + side + level).hashCode(), 30));
            for (Store.Order o : st.orders)
                if (o.pending() && o.code.equals(s.code) && !o.marketOrder && o.side == side && !o.orderType.equals("010") && Math.abs(o.limit - price) < 1e-9)
                    qty += o.qty - o.filled;
            return qty;
        }

        // ---------------- chart (ClientMessage 32) ----------------

        private String lastBar(Stock s, Sub sub) {
            List<double[]> bars = bars(s, sub);
            return bars.isEmpty() ? "" : java.util.Arrays.toString(bars.get(bars.size() - 1));
        }

        private List<W> chartElements(Stock s, Sub sub) {
            List<W> out = new ArrayList<>();
            List<double[]> bars = bars(s, sub);
            for (int k = 0; k < bars.size(); k++) {
                double[] b = bars.get(k); // open, high, low, close, volume, epochDay, minuteOfDay (second of day for ticks)
                String date = LocalDate.ofEpochDay((long) b[5]).format(DAY);
                W e;
                if (sub.chartType == TICK) {
                    int sec = (int) b[6];
                    e = new W().msg(3, new W().str(1, date).str(2, String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60)).num(3, k + 1)
                        .msg(4, price(s, b[0])).msg(5, price(s, b[1])).msg(6, price(s, b[2])).msg(7, price(s, b[3])).msg(8, new W().num(1, (long) b[4])));
                } else if (sub.chartType == MINUTE) {
                    int min = (int) b[6];
                    e = new W().msg(1, new W().str(1, date).str(2, String.format("%02d:%02d", min / 60, min % 60))
                        .msg(3, price(s, b[0])).msg(4, price(s, b[1])).msg(5, price(s, b[2])).msg(6, price(s, b[3])).msg(7, new W().num(1, (long) b[4])).num(8, k + 1));
                } else {
                    e = new W().msg(2, new W().str(1, date).msg(2, price(s, b[0])).msg(3, price(s, b[1])).msg(4, price(s, b[2])).msg(5, price(s, b[3]))
                        .msg(6, new W().num(1, (long) b[4])).msg(7, new W().num(1, Math.round(b[4] * b[3]))));
                }
                out.add(e);
            }
            return out;
        }

        /** Bars oldest first for the requested chart type: {open, high, low, close, volume, epochDay, minute (or second) of day}. */
        private List<double[]> bars(Stock s, Sub sub) {
            switch (sub.chartType) {
                case DAILY -> {
                    List<double[]> l = new ArrayList<>();
                    for (double[] d : s.daily()) l.add(new double[]{d[0], d[1], d[2], d[3], d[4], d[5], 0});
                    return l;
                }
                case WEEKLY, MONTHLY -> {
                    List<double[]> l = new ArrayList<>();
                    for (double[] d : s.daily()) {
                        LocalDate day = LocalDate.ofEpochDay((long) d[5]);
                        long start = (sub.chartType == WEEKLY ? day.with(DayOfWeek.MONDAY) : day.withDayOfMonth(1)).toEpochDay();
                        double[] last = l.isEmpty() ? null : l.get(l.size() - 1);
                        if (last != null && last[5] == start) {
                            last[1] = Math.max(last[1], d[1]);
                            last[2] = Math.min(last[2], d[2]);
                            last[3] = d[3];
                            last[4] += d[4];
                        } else l.add(new double[]{d[0], d[1], d[2], d[3], d[4], start, 0});
                    }
                    return l;
                }
                case TICK -> {
                    return ticks(s);
                }
                default -> {
                    List<double[]> l = new ArrayList<>();
                    for (double[] m : minutes(s)) {
                        int minute = (int) m[6];
                        int origin = minute < 12 * 60 ? 9 * 60 : 12 * 60 + 30;
                        double start = origin + (minute - origin) / sub.collect * sub.collect;
                        double[] last = l.isEmpty() ? null : l.get(l.size() - 1);
                        if (last != null && last[6] == start) {
                            last[1] = Math.max(last[1], m[1]);
                            last[2] = Math.min(last[2], m[2]);
                            last[3] = m[3];
                            last[4] += m[4];
                        } else l.add(new double[]{m[0], m[1], m[2], m[3], m[4], m[5], start});
                    }
                    return l;
                }
            }
        }

        /**
         * Today's one-minute bars (09:00-11:30, 12:30-15:00, the app's chart hours; up to now while the session runs): a fixed path per stock
         * and day from the open to the current price that touches the day's high and low, the day's volume spread over it.
         */
        private List<double[]> minutes(Stock s) {
            ZonedDateTime now = Tsv.now();
            int nowMin = now.getHour() * 60 + now.getMinute();
            List<Integer> times = new ArrayList<>();
            for (int m = 9 * 60; m < 15 * 60; m++)
                if ((m < 11 * 60 + 30 || m >= 12 * 60 + 30) && (nowMin < 9 * 60 || nowMin >= 15 * 60 || m <= nowMin)) times.add(m);
            int n = times.size();
            long day = now.toLocalDate().toEpochDay();
            Random r = new Random(s.code.hashCode() * 31L + day);
            double[] walk = new double[n];
            for (int k = 1; k < n; k++) walk[k] = walk[k - 1] + r.nextGaussian();
            double span = Math.max(s.high - s.low, s.tick(s.price));
            double[] close = new double[n];
            for (int k = 0; k < n; k++) {
                double t = n == 1 ? 1 : (double) k / (n - 1);
                double bridge = walk[k] - t * walk[n - 1];
                close[k] = Math.min(s.high, Math.max(s.low, s.roundToTick(s.open + (s.price - s.open) * t + bridge * span / Math.sqrt(n))));
            }
            close[n - 1] = s.price;
            int hi = 0, lo = 0;
            for (int k = 0; k < n; k++) {
                if (close[k] > close[hi]) hi = k;
                if (close[k] < close[lo]) lo = k;
            }
            double[] weight = new double[n];
            double total = 0;
            for (int k = 0; k < n; k++) total += weight[k] = 0.5 + r.nextDouble();
            List<double[]> bars = new ArrayList<>();
            long left = s.volume;
            for (int k = 0; k < n; k++) {
                double open = k == 0 ? s.open : close[k - 1];
                double high = k == hi ? s.high : Math.max(open, close[k]);
                double low = k == lo ? s.low : Math.min(open, close[k]);
                long vol = k == n - 1 ? left : Math.min(left, (long) (s.volume * weight[k] / total) / s.unit * s.unit);
                left -= vol;
                bars.add(new double[]{open, high, low, close[k], vol, day, times.get(k)});
            }
            return bars;
        }

        /** The latest trades: one a minute along today's path, the last at the current price. */
        private List<double[]> ticks(Stock s) {
            List<double[]> l = new ArrayList<>();
            Random r = new Random(s.code.hashCode());
            for (double[] m : minutes(s)) {
                double p = m[3];
                l.add(new double[]{p, p, p, p, Math.max(m[4], s.unit), m[5], m[6] * 60 + r.nextInt(60)});
            }
            return l;
        }
    }
}
