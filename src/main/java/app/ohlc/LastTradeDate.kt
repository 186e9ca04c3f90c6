/*
 * Carries a last trade date string and a count of remaining days as a proto3 message, together
 * with the Wire ProtoAdapter that encodes and decodes it. Neither field is nullable: an empty
 * string and 0 are the defaults. encode and encodedSize leave those defaults out, and decode
 * restores them when a tag is absent. Bytes under tags other than 1 and 2 are kept in
 * unknownFields, compared by equals and hashCode, and written back after the known fields.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LastTradeDate(
    val lastTradeDate: String = "",
    val remainingDays: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastTradeDate, Nothing>(ADAPTER, unknownFields) {

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for LastTradeDate")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LastTradeDate) return false
        // A message decoded with extra unrecognized fields is not equal to one built directly with
        // the same two values.
        return unknownFields == other.unknownFields
                && lastTradeDate == other.lastTradeDate
                && remainingDays == other.remainingDays
    }

    /**
     * Cached in the base class's hashCode field and reused when nonzero; remainingDays contributes
     * Long.hashCode, which folds its high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + lastTradeDate.hashCode()
            result = 37 * result + remainingDays.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        parts += "last_trade_date=${sanitize(lastTradeDate)}"
        parts += "remaining_days=$remainingDays"
        return parts.joinToString(separator = ", ", prefix = "LastTradeDate{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LastTradeDate> = object : ProtoAdapter<LastTradeDate>(
            FieldEncoding.LENGTH_DELIMITED, 
            LastTradeDate::class, 
            "type.googleapis.com/ohlc.LastTradeDate", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: LastTradeDate): Int {
                var size = value.unknownFields.size
                if (value.lastTradeDate != "") size += STRING.encodedSizeWithTag(1, value.lastTradeDate)
                // INT64 uses a plain varint, so 300 days costs 3 bytes (one tag byte plus two
                // value bytes). Any negative count costs 11 bytes because it is sign-extended to
                // ten varint bytes.
                if (value.remainingDays != 0L) size += INT64.encodedSizeWithTag(2, value.remainingDays)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LastTradeDate) {
                if (value.lastTradeDate != "") STRING.encodeWithTag(writer, 1, value.lastTradeDate)
                if (value.remainingDays != 0L) INT64.encodeWithTag(writer, 2, value.remainingDays)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LastTradeDate {
                var lastTradeDate: String = ""
                var remainingDays: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> lastTradeDate = STRING.decode(reader)
                        2 -> remainingDays = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LastTradeDate(
                    lastTradeDate = lastTradeDate,
                    remainingDays = remainingDays,
                    unknownFields = unknownFields
                )
            }

            // No field here is subject to redaction, so the result matches the input except that
            // unknownFields is emptied.
            override fun redact(value: LastTradeDate): LastTradeDate = LastTradeDate(
                lastTradeDate = value.lastTradeDate,
                remainingDays = value.remainingDays,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
