/*
 * Holds one news item and maps a six-element string list onto it, passing the body through
 * replaceBrWithNewline and resolving the category from its raw value.
 */
package app.model

import trade.codes.NewsCategoryType

/**
 * ニュース個別情報
 */
data class NewsBodyEntity(
    val timeStamp: String,
    val body: String,
    val newsCategoryTypeValue: String,
    val title: String,
    val headLineId: String,
    val fileLink: String
) {
    /**
     * Computed once at construction, so whatever fromValue does with the raw value happens when
     * the entity is created.
     */
    val newsCategoryType: NewsCategoryType = NewsCategoryType.fromValue(newsCategoryTypeValue)

    companion object Factory {
        fun fromList(values: List<String>): NewsBodyEntity {
            // Field order: timestamp, body, category value, title, headline id, file link; fewer
            // than six elements throws.
            return NewsBodyEntity(values[0], replaceBrWithNewline(values[1]), values[2], values[3], values[4], values[5])
        }
    }
}
