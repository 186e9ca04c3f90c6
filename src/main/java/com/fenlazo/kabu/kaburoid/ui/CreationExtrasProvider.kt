/*
 * Supplies the CreationExtras for a ViewModel lookup in three steps: extras from the optional
 * producer are used first, then the default extras of the lazily resolved owner, and
 * CreationExtras.Empty if neither yields any.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val extras = producer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only when there is no producer or it returns null, so otherwise
        // the Lazy is never touched.
        val owner = lazy.value
        val hasDefault = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
