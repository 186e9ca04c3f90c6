/*
 * Holds a genre's id, title and optional url, and turns it into a selection item.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.SelectionItem

data class TelvolixGenre (
    val id: String,
    val title: String,
    val url: String = ""
) {
    fun toSelectionItem() = SelectionItem(title, id)
}
