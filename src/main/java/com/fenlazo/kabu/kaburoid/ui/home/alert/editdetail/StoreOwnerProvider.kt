package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.lifecycle.z0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the store owner from the given producer.
class StoreOwnerProvider(private val provider: Function0<*>) : Lambda<z0_2>(0), Function0<z0_2> {
    override fun invoke(): z0_2 = (provider.invoke() as z0_2)
}
