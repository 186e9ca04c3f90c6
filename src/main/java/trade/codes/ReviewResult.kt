package trade.codes

enum class ReviewResult {
    /** 評価OK */
    OK,
    /** 評価対象期間外 */
    NG_REVIEW_OUT,
    /** 同じバージョンに対して評価済み */
    NG_HAS_REVIEWED_WITH_SAME_VERSION,
    /** 指定された期間経過前 */
    NG_REVIEW_INTERVAL,
    /** 指定された回数に到達 */
    NG_REVIEW_COUNT
}
