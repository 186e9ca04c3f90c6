package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.fragment.app.q0_2
import androidx.lifecycle.k_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the explicit extras if given, else the owner's defaults, else the empty extras.
class CreationExtrasProvider(
    private val extrasProducer: Function0<*>?,
    private val lazy: Lazy<*>,
) : Lambda<f0.a_2>(0),
    Function0<f0.a_2> {
    override fun invoke(): f0.a_2 {
        val extras = extrasProducer?.invoke() as f0.a_2?
        if (extras != null) {
            return extras
        }
        val owner = q0_2.a(lazy) as? k_2
        return if (owner != null) owner.D() else f0.a_2.a_3.b
    }
}
