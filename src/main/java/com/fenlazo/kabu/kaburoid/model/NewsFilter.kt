/*
 * Keeps the user's news search conditions, turns them into request query parameters, and can be
 * stored as JSON or as a Parcel. Category and sort are held as raw codes, with typed getters and
 * setters. The detail-category helpers look up the list given to setCategories. That list is left
 * out of JSON, the Parcel, equals and toString, so after a restore the helpers return empty
 * results until setCategories is called again.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.NewOldType
import trade.codes.NewsCategoryType
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.DebugLog as Logger
import app.util.formatDaysAgo
import app.util.formatNow
import app.util.matchesPattern
import app.util.reformatDateTime

/**
 * ニュース検索フィルター。定数は [NewOldType] / [NewsCategoryType] を直接使用。
 *
 * - [sortTypeValue] : 並び順（→ `dot` クエリパラメーター）
 * - [newsCategoryCode] : カテゴリコード（→ `ret` クエリパラメーター）
 * - [detailNewsCategoryCode] : 詳細カテゴリコード（→ `cat` クエリパラメーター）
 */
@JsonClass(generateAdapter = true)
data class NewsFilter(
    @Json(name = "keyword") var keyword: String = "",
    @Json(name = "specifySearchPeriod") var specifySearchPeriod: Boolean = false,
    @Json(name = "startDate") var startDate: String = "",
    @Json(name = "endDate") var endDate: String = "",
    @Json(name = "newsCategoryCode") var newsCategoryCode: String = NewsCategoryType.ALL.value,
    @Json(name = "detailNewsCategoryCode") var detailNewsCategoryCode: String = "",
    @Json(name = "sortTypeValue") var sortTypeValue: String = NewOldType.NEW.value,
) : Parcelable {
    // カテゴリ一覧は setCategories で設定され、シリアライズ対象外。
    @Transient
    private val categories = mutableListOf<NewsCategory>()

    val sortType: NewOldType get() = NewOldType.fromValue(sortTypeValue)

    val newsCategoryType: NewsCategoryType get() = NewsCategoryType.fromValue(newsCategoryCode)

    fun setSortType(sortType: NewOldType) { sortTypeValue = sortType.value }

    fun setNewsCategoryType(newsCategoryType: NewsCategoryType) {
        // Re-selecting the current type keeps the detail code. A new type clears it, because
        // detail codes belong to one category and a stale code would still be sent as cat.
        if (newsCategoryType == this.newsCategoryType) return
        newsCategoryCode = newsCategoryType.value
        detailNewsCategoryCode = ""
    }

    /** カテゴリ一覧を置き換える */
    fun setCategories(items: List<NewsCategory>) {
        categories.clear()
        categories.addAll(items)
    }

    fun selectDetailCategory(index: Int) {
        // Uses the first category whose type matches the current one. With no match, the detail
        // code becomes empty.
        val category = categories.firstOrNull { it.categoryType == newsCategoryType }
        detailNewsCategoryCode = category?.detailNewsCategories?.get(index)?.categoryCode ?: ""
    }

    fun getDetailCategoryLabel(context: Context): String {
        // Without a detail code, the empty_value string resource is shown. With one, the name
        // lookup can still return empty text if the code is not in the list.
        return if (detailNewsCategoryCode.isNotEmpty()) getDetailCategoryName() else context.getString(R.string.empty_value)
    }

    fun getDetailCategoryName(): String {
        val category = categories.firstOrNull { it.categoryType == newsCategoryType }
        val detail = category?.detailNewsCategories?.firstOrNull { it.categoryCode == detailNewsCategoryCode }
        return detail?.categoryName ?: ""
    }

    fun getDetailCategoryNames(): List<String> {
        val category = categories.firstOrNull { it.categoryType == newsCategoryType }
        return category?.detailNewsCategories?.map { it.categoryName } ?: emptyList()
    }

    fun indexOfDetailCategory(): Int {
        // Returns 0 when no category matches the current type, and -1 when the category exists but
        // has no detail with the current code.
        val category = categories.firstOrNull { it.categoryType == newsCategoryType } ?: return 0
        return category.detailNewsCategories.indexOfFirst { it.categoryCode == detailNewsCategoryCode }
    }

    fun buildQueryMap(baseQueries: Map<String, String>, isMarketNews: Boolean = false): Map<String, String> =
        buildMap {
            // Base queries are added first, so any key set below replaces a base value with the
            // same name.
            putAll(baseQueries)
            if (keyword.isNotEmpty()) put("kwd", keyword)
            // 有効な期間指定があればその期間、市場ニュースのレポートは直近90日を dat=2 で指定し、それ以外は dat=1
            when {
                // The branches are tried in order. A user period applies only when it is enabled
                // and both dates pass the yyyyMMdd check; otherwise a market REPORT search gets
                // the last 90 days. For example, an enabled period with a malformed end date falls
                // through to the next branch.
                specifySearchPeriod && startDate.matchesPattern("yyyyMMdd") && endDate.matchesPattern("yyyyMMdd") -> {
                    put("dat", "2")
                    put("dsf", startDate)
                    put("dst", endDate)
                }
                isMarketNews && newsCategoryType == NewsCategoryType.REPORT -> {
                    put("dat", "2")
                    put("dsf", formatDaysAgo(90L, "yyyyMMdd"))
                    put("dst", formatNow("yyyyMMdd"))
                }
                else -> put("dat", "1")
            }
            // ret and dot are always sent; kwd and cat are sent only when non-empty.
            put("ret", newsCategoryCode)
            if (detailNewsCategoryCode.isNotEmpty()) put("cat", detailNewsCategoryCode)
            put("dot", sortTypeValue)
        }

    /**
     * Reformats both dates from yyyyMMdd to yyyy/MM/dd and joins them with a wave dash.
     */
    fun getDateRangeLabel(): String =
        "${startDate.reformatDateTime("yyyyMMdd", "yyyy/MM/dd")}\u301c${
            endDate.reformatDateTime("yyyyMMdd", "yyyy/MM/dd")
        }"

    fun applyDefaultDateRange() {
        // Fills both dates together when either one is missing, replacing a date that was already
        // set.
        if (startDate.isEmpty() || endDate.isEmpty()) {
            startDate = formatDaysAgo(90L, "yyyyMMdd")
            endDate = formatNow("yyyyMMdd")
        }
    }

    fun hasSearchCondition(isIndividualNews: Boolean): Boolean {
        Logger.log(toString())
        // A non-ALL category counts only for individual news, while a detail category counts in
        // every case.
        return when {
            keyword.isNotEmpty() -> true
            specifySearchPeriod -> true
            isIndividualNews && newsCategoryType != NewsCategoryType.ALL -> true
            detailNewsCategoryCode.isNotEmpty() -> true
            else -> false
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(keyword)
            // The flag is written as 1 or 0 and read back as non-zero. Field order must match
            // createFromParcel.
            writeInt(if (specifySearchPeriod) 1 else 0)
            writeString(startDate)
            writeString(endDate)
            writeString(newsCategoryCode)
            writeString(detailNewsCategoryCode)
            writeString(sortTypeValue)
        }
    }

    class NewsFilterCreator : Parcelable.Creator<NewsFilter> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                NewsFilter(
                    keyword = readString()!!,
                    specifySearchPeriod = (readInt() != 0),
                    startDate = readString()!!,
                    endDate = readString()!!,
                    newsCategoryCode = readString()!!,
                    detailNewsCategoryCode = readString()!!,
                    sortTypeValue = readString()!!,
                )
            }

        override fun newArray(size: Int): Array<NewsFilter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFilter> = NewsFilterCreator()
    }
}
