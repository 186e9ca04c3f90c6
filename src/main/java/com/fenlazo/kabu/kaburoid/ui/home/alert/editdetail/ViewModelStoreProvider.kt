package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import androidx.fragment.app.q0_2
import androidx.lifecycle.y0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the view model store of the lazily resolved owner.
class ViewModelStoreProvider(private val lazy: Lazy<*>) : Lambda<y0_2>(0), Function0<y0_2> {
    override fun invoke(): y0_2 = q0_2.a(lazy).O()
}
