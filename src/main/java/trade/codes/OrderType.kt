package trade.codes

/** 売買区分 */
enum class OrderType(val value: String) {
    /** 0 */
    NONE("0"),
    /** 1 */
    BUY_SELL("1"),
    /** 2 */
    BUY("2"),
    UNKNOWN("");

    companion object {
        /** 通信値から型生成 */
        fun fromValue(value: String): OrderType{
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
