/*
 * Supplies the ViewModel factory as a zero-argument function, evaluated on each invoke rather than
 * at construction.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Prefers the owner's default factory and falls back to the fragment's.
class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * Reading lazy.value initializes the owner on first use; an owner that is not a
     * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = ((lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
