/*
 * DiffUtil callback that reports every item pair as different, so each update removes and
 * reinserts all rows.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import androidx.recyclerview.widget.DiffUtil

fun <T> alwaysDifferent(): DiffUtil.ItemCallback<T> {
    return object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = false
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = false
    }
}

object ItemDiffUtils {
    /**
     * Fully qualified, since an unqualified call here would resolve to this member and recurse.
     */
    fun <T> alwaysDifferent(): DiffUtil.ItemCallback<T> = com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent()
}
