package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import androidx.annotation.LayoutRes
import com.fenlazo.kabu.kaburoid.R

sealed class TextItem(val text: String, @LayoutRes val layoutId: Int, val lines: Int = 1) {
    class EmptyText() : TextItem("", R.layout.item_blank)
    class CaptionText(text: String) : TextItem(text, R.layout.item_caption)
    class NoteText(text: String) : TextItem(text, R.layout.item_note_hint)
    class BodyText(text: String, lines: Int = 1) : TextItem(text, R.layout.item_body_text, lines)
    class HintText(text: String) : TextItem(text, R.layout.item_hint_text)
}
