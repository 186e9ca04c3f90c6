/*
 * Wraps a lambda as a Function0, so each invoke calls the lambda again for a ViewModelStoreOwner.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
