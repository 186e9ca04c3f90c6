/*
 * Chooses the ViewModel factory. The owner's default factory is used when the owner provides one;
 * otherwise the given fragment's own default factory is used.
 */
package app.orderpanel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // オーナーのファクトリがなければFragmentのデフォルトを使う
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        factoryOwner?.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
