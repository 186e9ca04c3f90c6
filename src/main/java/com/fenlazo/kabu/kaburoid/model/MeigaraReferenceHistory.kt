/*
 * Holds a stock code, a market code and a short stock name, each defaulting to an empty string;
 * equals compares only the two codes and ignores stockNameShort.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 名柄参照記録
 */
@JsonClass(generateAdapter = true)
data class MeigaraReferenceHistory(
  /**
   * 銘柄コード
   */
  @Json(name = "stockCode")
  val stockCode: String = "",
  /**
   * 市場コード
   */
  @Json(name = "marketCode")
  val marketCode: String = "",
  /**
   * 銘柄略称
   */
  @Json(name = "stockNameShort")
  val stockNameShort: String = "",
) {
  val fullCode: String
    get() = stockCode + marketCode

  override fun equals(other: Any?): Boolean {
    return other is MeigaraReferenceHistory &&
      this.stockCode == other.stockCode &&
      this.marketCode == other.marketCode
  }

  /**
   * Matches equals because equal entries share fullCode; the codes "12"+"3" and "1"+"23" share a
   * hash yet are not equal.
   */
  override fun hashCode(): Int {
    return this.fullCode.hashCode()
  }
}
