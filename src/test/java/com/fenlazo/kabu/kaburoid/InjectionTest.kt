/*
 * Reflection-based Robolectric test that finds every concrete app fragment that has a Hilt base or
 * a ViewModel delegate field. Each fragment is built through its companion factory when one can be
 * called with sample values, or through its no-argument constructor otherwise. It is then added
 * under a ParentFragment in MainActivity and driven only to CREATED. The test records every
 * @Inject field that is still null and every ViewModel delegate that does not produce a ViewModel,
 * and fails with the full list.
 */
package com.fenlazo.kabu.kaburoid

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.KaburoidStubServer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.io.File
import javax.inject.Inject

/**
 * Each fragment with a Hilt base or its own ViewModels, hosted as a child of a plain fragment in MainActivity and given the
 * arguments its companion newInstance/create puts in, gets its @Inject fields and its ViewModels.
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun everyHiltFragmentIsInjectedAndGetsItsViewModels() {
        // Runs the activity through setup so its fragment manager can commit.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every fragment of the app with a Hilt base or a ViewModel of its own, from the app's class files.
        val loader = javaClass.classLoader
        // The class file is at root/app/di, so three parent steps reach the class output root.
        val root = File(loader.getResource("app/di/AppComponentsKt.class")!!.toURI()).parentFile.parentFile.parentFile
        // Classes are loaded without running static initialisers, and classes that fail to load
        // are dropped. Names with '$' are skipped to exclude nested and synthetic classes.
        // "iewModel$delegate" matches both viewModel and xxxViewModel property delegates.
        val fragments = root.walk().filter { it.name.endsWith(".class") && '$' !in it.name }
            .mapNotNull { runCatching { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, loader) }.getOrNull() }
            .filter { Fragment::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) && !it.name.startsWith("androidx") }
            .filter { GeneratedComponentManager::class.java.isAssignableFrom(it) || it.declaredFields.any { f -> f.name.endsWith("iewModel\$delegate") } }
            .toList()
        // Parents get every factory's arguments (the ones they read among them), the child's own on top.
        val allArguments = Bundle().apply { fragments.forEach { type -> made(type)?.arguments?.let(::putAll) } }
        val failures = mutableListOf<String>()
        for (type in fragments) {
            try {
                // Made as the app makes it; where its factory needs values we can't make, without arguments and ViewModels.
                val fragment = made(type) ?: type.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as Fragment
                // ViewModels are checked only when the fragment has no factory or the factory
                // supplied arguments, since a bare-constructed fragment would lack the arguments
                // its ViewModels need.
                val withViewModels = newInstance(type) == null || fragment.arguments != null
                // A fresh copy per fragment, with this fragment's own arguments overriding the
                // merged ones.
                val parent = ParentFragment().apply { arguments = Bundle(allArguments).apply { fragment.arguments?.let(::putAll) } }
                activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
                // CREATED lets attach and onCreate run, so injection happens, without creating the
                // fragment's view.
                parent.childFragmentManager.beginTransaction().add(fragment, type.name)
                    .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
                // Walks up to Fragment so that fields declared in Hilt base classes and other
                // superclasses are checked too.
                var c: Class<*>? = type
                while (c != null && c != Fragment::class.java) {
                    for (f in c.declaredFields) {
                        f.isAccessible = true
                        if (f.isAnnotationPresent(Inject::class.java) && f.get(fragment) == null) failures += "${type.name}.${f.name} not injected"
                        if (withViewModels && f.name.endsWith("\$delegate") && f.name.contains("iewModel")) {
                            // Reading Lazy.value forces the ViewModel to be created; a failure is
                            // unwrapped and stored as the value, so it is reported below.
                            val value = try { (f.get(fragment) as? Lazy<*>)?.value } catch (e: Throwable) { cause(e) }
                            if (value !is ViewModel) failures += "${type.name}.${f.name}: $value"
                        }
                    }
                    c = c.superclass
                }
                // Removed before the next iteration adds a new parent under the same tag.
                activity.supportFragmentManager.beginTransaction().remove(parent).commitNow()
            } catch (e: Throwable) {
                // Any failure in building, adding or checking one fragment is recorded, and the
                // loop moves on to the next type.
                failures += "${type.name}: ${cause(e)}"
            }
        }
        // Lets work posted during the loop run before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // The message lists every failure, so a single run shows all broken fragments.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** A plain parent that makes its ViewModels with the app's factory, from the child's arguments. */
    class ParentFragment : Fragment() {
        /**
         * The child's ViewModels scoped to this parent are built with the activity's factory
         * instead of the plain Fragment default.
         */
        override val defaultViewModelProviderFactory get() = requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Recursively strips InvocationTargetException and exact RuntimeException wrappers that have a
     * cause. For example, InvocationTargetException → RuntimeException → IllegalStateException
     * reports the IllegalStateException; subclasses of RuntimeException are kept as they are.
     */
    private fun cause(e: Throwable): Throwable = if (e is InvocationTargetException || e is RuntimeException && e.cause != null
        && e.javaClass == RuntimeException::class.java) cause(e.cause!!) else e

    /** The companion's factory (newInstance, create, invoke) that returns this fragment, called with sample values. */
    private fun newInstance(type: Class<*>): (() -> Any?)? {
        // Takes the first static field whose type is declared inside this class, such as a Kotlin
        // companion. It returns null when there is none.
        val companion = type.declaredFields.firstOrNull { Modifier.isStatic(it.modifiers) && it.type.declaringClass == type }?.apply { isAccessible = true }?.get(null) ?: return null
        // The first non-synthetic companion method returning this fragment's type or a subtype is
        // taken as the factory.
        val m = companion.javaClass.declaredMethods.firstOrNull { !it.isSynthetic && type.isAssignableFrom(it.returnType) }
            ?: return null
        // Returned as a lambda so the caller decides how a throwing factory is handled.
        return { m.apply { isAccessible = true }.invoke(companion, *m.parameterTypes.map(::sample).toTypedArray()) }
    }

    /**
     * Null when there is no factory or calling it throws.
     */
    private fun made(type: Class<*>) = newInstance(type)?.let { runCatching { it() }.getOrNull() } as Fragment?

    private fun sample(t: Class<*>): Any? = when {
        // Branches are tried in order, so sealed types and OrderPanel are handled before the
        // interface/abstract branch, which would give null.
        t == String::class.java -> "1301"
        t == Int::class.javaPrimitiveType -> 0
        t == Long::class.javaPrimitiveType -> 0L
        t == Double::class.javaPrimitiveType -> 0.0
        t == Boolean::class.javaPrimitiveType -> false
        t.isEnum -> t.enumConstants.first()
        t == List::class.java -> emptyList<Any>()
        t == Map::class.java -> emptyMap<String, Any>()
        // A sealed type is sampled as its first permitted subclass.
        t.isSealed -> sample(t.permittedSubclasses.first())
        t == OrderPanel::class.java -> sample(NewOrderPanel::class.java)
        t.isInterface || Modifier.isAbstract(t.modifiers) -> null
        // JDK and Android types use their public no-argument constructor. Any other type uses its
        // non-synthetic constructor with the most parameters, each filled recursively. Either way,
        // failure gives null.
        t.name.startsWith("java") || t.name.startsWith("android") -> runCatching { t.getConstructor().newInstance() }.getOrNull()
        else -> runCatching { t.declaredConstructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }.run { isAccessible = true; newInstance(*parameterTypes.map(::sample).toTypedArray()) } }.getOrNull()
    }
}
