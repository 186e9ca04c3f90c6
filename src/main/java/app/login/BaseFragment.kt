/*
 * Adds nothing to BaseBindingFragment and only passes the layout resource id through.
 */
package app.login

import androidx.annotation.LayoutRes
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : BaseBindingFragment(contentLayoutId)
