/*
 * Maps push notification type codes to enum constants, and each constant to a fixed notification
 * id from 0 to 3.
 */
package trade.codes

/***
 * プッシュ通知種別
 * @param value データ値
 */
enum class PushNoticeType(val value: String) {
    // 01：約定
    Rentaria("01"),
    // 02：逆指値発動
    StopPriceFired("02") ,
    // 03：価格アラート
    PriceAlert("03") ,
    // 不定
    Unknown("unknown") ;

    fun notificationId(): Int {
        return when(this) {
            Rentaria -> 1
            StopPriceFired -> 2
            PriceAlert -> 3
            Unknown -> 0
        }
    }

    companion object {
        /**
         * A null argument never equals a constant's code, so it returns Unknown, as does the
         * literal "unknown" or any unlisted code.
         */
        fun fromValue(value: String?): PushNoticeType{
            PushNoticeType.values().forEach {
                if(it.value == value){
                    return it
                }
            }
            return Unknown
        }
    }
}
