package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the view model store of the lazily resolved owner.
class ViewModelStoreProvider(private val lazy: Lazy<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (lazy.value as ViewModelStoreOwner).viewModelStore
}
