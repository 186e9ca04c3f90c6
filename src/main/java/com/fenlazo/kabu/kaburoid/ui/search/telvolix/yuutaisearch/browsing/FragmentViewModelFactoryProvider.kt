/*
 * Supplies a ViewModelProvider.Factory on demand as a function object: when invoked, it resolves
 * the lazy store owner and uses that owner's default factory if the owner offers one, otherwise
 * the fragment's default factory.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 拡張関数で ViewModel 作成時に Fragment の ViewModel ProviderFactory を利用できるようにする
 */
class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy only here delays creating the owner until a factory is first requested.
        val storeOwner = storeOwnerLazy.value
        val factory = storeOwner.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        }
        // A null factory means the owner has no default factory, so the fragment's is used.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
