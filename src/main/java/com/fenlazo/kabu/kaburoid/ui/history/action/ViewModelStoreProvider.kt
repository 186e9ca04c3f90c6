/*
 * Supplies the ViewModelStore of a lazily resolved owner as a Function0, reading the owner only
 * when invoked.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
