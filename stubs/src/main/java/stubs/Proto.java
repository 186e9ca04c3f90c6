// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Just enough protobuf (proto3 wire format) for the app's ClientMessage: a writer that skips default scalars like the
 * app's Wire adapters, and a reader over one message. Field numbers are those of the app's Wire classes.
 */
final class Proto {
    private Proto() {}

    static final class W {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        private void varint(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
        }

        private void key(int field, int wireType) { varint(((long) field << 3) | wireType); }

        W str(int field, String s) {
            if (s == null || s.isEmpty()) return this;
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            key(field, 2);
            varint(b.length);
            out.writeBytes(b);
            return this;
        }

        /** int32/int64/enum/bool as varint (negative int32 sign-extended to ten bytes, as protobuf does). */
        W num(int field, long v) {
            if (v == 0) return this;
            key(field, 0);
            varint(v);
            return this;
        }

        W bool(int field, boolean b) { return num(field, b ? 1 : 0); }

        W dbl(int field, double d) {
            if (d == 0.0) return this;
            key(field, 1);
            long bits = Double.doubleToLongBits(d);
            for (int k = 0; k < 8; k++) out.write((int) (bits >>> (8 * k)) & 0xFF);
            return this;
        }

        /** An embedded message; written even when empty, since presence is what the app checks. */
        W msg(int field, W m) {
            byte[] b = m.bytes();
            key(field, 2);
            varint(b.length);
            out.writeBytes(b);
            return this;
        }

        byte[] bytes() { return out.toByteArray(); }
    }

    static final class R {
        private final byte[] buf;
        private int pos;
        private final int limit;
        private int wireType;

        R(byte[] buf) { this(buf, 0, buf.length); }

        private R(byte[] buf, int pos, int limit) {
            this.buf = buf;
            this.pos = pos;
            this.limit = limit;
        }

        /** The next field number, or -1 at the end of the message. */
        int next() {
            if (pos >= limit) return -1;
            long k = varint();
            wireType = (int) (k & 7);
            return (int) (k >>> 3);
        }

        long varint() {
            long v = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= limit) throw new IllegalArgumentException("truncated varint");
                int b = buf[pos++] & 0xFF;
                v |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return v;
            }
            throw new IllegalArgumentException("malformed varint");
        }

        private int length() {
            int n = (int) varint();
            if (n < 0 || pos + n > limit) throw new IllegalArgumentException("bad length");
            return n;
        }

        String str() {
            int n = length();
            String s = new String(buf, pos, n, StandardCharsets.UTF_8);
            pos += n;
            return s;
        }

        R msg() {
            int n = length();
            R r = new R(buf, pos, pos + n);
            pos += n;
            return r;
        }

        void skip() {
            switch (wireType) {
                case 0 -> varint();
                case 1 -> pos += 8;
                case 2 -> pos += length();
                case 5 -> pos += 4;
                default -> throw new IllegalArgumentException("unsupported wire type " + wireType);
            }
        }
    }
}
