/*
 * Defines one protobuf envelope that carries at most one of twenty payloads (OHLC, multi-OHLC,
 * board, chart, status notifications, heartbeat and auth response), plus any unrecognised fields
 * kept as raw bytes. The companion ADAPTER turns instances into wire bytes and back. encodedSize
 * and encode walk the payload fields in ascending field-number order and then append the retained
 * unknown bytes. decode reads tags until the message ends, fills one local per field and passes
 * them to the constructor. The init block enforces the one-payload rule on every path that builds
 * an instance, including decode and redact, and equals, hashCode and toString cover the same
 * twenty fields, so adding a payload means updating all of these members together.
 */
package app.proto

import app.ohlc.MultiOhlcSubscribeRequest
import app.ohlc.MultiOhlcSubscribeResponse
import app.ohlc.MultiOhlcUnsubscribeRequest
import app.ohlc.MultiOhlcUnsubscribeResponse
import app.ohlc.OhlcSubscribeRequest
import app.ohlc.OhlcSubscribeResponse
import app.ohlc.OhlcUnsubscribeRequest
import app.ohlc.OhlcUnsubscribeResponse
import app.ohlc.OhlcUpdate
import board.BoardSubscribeRequest
import board.BoardSubscribeResponse
import board.BoardUnsubscribeRequest
import board.BoardUnsubscribeResponse
import board.BoardUpdateMessage
import chart.ChartRequest
import chart.ChartResponse
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import marketdata.MarketStatusNotify
import marketdata.OrderStatusNotify

/**
 * Every payload property defaults to null, so an instance is built by naming only the one payload
 * it carries. For example, ClientMessage(heartbeat = hb) is a heartbeat envelope, and
 * ClientMessage() is an empty envelope with no payload. unknownFields holds the encoded bytes of
 * any tags this class does not recognise, so they survive a decode-then-encode round trip.
 */
class ClientMessage(
    val ohlcSubscribeRequest: OhlcSubscribeRequest? = null,
    val ohlcSubscribeResponse: OhlcSubscribeResponse? = null,
    val ohlcUnsubscribeRequest: OhlcUnsubscribeRequest? = null,
    val ohlcUnsubscribeResponse: OhlcUnsubscribeResponse? = null,
    val ohlcUpdateMessage: OhlcUpdate? = null,
    val multiOhlcSubscribeRequest: MultiOhlcSubscribeRequest? = null,
    val multiOhlcSubscribeResponse: MultiOhlcSubscribeResponse? = null,
    val multiOhlcUnsubscribeRequest: MultiOhlcUnsubscribeRequest? = null,
    val multiOhlcUnsubscribeResponse: MultiOhlcUnsubscribeResponse? = null,
    val boardSubscribeRequest: BoardSubscribeRequest? = null,
    val boardSubscribeResponse: BoardSubscribeResponse? = null,
    val boardUnsubscribeRequest: BoardUnsubscribeRequest? = null,
    val boardUnsubscribeResponse: BoardUnsubscribeResponse? = null,
    val boardUpdateMessage: BoardUpdateMessage? = null,
    val chartRequest: ChartRequest? = null,
    val chartResponse: ChartResponse? = null,
    val orderStatusNotify: OrderStatusNotify? = null,
    val marketStatusNotify: MarketStatusNotify? = null,
    val heartbeat: Heartbeat? = null,
    val httpAuthResponse: HttpAuthResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type parameter is Nothing, so this call can only throw an AssertionError and
     * never returns. Instances are made only through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

    /**
     * The check runs on every construction, so it also applies to decode and redact. Passing two
     * payloads, for example chartRequest and heartbeat, gives a count of 2 and an
     * IllegalArgumentException carrying the message below. Passing none gives 0 and is accepted.
     */
    init {
        // The payload fields form a oneof: at most one of them may be set.
        require(
            countNonNull(
                ohlcSubscribeRequest, ohlcSubscribeResponse, ohlcUnsubscribeRequest, ohlcUnsubscribeResponse,
                ohlcUpdateMessage, multiOhlcSubscribeRequest, multiOhlcSubscribeResponse,
                multiOhlcUnsubscribeRequest, multiOhlcUnsubscribeResponse, boardSubscribeRequest,
                boardSubscribeResponse, boardUnsubscribeRequest, boardUnsubscribeResponse, boardUpdateMessage,
                chartRequest, chartResponse, orderStatusNotify, marketStatusNotify, heartbeat, httpAuthResponse
            ) <= 1
        ) {
            "At most one of ohlc_subscribe_request, ohlc_subscribe_response, ohlc_unsubscribe_request, ohlc_unsubscribe_response, ohlc_update_message, multi_ohlc_subscribe_request, multi_ohlc_subscribe_response, multi_ohlc_unsubscribe_request, multi_ohlc_unsubscribe_response, board_subscribe_request, board_subscribe_response, board_unsubscribe_request, board_unsubscribe_response, board_update_message, chart_request, chart_response, order_status_notify, market_status_notify, heartbeat, http_auth_response may be non-null"
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientMessage> = object : ProtoAdapter<ClientMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientMessage::class,
            "type.googleapis.com/ClientMessage",
            Syntax.PROTO_3,
            null
        ) {
            // Each term adds nothing when its field is null, so the sum is the size of the single
            // set payload plus the unknown bytes. For example, a heartbeat whose own encoding is
            // empty costs 3 bytes: a 2-byte key (51 shifted left 3, or'd with wire type 2, is 410,
            // which needs two varint bytes), 1 length byte for 0, and 0 body bytes. This sum must
            // match what encode writes, since writers size the buffer from it.
            override fun encodedSize(value: ClientMessage): Int = 
                OhlcSubscribeRequest.ADAPTER.encodedSizeWithTag(11, value.ohlcSubscribeRequest) +
                OhlcSubscribeResponse.ADAPTER.encodedSizeWithTag(12, value.ohlcSubscribeResponse) +
                OhlcUnsubscribeRequest.ADAPTER.encodedSizeWithTag(13, value.ohlcUnsubscribeRequest) +
                OhlcUnsubscribeResponse.ADAPTER.encodedSizeWithTag(14, value.ohlcUnsubscribeResponse) +
                OhlcUpdate.ADAPTER.encodedSizeWithTag(15, value.ohlcUpdateMessage) +
                MultiOhlcSubscribeRequest.ADAPTER.encodedSizeWithTag(16, value.multiOhlcSubscribeRequest) +
                MultiOhlcSubscribeResponse.ADAPTER.encodedSizeWithTag(17, value.multiOhlcSubscribeResponse) +
                MultiOhlcUnsubscribeRequest.ADAPTER.encodedSizeWithTag(18, value.multiOhlcUnsubscribeRequest) +
                MultiOhlcUnsubscribeResponse.ADAPTER.encodedSizeWithTag(19, value.multiOhlcUnsubscribeResponse) +
                BoardSubscribeRequest.ADAPTER.encodedSizeWithTag(21, value.boardSubscribeRequest) +
                BoardSubscribeResponse.ADAPTER.encodedSizeWithTag(22, value.boardSubscribeResponse) +
                BoardUnsubscribeRequest.ADAPTER.encodedSizeWithTag(23, value.boardUnsubscribeRequest) +
                BoardUnsubscribeResponse.ADAPTER.encodedSizeWithTag(24, value.boardUnsubscribeResponse) +
                BoardUpdateMessage.ADAPTER.encodedSizeWithTag(25, value.boardUpdateMessage) +
                ChartRequest.ADAPTER.encodedSizeWithTag(31, value.chartRequest) +
                ChartResponse.ADAPTER.encodedSizeWithTag(32, value.chartResponse) +
                OrderStatusNotify.ADAPTER.encodedSizeWithTag(41, value.orderStatusNotify) +
                MarketStatusNotify.ADAPTER.encodedSizeWithTag(42, value.marketStatusNotify) +
                Heartbeat.ADAPTER.encodedSizeWithTag(51, value.heartbeat) +
                HttpAuthResponse.ADAPTER.encodedSizeWithTag(105, value.httpAuthResponse) +
                value.unknownFields.size

            // Writes fields in ascending number order with the same numbers as encodedSize and
            // decode. A null field writes nothing, so the output has at most one payload record
            // followed by the unknown bytes. Changing a number here without changing it in
            // encodedSize and decode would break round trips.
            override fun encode(writer: ProtoWriter, value: ClientMessage) {
                OhlcSubscribeRequest.ADAPTER.encodeWithTag(writer, 11, value.ohlcSubscribeRequest)
                OhlcSubscribeResponse.ADAPTER.encodeWithTag(writer, 12, value.ohlcSubscribeResponse)
                OhlcUnsubscribeRequest.ADAPTER.encodeWithTag(writer, 13, value.ohlcUnsubscribeRequest)
                OhlcUnsubscribeResponse.ADAPTER.encodeWithTag(writer, 14, value.ohlcUnsubscribeResponse)
                OhlcUpdate.ADAPTER.encodeWithTag(writer, 15, value.ohlcUpdateMessage)
                MultiOhlcSubscribeRequest.ADAPTER.encodeWithTag(writer, 16, value.multiOhlcSubscribeRequest)
                MultiOhlcSubscribeResponse.ADAPTER.encodeWithTag(writer, 17, value.multiOhlcSubscribeResponse)
                MultiOhlcUnsubscribeRequest.ADAPTER.encodeWithTag(writer, 18, value.multiOhlcUnsubscribeRequest)
                MultiOhlcUnsubscribeResponse.ADAPTER.encodeWithTag(writer, 19, value.multiOhlcUnsubscribeResponse)
                BoardSubscribeRequest.ADAPTER.encodeWithTag(writer, 21, value.boardSubscribeRequest)
                BoardSubscribeResponse.ADAPTER.encodeWithTag(writer, 22, value.boardSubscribeResponse)
                BoardUnsubscribeRequest.ADAPTER.encodeWithTag(writer, 23, value.boardUnsubscribeRequest)
                BoardUnsubscribeResponse.ADAPTER.encodeWithTag(writer, 24, value.boardUnsubscribeResponse)
                BoardUpdateMessage.ADAPTER.encodeWithTag(writer, 25, value.boardUpdateMessage)
                ChartRequest.ADAPTER.encodeWithTag(writer, 31, value.chartRequest)
                ChartResponse.ADAPTER.encodeWithTag(writer, 32, value.chartResponse)
                OrderStatusNotify.ADAPTER.encodeWithTag(writer, 41, value.orderStatusNotify)
                MarketStatusNotify.ADAPTER.encodeWithTag(writer, 42, value.marketStatusNotify)
                Heartbeat.ADAPTER.encodeWithTag(writer, 51, value.heartbeat)
                HttpAuthResponse.ADAPTER.encodeWithTag(writer, 105, value.httpAuthResponse)
                // Unknown bytes are written raw, already carrying their own tags, so unrecognised
                // data from a peer is passed on unchanged after the known payload.
                writer.writeBytes(value.unknownFields)
            }

            // Fills one local per field from the stream and builds the message only after the last
            // tag, so the one-payload check sees the whole input. If a stream carries two
            // different payload tags, both locals get set and the constructor throws instead of
            // returning a message. If the same tag repeats, the later value replaces the earlier
            // one.
            override fun decode(reader: ProtoReader): ClientMessage {
                // The token marks where this message's bytes begin and must be handed back to
                // endMessageAndGetUnknownFields after the loop. Nested decodes below take their
                // own tokens from the same reader in between.
                val token = reader.beginMessage()
                // These locals use their own names, but each maps to exactly one constructor
                // property in the return below; the field-number cases in the loop decide which
                // local a record lands in.
                var eventSubscribeRequest: OhlcSubscribeRequest? = null
                var eventSubscribeResponse: OhlcSubscribeResponse? = null
                var eventUnsubscribeRequest: OhlcUnsubscribeRequest? = null
                var eventUnsubscribeResponse: OhlcUnsubscribeResponse? = null
                var eventUpdateMessage: OhlcUpdate? = null
                var multipleEventSubscribeRequest: MultiOhlcSubscribeRequest? = null
                var multipleEventSubscribeResponse: MultiOhlcSubscribeResponse? = null
                var multipleEventUnsubscribeRequest: MultiOhlcUnsubscribeRequest? = null
                var multipleEventUnsubscribeResponse: MultiOhlcUnsubscribeResponse? = null
                var orderBookSubscribeRequest: BoardSubscribeRequest? = null
                var orderBookSubscribeResponse: BoardSubscribeResponse? = null
                var orderBookUnsubscribeRequest: BoardUnsubscribeRequest? = null
                var orderBookUnsubscribeResponse: BoardUnsubscribeResponse? = null
                var orderBookUpdateMessage: BoardUpdateMessage? = null
                var chartRequestVal: ChartRequest? = null
                var chartResponseVal: ChartResponse? = null
                var orderStatusNotifyVal: OrderStatusNotify? = null
                var marketStatusNotifyVal: MarketStatusNotify? = null
                var heartbeatVal: Heartbeat? = null
                var httpAuthResponseVal: HttpAuthResponse? = null

                // The loop ends only when nextTag reports the end of this message with -1. Every
                // other tag either decodes a known payload or is set aside as an unknown field, so
                // no bytes are left unread.
                while (true) {
                    // A tag here is the field number alone, such as 11 or 105, not the combined
                    // key with the wire type, which is why the cases below match the same numbers
                    // used in encode.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Each nested ADAPTER.decode reads one length-delimited sub-message from
                        // the shared reader and leaves the reader positioned at the next tag of
                        // this message.
                        11 -> eventSubscribeRequest = OhlcSubscribeRequest.ADAPTER.decode(reader)
                        12 -> eventSubscribeResponse = OhlcSubscribeResponse.ADAPTER.decode(reader)
                        13 -> eventUnsubscribeRequest = OhlcUnsubscribeRequest.ADAPTER.decode(reader)
                        14 -> eventUnsubscribeResponse = OhlcUnsubscribeResponse.ADAPTER.decode(reader)
                        15 -> eventUpdateMessage = OhlcUpdate.ADAPTER.decode(reader)
                        16 -> multipleEventSubscribeRequest = MultiOhlcSubscribeRequest.ADAPTER.decode(reader)
                        17 -> multipleEventSubscribeResponse = MultiOhlcSubscribeResponse.ADAPTER.decode(reader)
                        18 -> multipleEventUnsubscribeRequest = MultiOhlcUnsubscribeRequest.ADAPTER.decode(reader)
                        19 -> multipleEventUnsubscribeResponse = MultiOhlcUnsubscribeResponse.ADAPTER.decode(reader)
                        21 -> orderBookSubscribeRequest = BoardSubscribeRequest.ADAPTER.decode(reader)
                        22 -> orderBookSubscribeResponse = BoardSubscribeResponse.ADAPTER.decode(reader)
                        23 -> orderBookUnsubscribeRequest = BoardUnsubscribeRequest.ADAPTER.decode(reader)
                        24 -> orderBookUnsubscribeResponse = BoardUnsubscribeResponse.ADAPTER.decode(reader)
                        25 -> orderBookUpdateMessage = BoardUpdateMessage.ADAPTER.decode(reader)
                        31 -> chartRequestVal = ChartRequest.ADAPTER.decode(reader)
                        32 -> chartResponseVal = ChartResponse.ADAPTER.decode(reader)
                        41 -> orderStatusNotifyVal = OrderStatusNotify.ADAPTER.decode(reader)
                        42 -> marketStatusNotifyVal = MarketStatusNotify.ADAPTER.decode(reader)
                        51 -> heartbeatVal = Heartbeat.ADAPTER.decode(reader)
                        // Field 105 is far from the other numbers, but it decodes the same way.
                        // Any number not listed, such as 20 or 52, falls to readUnknownField and
                        // is kept rather than dropped.
                        105 -> httpAuthResponseVal = HttpAuthResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                // Returns the raw bytes of every field that went to readUnknownField, in the order
                // read. The result is empty when every tag was recognised.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)

                // Named arguments link each local to its property, so the differing local names
                // cannot swap payloads by position.
                return ClientMessage(
                    ohlcSubscribeRequest = eventSubscribeRequest,
                    ohlcSubscribeResponse = eventSubscribeResponse,
                    ohlcUnsubscribeRequest = eventUnsubscribeRequest,
                    ohlcUnsubscribeResponse = eventUnsubscribeResponse,
                    ohlcUpdateMessage = eventUpdateMessage,
                    multiOhlcSubscribeRequest = multipleEventSubscribeRequest,
                    multiOhlcSubscribeResponse = multipleEventSubscribeResponse,
                    multiOhlcUnsubscribeRequest = multipleEventUnsubscribeRequest,
                    multiOhlcUnsubscribeResponse = multipleEventUnsubscribeResponse,
                    boardSubscribeRequest = orderBookSubscribeRequest,
                    boardSubscribeResponse = orderBookSubscribeResponse,
                    boardUnsubscribeRequest = orderBookUnsubscribeRequest,
                    boardUnsubscribeResponse = orderBookUnsubscribeResponse,
                    boardUpdateMessage = orderBookUpdateMessage,
                    chartRequest = chartRequestVal,
                    chartResponse = chartResponseVal,
                    orderStatusNotify = orderStatusNotifyVal,
                    marketStatusNotify = marketStatusNotifyVal,
                    heartbeat = heartbeatVal,
                    httpAuthResponse = httpAuthResponseVal,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy where the one set payload is replaced by its own adapter's redacted
            // form and null fields stay null. Because the input already holds at most one payload,
            // the copy passes the init check. Unknown fields are dropped entirely, so a redacted
            // message re-encodes without them.
            override fun redact(value: ClientMessage): ClientMessage = ClientMessage(
                ohlcSubscribeRequest = value.ohlcSubscribeRequest?.let { OhlcSubscribeRequest.ADAPTER.redact(it) },
                ohlcSubscribeResponse = value.ohlcSubscribeResponse?.let { OhlcSubscribeResponse.ADAPTER.redact(it) },
                ohlcUnsubscribeRequest = value.ohlcUnsubscribeRequest?.let { OhlcUnsubscribeRequest.ADAPTER.redact(it) },
                ohlcUnsubscribeResponse = value.ohlcUnsubscribeResponse?.let { OhlcUnsubscribeResponse.ADAPTER.redact(it) },
                ohlcUpdateMessage = value.ohlcUpdateMessage?.let { OhlcUpdate.ADAPTER.redact(it) },
                multiOhlcSubscribeRequest = value.multiOhlcSubscribeRequest?.let { MultiOhlcSubscribeRequest.ADAPTER.redact(it) },
                multiOhlcSubscribeResponse = value.multiOhlcSubscribeResponse?.let { MultiOhlcSubscribeResponse.ADAPTER.redact(it) },
                multiOhlcUnsubscribeRequest = value.multiOhlcUnsubscribeRequest?.let { MultiOhlcUnsubscribeRequest.ADAPTER.redact(it) },
                multiOhlcUnsubscribeResponse = value.multiOhlcUnsubscribeResponse?.let { MultiOhlcUnsubscribeResponse.ADAPTER.redact(it) },
                boardSubscribeRequest = value.boardSubscribeRequest?.let { BoardSubscribeRequest.ADAPTER.redact(it) },
                boardSubscribeResponse = value.boardSubscribeResponse?.let { BoardSubscribeResponse.ADAPTER.redact(it) },
                boardUnsubscribeRequest = value.boardUnsubscribeRequest?.let { BoardUnsubscribeRequest.ADAPTER.redact(it) },
                boardUnsubscribeResponse = value.boardUnsubscribeResponse?.let { BoardUnsubscribeResponse.ADAPTER.redact(it) },
                boardUpdateMessage = value.boardUpdateMessage?.let { BoardUpdateMessage.ADAPTER.redact(it) },
                chartRequest = value.chartRequest?.let { ChartRequest.ADAPTER.redact(it) },
                chartResponse = value.chartResponse?.let { ChartResponse.ADAPTER.redact(it) },
                orderStatusNotify = value.orderStatusNotify?.let { OrderStatusNotify.ADAPTER.redact(it) },
                marketStatusNotify = value.marketStatusNotify?.let { MarketStatusNotify.ADAPTER.redact(it) },
                heartbeat = value.heartbeat?.let { Heartbeat.ADAPTER.redact(it) },
                httpAuthResponse = value.httpAuthResponse?.let { HttpAuthResponse.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Two envelopes are equal only when they hold the same unknown bytes and the same value in
     * every payload field. An empty envelope therefore differs from one that carries only
     * unrecognised fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientMessage) return false
        val unknown = unknownFields
        // Comparing the raw bytes first lets envelopes with different unrecognised data fail fast
        // before the twenty payload comparisons.
        if (unknown != other.unknownFields) return false
        // Every field is compared, not just the set one, so two envelopes with the same payload
        // object in different fields are not equal.
        return ohlcSubscribeRequest == other.ohlcSubscribeRequest && ohlcSubscribeResponse == other.ohlcSubscribeResponse && ohlcUnsubscribeRequest == other.ohlcUnsubscribeRequest && ohlcUnsubscribeResponse == other.ohlcUnsubscribeResponse && ohlcUpdateMessage == other.ohlcUpdateMessage && multiOhlcSubscribeRequest == other.multiOhlcSubscribeRequest && multiOhlcSubscribeResponse == other.multiOhlcSubscribeResponse && multiOhlcUnsubscribeRequest == other.multiOhlcUnsubscribeRequest && multiOhlcUnsubscribeResponse == other.multiOhlcUnsubscribeResponse && boardSubscribeRequest == other.boardSubscribeRequest && boardSubscribeResponse == other.boardSubscribeResponse && boardUnsubscribeRequest == other.boardUnsubscribeRequest && boardUnsubscribeResponse == other.boardUnsubscribeResponse && boardUpdateMessage == other.boardUpdateMessage && chartRequest == other.chartRequest && chartResponse == other.chartResponse && orderStatusNotify == other.orderStatusNotify && marketStatusNotify == other.marketStatusNotify && heartbeat == other.heartbeat && httpAuthResponse == other.httpAuthResponse
    }

    /**
     * Folds the unknown bytes and all twenty fields into one value, using the same fields as
     * equals, so equal messages always hash alike.
     */
    override fun hashCode(): Int {
        // Cached in the base class; 0 means not computed yet.
        var h = super.hashCode
        // A stored value of 0 is treated as not yet computed, so a message whose hash really comes
        // out as 0 is recomputed on each call; the result is the same each time.
        if (h != 0) return h
        // Starting from the unknown bytes means envelopes that differ only in unrecognised data
        // usually hash differently.
        h = unknownFields.hashCode()
        // Each step multiplies the running value by 37 before adding the next field's hash, with
        // Int overflow wrapping around. A null field adds 0, but it still shifts the later terms.
        // As a result, the same payload placed in two different fields gives different hashes.
        h = h * 37 + (ohlcSubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (ohlcSubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (ohlcUnsubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (ohlcUnsubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (ohlcUpdateMessage?.hashCode() ?: 0)
        h = h * 37 + (multiOhlcSubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (multiOhlcSubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (multiOhlcUnsubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (multiOhlcUnsubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (boardSubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (boardSubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (boardUnsubscribeRequest?.hashCode() ?: 0)
        h = h * 37 + (boardUnsubscribeResponse?.hashCode() ?: 0)
        h = h * 37 + (boardUpdateMessage?.hashCode() ?: 0)
        h = h * 37 + (chartRequest?.hashCode() ?: 0)
        h = h * 37 + (chartResponse?.hashCode() ?: 0)
        h = h * 37 + (orderStatusNotify?.hashCode() ?: 0)
        h = h * 37 + (marketStatusNotify?.hashCode() ?: 0)
        h = h * 37 + (heartbeat?.hashCode() ?: 0)
        h = h * 37 + (httpAuthResponse?.hashCode() ?: 0)
        // The value is stored in the base class, so later calls return it without walking the
        // fields again. This relies on the fields being read-only vals.
        super.hashCode = h
        return h
    }

    /**
     * Lists only the non-null payloads under their protobuf field names. With the one-payload
     * rule, the list has zero or one entry.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ohlcSubscribeRequest != null) result.add("ohlc_subscribe_request=$ohlcSubscribeRequest")
        if (ohlcSubscribeResponse != null) result.add("ohlc_subscribe_response=$ohlcSubscribeResponse")
        if (ohlcUnsubscribeRequest != null) result.add("ohlc_unsubscribe_request=$ohlcUnsubscribeRequest")
        if (ohlcUnsubscribeResponse != null) result.add("ohlc_unsubscribe_response=$ohlcUnsubscribeResponse")
        if (ohlcUpdateMessage != null) result.add("ohlc_update_message=$ohlcUpdateMessage")
        if (multiOhlcSubscribeRequest != null) result.add("multi_ohlc_subscribe_request=$multiOhlcSubscribeRequest")
        if (multiOhlcSubscribeResponse != null) result.add("multi_ohlc_subscribe_response=$multiOhlcSubscribeResponse")
        if (multiOhlcUnsubscribeRequest != null) result.add("multi_ohlc_unsubscribe_request=$multiOhlcUnsubscribeRequest")
        if (multiOhlcUnsubscribeResponse != null) result.add("multi_ohlc_unsubscribe_response=$multiOhlcUnsubscribeResponse")
        if (boardSubscribeRequest != null) result.add("board_subscribe_request=$boardSubscribeRequest")
        if (boardSubscribeResponse != null) result.add("board_subscribe_response=$boardSubscribeResponse")
        if (boardUnsubscribeRequest != null) result.add("board_unsubscribe_request=$boardUnsubscribeRequest")
        if (boardUnsubscribeResponse != null) result.add("board_unsubscribe_response=$boardUnsubscribeResponse")
        if (boardUpdateMessage != null) result.add("board_update_message=$boardUpdateMessage")
        if (chartRequest != null) result.add("chart_request=$chartRequest")
        if (chartResponse != null) result.add("chart_response=$chartResponse")
        if (orderStatusNotify != null) result.add("order_status_notify=$orderStatusNotify")
        if (marketStatusNotify != null) result.add("market_status_notify=$marketStatusNotify")
        if (heartbeat != null) result.add("heartbeat=$heartbeat")
        if (httpAuthResponse != null) result.add("http_auth_response=$httpAuthResponse")
        // The output looks like ClientMessage{heartbeat=…} when one payload is set and
        // ClientMessage{} when none is set. Unknown fields never appear in this text, even when
        // present.
        return result.joinToString(", ", "ClientMessage{", "}")
    }
}
