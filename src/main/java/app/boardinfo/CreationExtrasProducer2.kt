/*
 * Supplies CreationExtras for view model creation, preferring a given producer and falling back to
 * the lazily resolved store owner.
 */
package app.boardinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is only resolved when no producer was given; an owner without default factory
     * yields Empty extras.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: owner.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
