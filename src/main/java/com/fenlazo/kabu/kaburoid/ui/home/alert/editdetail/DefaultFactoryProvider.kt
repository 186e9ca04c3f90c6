package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.q0_2
import androidx.lifecycle.k_2
import androidx.lifecycle.v0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Prefers the owner's default factory and falls back to the fragment's.
class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : Lambda<v0_2.b_2>(0),
    Function0<v0_2.b_2> {
    override fun invoke(): v0_2.b_2 = ((q0_2.a(lazy) as? k_2)?.C() ?: fragment.C())
}
