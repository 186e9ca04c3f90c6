/*
 * Carries one OHLC update as an immutable protobuf message: an optional ProductCode, a list of
 * OhlcElement messages, a snapshot flag and a sequence number, plus unrecognised wire bytes. The
 * companion ADAPTER writes and reads it, relying on OhlcElement.ADAPTER for each list entry.
 * Scalar fields at their default (false, 0) are skipped when encoding and restored as defaults
 * when decoding, and an empty element list writes nothing.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import market.quote.ProductCode
import okio.ByteString

/**
 * OHLCデータ更新メッセージ
 *
 * @param productCode
 *      株式商品コード構造体
 * @param element
 *      OHLC要素リスト
 * @param snapshotFlag
 *      スナップショットフラグ
 */
class OhlcUpdate(
    val productCode: ProductCode? = null,
    element: List<OhlcElement> = emptyList(),
    val snapshotFlag: Boolean = false,
    val seqNo: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OhlcUpdate, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor argument is passed through immutableCopyOf, so the message keeps an
     * unmodifiable list even when decode hands over a mutable one.
     */
    val element: List<OhlcElement> = immutableCopyOf("element", element)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OhlcUpdate) return false
        if (unknownFields != other.unknownFields) return false
        if (productCode != other.productCode) return false
        // List equality compares elements in order, so the same elements in a different order make
        // the messages unequal.
        if (element != other.element) return false
        if (snapshotFlag != other.snapshotFlag) return false
        if (seqNo != other.seqNo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (productCode?.hashCode() ?: 0)
            result = result * 37 + element.hashCode()
            result = result * 37 + snapshotFlag.hashCode()
            result = result * 37 + seqNo.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (productCode != null) result += """product_code=$productCode"""
        if (element.isNotEmpty()) result += """element=$element"""
        result += """snapshot_flag=$snapshotFlag"""
        result += """seq_no=$seqNo"""
        // The text uses the name OhlcUpdateMessage, the same name as in the type URL, rather than
        // the class name.
        return result.joinToString(prefix = "OhlcUpdateMessage{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OhlcUpdate> = object : ProtoAdapter<OhlcUpdate>(
            FieldEncoding.LENGTH_DELIMITED, 
            OhlcUpdate::class, 
            "type.googleapis.com/ohlc.OhlcUpdateMessage", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: OhlcUpdate): Int = value.run {
                var size = value.unknownFields.size
                if (productCode != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, productCode)
                // asRepeated sizes every element as its own tag-2 record, and an empty list adds
                // 0. Example: seqNo 300 adds one key byte plus a two-byte varint, 3 bytes, and a
                // true snapshotFlag adds 2.
                size += OhlcElement.ADAPTER.asRepeated().encodedSizeWithTag(2, element)
                if (snapshotFlag) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, snapshotFlag)
                // A negative seqNo is still written, as a ten-byte varint, since only 0 is
                // skipped.
                if (seqNo != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, seqNo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OhlcUpdate) {
                if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.productCode)
                // Elements are written in list order, each under tag 2, and the bytes written must
                // match the sizes summed in encodedSize.
                OhlcElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.element)
                if (value.snapshotFlag) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.snapshotFlag)
                if (value.seqNo != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.seqNo)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OhlcUpdate {
                var productCode: ProductCode? = null
                val element = mutableListOf<OhlcElement>()
                var snapshotFlag: Boolean = false
                var seqNo: Long = 0L
                // Each tag-2 record appends one element, so the list keeps wire order, while the
                // other fields keep the last value seen.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> productCode = ProductCode.ADAPTER.decode(reader)
                        2 -> element.add(OhlcElement.ADAPTER.decode(reader))
                        3 -> snapshotFlag = ProtoAdapter.BOOL.decode(reader)
                        4 -> seqNo = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OhlcUpdate(
                    productCode = productCode,
                    element = element,
                    snapshotFlag = snapshotFlag,
                    seqNo = seqNo,
                    unknownFields = unknownFields
                )
            }

            // Each element goes through OhlcElement.ADAPTER.redact, while productCode and the
            // scalar fields are copied unchanged.
            override fun redact(value: OhlcUpdate): OhlcUpdate = OhlcUpdate(
                productCode = value.productCode,
                element = value.element.redactElements(OhlcElement.ADAPTER),
                snapshotFlag = value.snapshotFlag,
                seqNo = value.seqNo,
                unknownFields = value.unknownFields
            )
        }

    }
}
