/*
 * Returns the same captured fragment on every call, wherever a () -> Fragment is expected.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 */
class FragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
