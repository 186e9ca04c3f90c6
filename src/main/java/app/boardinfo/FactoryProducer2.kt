/*
 * Chooses the factory for a fragment's view model: the store owner's default factory when it
 * offers one, otherwise the fragment's own default factory.
 */
package app.boardinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        owner.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelProviderFactory
            } else {
                // Returning null here hands the choice to the fragment's factory through the elvis
                // operator.
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
}
