/*
 * Gives fragments and activities a binding for an already inflated view and reuses any earlier
 * one. Data bindings go through DataBindingUtil, and other ViewBinding classes go through their
 * static bind method, with the result cached in a view tag.
 */
package com.fenlazo.kabu.kaburoid.util

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of a fragment's view, made from the view the fragment inflated from its layout. */
inline fun <reified T : ViewBinding> fragmentBinding(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> bindView(T::class.java, fragment.requireView()) { fragment.viewLifecycleOwner } }

/**
 * dataBinding, viewBinding and bindingProperty are plain aliases of fragmentBinding.
 */
inline fun <reified T : ViewBinding> dataBinding() = fragmentBinding<T>()

inline fun <reified T : ViewBinding> viewBinding() = fragmentBinding<T>()

inline fun <reified T : ViewBinding> bindingProperty() = fragmentBinding<T>()

/** The binding of an activity's content view, the layout it was constructed with. */
inline fun <reified T : ViewBinding> AppCompatActivity.lazyBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Takes the first child of android.R.id.content, so it must be read after setContentView; the
    // lazy caches it without locking.
    bindView(T::class.java, findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) { this }
}

fun <T : ViewBinding> bindView(type: Class<T>, view: View, lifecycleOwner: () -> LifecycleOwner): T {
    if (ViewDataBinding::class.java.isAssignableFrom(type)) {
        // An existing data binding on the view is reused, and only a new one gets the lifecycle
        // owner, which is why the owner is supplied as a function.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
            ?: DataBindingUtil.bind<ViewDataBinding>(view)!!.also { it.lifecycleOwner = lifecycleOwner() }
        return type.cast(binding)!!
    }
    // Other bindings are made by reflection on the static bind(View) and stored in a tag keyed by
    // the class's hashCode, so later reads return the same instance.
    @Suppress("UNCHECKED_CAST")
    return view.getTag(type.hashCode()) as? T
        ?: type.cast(type.getMethod("bind", View::class.java).invoke(null, view))!!.also { view.setTag(type.hashCode(), it) }
}
