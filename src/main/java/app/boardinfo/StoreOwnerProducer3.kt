/*
 * Delegates to the given producer, so the store owner is looked up anew on every call.
 */
package app.boardinfo

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer3(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
