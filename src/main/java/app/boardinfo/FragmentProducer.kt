/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package app.boardinfo

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
