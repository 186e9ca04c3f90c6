package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

sealed class LayoutItem(@StringRes val textId: Int, @LayoutRes val layoutId: Int) {
    class Blank : LayoutItem(0, R.layout.item_blank)
    class Header(@StringRes textId: Int) : LayoutItem(textId, R.layout.item_caption)
    class Footer(@StringRes textId: Int) : LayoutItem(textId, R.layout.item_footer)
    class Divider(@StringRes textId: Int) : LayoutItem(textId, R.layout.item_divider)
    class Spacer(@StringRes textId: Int) : LayoutItem(textId, R.layout.item_spacer)
}
