/*
 * Carries six optional Price values at tags 1 through 6 and serializes them as a protobuf message
 * through the companion ADAPTER. Every field is a nullable message, so null is the absent state.
 * Encode writes only the non-null fields in tag order, encodedSize counts the same ones, and
 * decode leaves a missing tag null. Tags outside 1 to 6 are kept as raw unknownFields bytes, which
 * are compared in equals and hashCode, written back by encode and dropped by redact.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import market.quote.Price
import okio.ByteString

class OptionIndicator(
  val iv: Price? = null,
  val delta: Price? = null,
  val gamma: Price? = null,
  val vega: Price? = null,
  val theta: Price? = null,
  val theoretical_price: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OptionIndicator, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws on every call, so new values come only from the constructor with named arguments.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OptionIndicator) return false
    return unknownFields == other.unknownFields
        && iv == other.iv
        && delta == other.delta
        && gamma == other.gamma
        && vega == other.vega
        && theta == other.theta
        && theoretical_price == other.theoretical_price
  }

  /**
   * Folds unknownFields and the six fields in declaration order with factor 37, a null field
   * adding 0. With only theta set to hash h and u for unknownFields, the value is u*37^6 + h*37,
   * in Int arithmetic that may wrap. The result is stored in the inherited hashCode field, and 0
   * there means compute again.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iv?.hashCode() ?: 0)
      result = result * 37 + (delta?.hashCode() ?: 0)
      result = result * 37 + (gamma?.hashCode() ?: 0)
      result = result * 37 + (vega?.hashCode() ?: 0)
      result = result * 37 + (theta?.hashCode() ?: 0)
      result = result * 37 + (theoretical_price?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so an instance with nothing set prints as OptionIndicator{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (iv != null) result += """iv=$iv"""
    if (delta != null) result += """delta=$delta"""
    if (gamma != null) result += """gamma=$gamma"""
    if (vega != null) result += """vega=$vega"""
    if (theta != null) result += """theta=$theta"""
    if (theoretical_price != null) result += """theoretical_price=$theoretical_price"""
    return result.joinToString(prefix = "OptionIndicator{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OptionIndicator> = object : ProtoAdapter<OptionIndicator>(
      FieldEncoding.LENGTH_DELIMITED, 
      OptionIndicator::class, 
      "type.googleapis.com/ohlc.OptionIndicator", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: OptionIndicator): Int {
        var size = value.unknownFields.size
        if (value.iv != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.iv)
        if (value.delta != null) size += Price.ADAPTER.encodedSizeWithTag(2, value.delta)
        if (value.gamma != null) size += Price.ADAPTER.encodedSizeWithTag(3, value.gamma)
        if (value.vega != null) size += Price.ADAPTER.encodedSizeWithTag(4, value.vega)
        if (value.theta != null) size += Price.ADAPTER.encodedSizeWithTag(5, value.theta)
        if (value.theoretical_price != null) size += Price.ADAPTER.encodedSizeWithTag(6, value.theoretical_price)
        return size
      }

      // Fields are written in tag order, and the unknownFields bytes go last, after all known
      // fields.
      override fun encode(writer: ProtoWriter, value: OptionIndicator) {
        if (value.iv != null) Price.ADAPTER.encodeWithTag(writer, 1, value.iv)
        if (value.delta != null) Price.ADAPTER.encodeWithTag(writer, 2, value.delta)
        if (value.gamma != null) Price.ADAPTER.encodeWithTag(writer, 3, value.gamma)
        if (value.vega != null) Price.ADAPTER.encodeWithTag(writer, 4, value.vega)
        if (value.theta != null) Price.ADAPTER.encodeWithTag(writer, 5, value.theta)
        if (value.theoretical_price != null) Price.ADAPTER.encodeWithTag(writer, 6, value.theoretical_price)
        writer.writeBytes(value.unknownFields)
      }

      // Each non-null Price is passed through Price's own redact and the unknown bytes are
      // discarded, so the copy holds only known fields.
      override fun redact(value: OptionIndicator): OptionIndicator = OptionIndicator(
        iv = value.iv?.let(Price.ADAPTER::redact),
        delta = value.delta?.let(Price.ADAPTER::redact),
        gamma = value.gamma?.let(Price.ADAPTER::redact),
        vega = value.vega?.let(Price.ADAPTER::redact),
        theta = value.theta?.let(Price.ADAPTER::redact),
        theoretical_price = value.theoretical_price?.let(Price.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): OptionIndicator {
        var iv: Price? = null
        var delta: Price? = null
        var gamma: Price? = null
        var vega: Price? = null
        var theta: Price? = null
        var theoretical_price: Price? = null
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of this message, which ends the loop; a tag seen twice
        // keeps the later Price, since each assignment replaces the earlier one.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> iv = Price.ADAPTER.decode(reader)
            2 -> delta = Price.ADAPTER.decode(reader)
            3 -> gamma = Price.ADAPTER.decode(reader)
            4 -> vega = Price.ADAPTER.decode(reader)
            5 -> theta = Price.ADAPTER.decode(reader)
            6 -> theoretical_price = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields takes the token from beginMessage and returns the unknown
        // fields read since then.
        return OptionIndicator(
          iv = iv,
          delta = delta,
          gamma = gamma,
          vega = vega,
          theta = theta,
          theoretical_price = theoretical_price,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
