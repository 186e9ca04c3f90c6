/*
 * Supplies ViewModel creation extras as a zero-argument function, so the owner is resolved only
 * when extras are requested and no explicit ones are produced.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the explicit extras if given, else the owner's defaults, else the empty extras.
class CreationExtrasProvider(
    private val extrasProducer: Function0<*>?,
    private val lazy: Lazy<*>,
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        // Reading lazy.value initializes the owner if it is not yet created; an owner without
        // default extras yields CreationExtras.Empty.
        val owner = lazy.value as? HasDefaultViewModelProviderFactory
        return if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
