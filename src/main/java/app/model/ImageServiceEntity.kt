/*
 * Pairs a trade date with an image URL, taken from the first two list entries.
 */
package app.model

data class ImageServiceEntity(
    var tradeDate: String,
    var imageUrl: String,
) {
    companion object {
        fun fromList(values: List<String>) = ImageServiceEntity(
            tradeDate = values[0],
            imageUrl = values[1],
        )
    }
}
