/*
 * Lists market ranking kinds, each with the string value used to look it up, and maps each kind to
 * its list row layout, table heading and difference colour. fromValue turns a string back into a
 * kind.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/** ランキングタイプ */
enum class RankingType(val value: String) {
    /** 値上り率 */
    RAISE("raise"),
    /** 値下り率 */
    REDUCE("reduce"),
    /** 出来高上位 */
    VOLUME("volume"),
    /** 売買代金上位 */
    TVALUE("tvalue"),
    /** 売り増加 */
    INC_SELL("incSell"),
    /** 売り減少 */
    DEC_SELL("decSell"),
    /** 買い増加 */
    INC_BUY("incBuy"),
    /** 買い減少 */
    DEC_BUY("decBuy");

    /**
     * リストのアダプタのレイアウトID
     */
    fun adapterLayoutId(): Int {
        // The rate rankings get the five-column row, and every other kind gets the four-column
        // row.
        return when (this) {
            REDUCE,
            RAISE -> R.layout.list_item_market_ranking_5_columns
            INC_SELL,
            DEC_SELL,
            INC_BUY,
            DEC_BUY,
            VOLUME,
            TVALUE -> R.layout.list_item_market_ranking_4_columns
        }
    }

    /**
     * 表の見出し
     */
    fun tableTitleId(): Int {
        // There is no else branch, so a new entry will not compile until it has a heading here.
        return when (this) {
            RAISE -> R.string.ranking_table_title_raise
            REDUCE -> R.string.ranking_table_title_reduce
            INC_SELL -> R.string.ranking_table_title_inc_sell
            DEC_SELL -> R.string.ranking_table_title_dec_sell
            INC_BUY -> R.string.ranking_table_title_inc_buy
            DEC_BUY -> R.string.ranking_table_title_dec_buy
            TVALUE -> R.string.ranking_table_title_tvalue
            VOLUME -> R.string.ranking_table_title_volume
        }
    }

    /**
     * 差分値の文字色
     */
    fun diffValueTextColorId(): Int {
        // Increases use the up colour, decreases the down colour, and volume and trading value use
        // black.
        return when (this) {
            // 上昇・増加
            RAISE,INC_SELL,INC_BUY -> R.color.board_change_up
            // 下落・減少
            REDUCE, DEC_SELL, DEC_BUY -> R.color.board_change_down
            VOLUME, TVALUE -> R.color.ln_black
        }
    }

    companion object {
        fun fromValue(value: String): RankingType{
            // Matching is exact and case-sensitive, so "incsell" throws instead of returning
            // INC_SELL.
            return RankingType.values().find { it.value == value } ?: throw UnknownEnumValueException(value, RankingType::class.java.simpleName)
        }
    }
}
