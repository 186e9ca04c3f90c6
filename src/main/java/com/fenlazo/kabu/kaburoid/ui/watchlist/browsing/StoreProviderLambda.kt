package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner produced by the given function.
 */
class StoreProviderLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
