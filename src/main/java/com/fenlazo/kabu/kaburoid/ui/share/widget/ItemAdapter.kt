/*
 * Base RecyclerView adapter that keeps its items in its own mutable list, seeded from
 * initialItems.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<T>(initialItems: List<T> = emptyList()) : RecyclerView.Adapter<BindingViewHolder>() {

    val items: MutableList<T> = mutableListOf()

    init {
        this.items.addAll(initialItems)
    }

    fun getItem(index: Int) = items[index]

    /**
     * Replaces the whole list and redraws every row, with no per-item animation.
     */
    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
