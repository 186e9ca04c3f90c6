/*
 * Supplies the ViewModelStore of the lazily resolved owner, so the owner is resolved only when the
 * store is first asked for.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return lazy.value.viewModelStore
    }
}
