/*
 * ProductType lists the product kinds with their protobuf numbers, and ADAPTER converts between
 * numbers and constants, with OTHER (0) as the proto3 default.
 */
package market.quote

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 商品類型
 */
enum class ProductType(override val value: Int) : WireEnum {
  /**
   * 預設值
   */
  OTHER(0),
  /**
   * 股票
   */
  STOCK(1),
  /**
   * 指數期貨
   */
  INDEX_FUTURES(2),
  /**
   * 指數選擇權
   */
  INDEX_OPTION(3),
  /**
   * 指數
   */
  INDEX(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductType> = object : EnumAdapter<ProductType>(
      ProductType::class, 
      Syntax.PROTO_3, 
      OTHER
    ) {
      override fun fromValue(value: Int): ProductType? = ProductType.fromValue(value)
    }
    @JvmStatic
    fun fromValue(value: Int): ProductType? = when (value) {
      0 -> OTHER
      1 -> STOCK
      2 -> INDEX_FUTURES
      3 -> INDEX_OPTION
      4 -> INDEX
      else -> null
    }
  }
}
