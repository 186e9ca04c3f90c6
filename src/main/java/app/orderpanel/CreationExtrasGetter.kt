/*
 * Supplies ViewModel creation extras on demand. An explicit producer's result is used first.
 * Otherwise the owner's default extras are used when the owner offers a default factory. Failing
 * both, the extras are empty.
 */
package app.orderpanel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner lookup, the same as having no
        // producer.
        extrasProducer?.invoke()?.let { return it }
        // 指定がなければオーナーのデフォルト値、それもなければ空
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
