/*
 * Checks under Robolectric that every layout XML in the main resource folder inflates. Layouts
 * listed in the data-binding mapper's private lookup table go through DataBindingUtil, and the
 * rest go through a themed LayoutInflater. The second test reads each mapped binding's public
 * final View and ViewDataBinding fields by reflection and fails on any left null. Both tests
 * gather failures one per layout, each with its root cause, so a single run names every broken
 * layout rather than only the first.
 */
package com.aldavik.derivative.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aldavik.derivative.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of src/main/res inflates; the ones the app's mapper maps come back as bindings with all their views. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Inflation runs under the app theme so the theme attributes that the layouts reference can
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Derivative)
    private val inflater = LayoutInflater.from(context)

    /** The layout ids that the app's DataBinderMapperImpl maps to binding classes. */
    private val mapped: List<Int> =
        com.aldavik.derivative.DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null).let { it as SparseIntArray }.let { ids -> (0 until ids.size()).map { ids.keyAt(it) } }

    private fun name(id: Int) = context.resources.getResourceEntryName(id)

    /**
     * Yields one "entry-name: cause" line per id whose inflate lambda throws, or an empty list if
     * all pass. Walking the cause chain to its last link reports the innermost error, not the
     * outer wrapper.
     */
    private fun failures(ids: List<Int>, inflate: (Int) -> Unit): List<String> = ids.mapNotNull { id ->
        try { inflate(id); null } catch (e: Throwable) { "${name(id)}: ${generateSequence(e) { it.cause }.last()}" }
    }

    /**
     * The throwaway FrameLayout parent with attachToRoot false resolves layout params without
     * attaching anything. A null result becomes an AssertionError so that failures() records the
     * layout.
     */
    private fun bind(id: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
            ?: throw AssertionError("no binding")

    @Test
    fun everyLayoutInflates() {
        // The mapped count is pinned, so adding a binding layout to the mapper or removing one
        // makes this fail until the number is updated.
        assertEquals(100, mapped.size)
        // The relative path resolves against the test's working directory. It drops R.layout
        // fields with no XML in this module, and mapped ids are excluded so each layout inflates
        // once.
        val plain = R.layout::class.java.fields.filter { File("src/main/res/layout/${it.name}.xml").exists() }
            .map { it.getInt(null) }.filter { it !in mapped }
        val failed = failures(mapped) { bind(it) } + failures(plain) { inflater.inflate(it, FrameLayout(context), false) }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }

    @Test
    fun everyBindingFindsItsViews() {
        val failed = failures(mapped) { id ->
            val binding = bind(id)
            // Class.fields sees only public fields, so only the binding's public final view and
            // nested-binding fields are checked.
            val missing = binding.javaClass.fields.filter {
                Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(it.type)) && it.get(binding) == null
            }.map { it.name }
            if (missing.isNotEmpty()) throw AssertionError("missing $missing")
        }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }
}
