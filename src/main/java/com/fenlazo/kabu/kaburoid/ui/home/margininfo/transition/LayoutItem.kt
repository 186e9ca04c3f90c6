/*
 * Pairs a string resource id with the row layout it is drawn in, one subclass per row kind, so a
 * list can be described as plain data and inflated by layoutId.
 */
package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

sealed class LayoutItem(@StringRes val textId: Int, @LayoutRes val layoutId: Int) {
    /**
     * Blank passes 0 as textId, so it has no text to show and only takes up space.
     */
    class Blank : LayoutItem(0, R.layout.list_item_space)
    class Header(@StringRes textId: Int) : LayoutItem(textId, R.layout.list_item_margin_info_transition_header)
    /**
     * Footer, Divider and Spacer use the item name layouts 1, 2 and 3.
     */
    class Footer(@StringRes textId: Int) : LayoutItem(textId, R.layout.list_item_margin_info_transition_item_name1)
    class Divider(@StringRes textId: Int) : LayoutItem(textId, R.layout.list_item_margin_info_transition_item_name2)
    class Spacer(@StringRes textId: Int) : LayoutItem(textId, R.layout.list_item_margin_info_transition_item_name3)
}
