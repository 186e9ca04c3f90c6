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
 * @param product_code
 *      株式商品コード構造体
 * @param element
 *      OHLC要素リスト
 * @param snapshot_flag
 *      スナップショットフラグ
 */
class OhlcUpdate(
    val product_code: ProductCode? = null,
    element: List<OhlcElement> = emptyList(),
    val snapshot_flag: Boolean = false,
    val seq_no: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OhlcUpdate, Nothing>(ADAPTER, unknownFields) {
    val element: List<OhlcElement> = immutableCopyOf("element", element)

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OhlcUpdate) return false
        if (unknownFields != other.unknownFields) return false
        if (product_code != other.product_code) return false
        if (element != other.element) return false
        if (snapshot_flag != other.snapshot_flag) return false
        if (seq_no != other.seq_no) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_code?.hashCode() ?: 0)
            result = result * 37 + element.hashCode()
            result = result * 37 + snapshot_flag.hashCode()
            result = result * 37 + seq_no.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_code != null) result += """product_code=$product_code"""
        if (element.isNotEmpty()) result += """element=$element"""
        result += """snapshot_flag=$snapshot_flag"""
        result += """seq_no=$seq_no"""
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
                if (product_code != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, product_code)
                size += OhlcElement.ADAPTER.asRepeated().encodedSizeWithTag(2, element)
                if (snapshot_flag) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, snapshot_flag)
                if (seq_no != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, seq_no)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OhlcUpdate) {
                if (value.product_code != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.product_code)
                OhlcElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.element)
                if (value.snapshot_flag) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.snapshot_flag)
                if (value.seq_no != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.seq_no)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OhlcUpdate {
                var productCode: ProductCode? = null
                val element = mutableListOf<OhlcElement>()
                var snapshotFlag: Boolean = false
                var seqNo: Long = 0L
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
                    product_code = productCode,
                    element = element,
                    snapshot_flag = snapshotFlag,
                    seq_no = seqNo,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: OhlcUpdate): OhlcUpdate = OhlcUpdate(
                product_code = value.product_code,
                element = value.element.redactElements(OhlcElement.ADAPTER),
                snapshot_flag = value.snapshot_flag,
                seq_no = value.seq_no,
                unknownFields = value.unknownFields
            )
        }

    }
}
