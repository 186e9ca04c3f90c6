/*
 * Produces a ViewModelProvider.Factory on demand. The owner is resolved only when the factory is
 * requested, and its default factory is used when it has one; otherwise the fragment's is used.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelに渡すファクトリー分離するためのクラス
 */
class ViewModelFactoryProvider(
	private val fragment: Fragment,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

	/**
	 * Since the class is a () -> Factory function, an instance can be passed wherever a
	 * factory-producing lambda is expected.
	 */
	override fun invoke(): ViewModelProvider.Factory {
		// Reading value here is what resolves the lazy owner, on the first call.
		val owner = ownerLazy.value
		// オーナーのファクトリーがなければFragmentのファクトリーを使う
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
