/*
 * Wraps an inflated data binding in a RecyclerView view holder; the private constructor makes
 * create the only way to build one.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder private constructor(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        // The view type is the layout resource to inflate
        fun create(parent: ViewGroup, @LayoutRes viewType: Int): BindingViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            // The !! throws if the layout has no data binding.
            val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            return BindingViewHolder(binding)
        }
    }
}
