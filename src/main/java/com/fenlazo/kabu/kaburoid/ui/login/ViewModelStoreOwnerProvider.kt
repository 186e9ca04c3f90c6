/*
 * Wraps a producer as a function that calls it again on every invoke, so nothing is cached.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
