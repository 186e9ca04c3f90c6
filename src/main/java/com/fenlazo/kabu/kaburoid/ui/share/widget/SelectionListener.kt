/*
 * Declares a single no-argument callback that implementers provide to react to a selection.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

interface SelectionListener{
    fun onSelected()
}
