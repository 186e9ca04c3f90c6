/*
 * Parses order-kind codes "0" to "2" into enum constants, and any other input, including an empty
 * string, resolves to UNKNOWN.
 */
package trade.codes

/** 注文種別 */
enum class OrderKind(val value: String) {
    /** 0 */
    NONE("0"),
    /** 1 */
    BUY_SELL("1"),
    /** 2 */
    BUY("2"),
    UNKNOWN("");

    companion object {
        /** 通信値から型生成 */
        fun fromValue(value: String): OrderKind{
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
