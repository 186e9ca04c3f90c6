/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * when it provides one, otherwise the given fragment's default factory. The Lazy resolves the
 * owner on the first call and reuses it after that.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: kotlin.Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerOf = lazy.value
        var factory: ViewModelProvider.Factory? = null
        if (ownerOf is HasDefaultViewModelProviderFactory) {
            factory = ownerOf.defaultViewModelProviderFactory
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
