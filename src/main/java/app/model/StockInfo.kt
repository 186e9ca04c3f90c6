/*
 * Declares the read-only naming fields and the PriceChange market type that a stock model exposes.
 */
package app.model

import trade.codes.PriceChange

/** 銘柄情報の基本インターフェース */
interface StockInfo {
    /** 銘柄コード */
    val code: String

    /** 銘柄名 */
    val name: String

    /** 表示用名称 */
    val displayName: String

    /** 短縮名称 */
    val shortName: String

    /**
     * 銘柄のフルネーム
     */
    val fullName: String

    val marketType: PriceChange
}
