/*
 * Adapts any zero-argument producer into one whose result is typed as a ViewModelStoreOwner.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the store owner from the given producer.
class StoreOwnerProvider(private val provider: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The producer runs again on every call, and a result that is not a ViewModelStoreOwner throws
     * ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner = (provider.invoke() as ViewModelStoreOwner)
}
