/*
 * Defines the board update for a product: an optional product code, a list of board elements and a
 * boolean snapshotFlag. The companion's Wire ProtoAdapter writes each element as its own tag-2
 * record, and decode appends the elements in arrival order, so the list keeps wire order. The
 * constructor copies the list once into an immutable list, so both decode and other callers can
 * pass in mutable lists.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import market.quote.ProductCode
import okio.ByteString

class BoardUpdateMessage(
  val productCode: ProductCode? = null,
  element: List<BoardElement> = emptyList(),
  val snapshotFlag: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoardUpdateMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  /**
   * immutableCopyOf copies the constructor argument, so later edits to the list passed in do not
   * change this message.
   */
  val element: List<BoardElement> = immutableCopyOf("element", element)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoardUpdateMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (productCode != other.productCode) return false
    // Lists are compared element by element in order, so the same elements in a different order
    // make two updates unequal.
    if (element != other.element) return false
    if (snapshotFlag != other.snapshotFlag) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (productCode?.hashCode() ?: 0)
    result = result * 37 + element.hashCode()
    result = result * 37 + snapshotFlag.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (productCode != null) result += """product_code=$productCode"""
    // An empty element list is left out of the text, just as a null product code is; snapshot_flag
    // always appears.
    if (element.isNotEmpty()) result += """element=$element"""
    result += """snapshot_flag=$snapshotFlag"""
    return result.joinToString(prefix = "BoardUpdateMessage{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoardUpdateMessage> = object : ProtoAdapter<BoardUpdateMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoardUpdateMessage::class, 
      "type.googleapis.com/board.BoardUpdateMessage", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BoardUpdateMessage): Int {
        var size = value.unknownFields.size
        if (value.productCode != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, value.productCode)
        // The repeated adapter adds a tagged size for every element and gives 0 for an empty list,
        // so no default check is needed. Packing does not apply to message elements.
        size += BoardElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.element)
        if (value.snapshotFlag != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.snapshotFlag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoardUpdateMessage) {
        if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.productCode)
        // Elements are written one after another, each with tag 2 and its own length prefix.
        BoardElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.element)
        if (value.snapshotFlag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.snapshotFlag)
        writer.writeBytes(value.unknownFields)
      }

      // Each element is redacted through BoardElement's adapter into a new list, and unknownFields
      // are dropped.
      override fun redact(value: BoardUpdateMessage): BoardUpdateMessage = BoardUpdateMessage(
        productCode = value.productCode?.let(ProductCode.ADAPTER::redact),
        snapshotFlag = value.snapshotFlag,
        element = value.element.redactElements(BoardElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BoardUpdateMessage {
        var productCode: ProductCode? = null
        val element = mutableListOf<BoardElement>()
        var snapshotFlag: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> productCode = ProductCode.ADAPTER.decode(reader)
            // Every tag-2 record appends one element, so three tag-2 records decode to a
            // three-element list whatever other tags sit between them.
            2 -> element.add(BoardElement.ADAPTER.decode(reader))
            3 -> snapshotFlag = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // element is the mutable list built during decode; the constructor makes the immutable
        // copy.
        return BoardUpdateMessage(
          productCode = productCode,
          element = element,
          snapshotFlag = snapshotFlag,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
