/*
 * Groups rows of title, detail, unit and caution columns into content entries. A row with a title
 * starts a new entry. A title-less row appends its detail and unit to the latest entry, so each
 * entry's detail and unit lists stay index-aligned.
 */
package app.model

data class KabunushiTelvolixContent(
    val title: String,
    val details: MutableList<String>,
    val units: MutableList<String>,
    val caution: String
) {
    companion object {
        fun fromRows(values: List<List<String>>): List<KabunushiTelvolixContent> {
            val contentList = mutableListOf<KabunushiTelvolixContent>()
            for (item in values) {
                // The first row must carry a title, since a continuation row reads the last entry
                // of the list.
                if (item[0].isEmpty()) {
                    // タイトルが空の行は直前の項目の続き
                    val content = contentList[contentList.size - 1]
                    content.details.add(item[1])
                    content.units.add(item[2])
                } else {
                    contentList.add(
                        KabunushiTelvolixContent(
                            replaceBrWithNewline(item[0]),
                            mutableListOf(replaceBrWithNewline(item[1])),
                            mutableListOf(item[2]),
                            replaceBrWithNewline(item[3])
                        )
                    )
                }
            }

            return contentList
        }
    }
}
