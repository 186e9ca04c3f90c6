/*
 * Returns the same wrapped Fragment on every call, without any lookup.
 */
package app.orderpanel

import androidx.fragment.app.Fragment

class ParentFragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
