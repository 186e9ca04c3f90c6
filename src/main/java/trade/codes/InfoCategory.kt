package trade.codes

/**
 * お知らせ区分名
 */
enum class InfoCategory{
    /** 権利確定月 */
    KenriKakuteizuki,
    /** テーマ別銘柄 */
    PoplarGenres,
    /** 取得金額目安 */
    ShutokuKingakuMeyasu,
    /** 優待利回り */
    TelvolixRimawari,
    /** 条件指定 */
    JoukenShitei,
    /** ホーム画面のお知らせ */
    HomeMessage,
    Keyword
}
