/*
 * Holds a literal text, the row layout that shows it and a line count that defaults to 1; this is
 * the value side of the rows that LayoutItem names.
 */
package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import androidx.annotation.LayoutRes
import com.fenlazo.kabu.kaburoid.R

/**
 * Only BodyText lets callers set lines; every other subclass keeps 1.
 */
sealed class TextItem(val text: String, @LayoutRes val layoutId: Int, val lines: Int = 1) {
    /**
     * EmptyText uses the same space layout as LayoutItem.Blank.
     */
    class EmptyText() : TextItem("", R.layout.list_item_space)
    /**
     * CaptionText shares the header layout with LayoutItem.Header.
     */
    class CaptionText(text: String) : TextItem(text, R.layout.list_item_margin_info_transition_header)
    class NoteText(text: String) : TextItem(text, R.layout.list_item_margin_info_transition_item_value1)
    class BodyText(text: String, lines: Int = 1) : TextItem(text, R.layout.list_item_margin_info_transition_item_value2, lines)
    class HintText(text: String) : TextItem(text, R.layout.list_item_margin_info_transition_item_value3)
}
