/*
 * Single-method callback for notifying that a list's items changed.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

interface ItemsChangedListener {
    fun onItemsChanged()
}
