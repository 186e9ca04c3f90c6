/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier by casting its result; a result
 * of any other type throws ClassCastException.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
