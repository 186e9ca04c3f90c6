/*
 * Robolectric test that inflates every layout known to the generated data-binding mapper in
 * portrait and in landscape. For each layout it collects the binding's public View fields that
 * stay null and reports those that are null in both orientations. It also reports layouts with no
 * binding or whose inflation throws.
 */
package com.fenlazo.kabu.kaburoid

import android.content.res.Configuration
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Modifier

/**
 * Every layout the data-binding mapper knows inflates to its binding class with each view the binding holds,
 * in portrait and landscape; a view only one of the layout/ and layout-land/ variants has may be null in the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    @Test
    fun everyMappedLayoutInflatesWithItsViews() {
        // The private static lookup is read by reflection; its keys are the layout resource ids
        // the mapper handles.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val app = RuntimeEnvironment.getApplication()
        // One themed inflater per orientation, each built from a copy of the app configuration so
        // the right layout variant is chosen.
        val inflaters = listOf(Configuration.ORIENTATION_PORTRAIT, Configuration.ORIENTATION_LANDSCAPE).map {
            val config = Configuration(app.resources.configuration).apply { orientation = it }
            LayoutInflater.from(ContextThemeWrapper(app.createConfigurationContext(config), R.style.Theme_Kaburoid))
        }
        val failures = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = app.resources.getResourceEntryName(layout)
            val unbound = inflaters.map { inflater -> unboundViews(inflater, layout, name, failures) }
            // Intersecting the two sets reports only fields null in both orientations; a view
            // missing from one variant alone is not reported.
            failures += unbound.reduce { a, b -> a intersect b }.map { "$name: $it not bound" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** Inflates [layout] (a `<merge>` root into a parent it attaches to) and names the binding's null view fields. */
    private fun unboundViews(inflater: LayoutInflater, layout: Int, name: String, failures: MutableList<String>): Set<String> {
        try {
            val parser = inflater.context.resources.getLayout(layout)
            // Advances the parser to the root element's start tag to read its name.
            while (parser.next() != XmlPullParser.START_TAG) continue
            val merge = parser.name == "merge"
            val parent = if (merge) FrameLayout(inflater.context) else null
            // A merge root can only be inflated into a parent with attach set to true, so a
            // FrameLayout is supplied just in that case.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, merge)
                ?: return emptySet<String>().also { failures += "$name: no binding" }
            val unbound = mutableSetOf<String>()
            var type: Class<*>? = binding.javaClass
            // Checks fields of the binding class and its superclasses up to ViewDataBinding.
            while (type != null && type != ViewDataBinding::class.java) {
                for (f in type.declaredFields) {
                    // Only public View-typed fields count as the views a binding holds.
                    if (!Modifier.isPublic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                    if (f.get(binding) == null) unbound += "${type.simpleName}.${f.name}"
                }
                type = type.superclass
            }
            return unbound
        } catch (e: Exception) {
            // The failure names the orientation constant, 1 for portrait and 2 for landscape, so
            // it shows which variant failed.
            failures += "$name (${inflater.context.resources.configuration.orientation}): $e"
            return emptySet()
        }
    }
}
