/*
 * Marks a position in tick data by a date string and a sequence number, as an immutable proto3
 * message with a companion ADAPTER. StartingPoint carries it under tag 3. Both fields are omitted
 * from the encoding when they equal their defaults ("" and 0). An empty instance therefore encodes
 * to no bytes of its own, and decode restores the defaults. Unknown fields are carried through
 * decode and encode and take part in equality and hashing.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TickStartingPoint(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val date: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val seq_no: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TickStartingPoint, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Besides date and seq_no, the preserved unknown bytes must match for two instances to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TickStartingPoint) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (seq_no != other.seq_no) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed. seq_no
   * contributes Long.hashCode, which folds its high and low 32 bits together.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + seq_no.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always printed, even when empty or 0, and the date goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """date=${sanitize(date)}"""
    result += """seq_no=$seq_no"""
    return result.joinToString(prefix = "TickStartingPoint{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TickStartingPoint> = object : ProtoAdapter<TickStartingPoint>(
      FieldEncoding.LENGTH_DELIMITED, 
      TickStartingPoint::class, 
      "type.googleapis.com/chart.TickStartingPoint", 
      PROTO_3, 
      null
    ) {
      // This must agree with encode. A seq_no of 300 adds 3 bytes: key 16 for tag 2, then a 2-byte
      // varint. A negative seq_no adds 11 bytes, because INT64 writes a 10-byte varint for it.
      override fun encodedSize(value: TickStartingPoint): Int {
        var size = value.unknownFields.size
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        if (value.seq_no != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seq_no)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TickStartingPoint) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        if (value.seq_no != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seq_no)
        writer.writeBytes(value.unknownFields)
      }

      // Absent tags leave "" and 0. If a tag repeats, the last value wins, and unlisted tags are
      // kept in unknownFields.
      override fun decode(reader: ProtoReader): TickStartingPoint {
        var date: String = ""
        var seq_no: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            2 -> seq_no = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TickStartingPoint(
          date = date,
          seq_no = seq_no,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so both are copied. Only the unknown fields are cleared.
      override fun redact(value: TickStartingPoint): TickStartingPoint = TickStartingPoint(
        date = value.date,
        seq_no = value.seq_no,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
