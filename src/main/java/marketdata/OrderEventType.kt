/*
 * Maps order event numbers 0 through 13 to enum constants and back, and supplies a Wire adapter
 * that uses proto3 varints. The events cover acceptance, completion and rejection of new orders,
 * changes and cancels, plus executions, expiry, trigger firing and MTL_CHANGE.
 */
package marketdata

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OrderEventType(
  override val value: Int,
) : WireEnum {
  /**
   * 発注受付
   */
  ORDER_ACCEPT(0),
  /**
   * 発注完了
   */
  ORDER_COMPLETE(1),
  /**
   * 発注却下
   */
  ORDER_REJECT(2),
  /**
   * 注文訂正受付
   */
  CHANGE_ACCEPT(3),
  /**
   * 注文訂正完了
   */
  CHANGE_COMPLETE(4),
  /**
   * 注文訂正却下
   */
  CHANGE_REJECT(5),
  /**
   * 注文取消受付
   */
  CANCEL_ACCEPT(6),
  /**
   * 注文取消完了
   */
  CANCEL_COMPLETE(7),
  /**
   * 注文取消却下
   */
  CANCEL_REJECT(8),
  /**
   * 部分約定
   */
  PARTIALLY_EXECUTE(9),
  /**
   * 全量約定
   */
  FULLY_EXECUTE(10),
  /**
   * 有効期限満了
   */
  EXPIRE(11),
  /**
   * トリガー発動
   */
  TRIGGER_FIRE(12),
  MTL_CHANGE(13),
  ;

  companion object {
    /**
     * ORDER_ACCEPT (0) is the value a proto3 field of this type takes when absent, and a number
     * that fromValue cannot map fails to decode.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrderEventType> = object : EnumAdapter<OrderEventType>(
      OrderEventType::class, Syntax.PROTO_3, ORDER_ACCEPT
    ) {
      override fun fromValue(`value`: Int) = OrderEventType.fromValue(value)
    }

    /**
     * Negative numbers and numbers above 13 give null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): OrderEventType? = when (value) {
      0 -> ORDER_ACCEPT
      1 -> ORDER_COMPLETE
      2 -> ORDER_REJECT
      3 -> CHANGE_ACCEPT
      4 -> CHANGE_COMPLETE
      5 -> CHANGE_REJECT
      6 -> CANCEL_ACCEPT
      7 -> CANCEL_COMPLETE
      8 -> CANCEL_REJECT
      9 -> PARTIALLY_EXECUTE
      10 -> FULLY_EXECUTE
      11 -> EXPIRE
      12 -> TRIGGER_FIRE
      13 -> MTL_CHANGE
      else -> null
    }
  }
}
