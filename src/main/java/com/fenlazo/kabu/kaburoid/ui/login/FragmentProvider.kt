/*
 * Wraps one Fragment as a function that always returns it.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
