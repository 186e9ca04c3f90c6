/*
 * Wraps one Fragment as a no-argument function returning that same instance on every call.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
