/*
 * Returns the lazily resolved owner's ViewModelStore when invoked; the owner is not resolved until
 * then.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
