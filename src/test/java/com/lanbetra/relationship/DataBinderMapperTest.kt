/*
 * Inflates every layout that the generated data-binding mapper knows, each into a parent, and
 * records each failure rather than stopping at the first. A failure is a layout whose binding is
 * missing, one that is not the binding tied to the inflated root, or one with a public view field
 * left null. All failures are joined into the assertion's message, so one run lists every broken
 * layout.
 */
package com.lanbetra.relationship

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViewsFound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        // The mapper is keyed by tags of the form layout/<name>_0. A nonzero id from getLayoutId
        // marks a field of R.layout as a bound layout.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned, so adding or removing a bound layout fails here until this number
        // is changed.
        assertEquals(126, mapped.size)
        val failures = mutableListOf<String>()
        for (layout in mapped) {
            try {
                // Attached to a parent, as views and dialogs do, so layouts with several roots inflate too.
                val parent = FrameLayout(activity)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), parent, true)
                // Reading the binding back from the parent's first child checks that the returned
                // binding is the one attached to the inflated views.
                if (binding == null || DataBindingUtil.getBinding<ViewDataBinding>(parent.getChildAt(0)) !== binding) {
                    failures += "${layout.name}: no binding"
                    continue
                }
                binding.executePendingBindings()
                var type: Class<*> = binding.javaClass
                // Walks up from the generated class to ViewDataBinding, so fields declared in a
                // base binding class are checked too. Only public instance fields, the found
                // views, are looked at.
                while (type != ViewDataBinding::class.java) {
                    for (field in type.declaredFields) {
                        if (!Modifier.isPublic(field.modifiers) || Modifier.isStatic(field.modifiers)) continue
                        val value = field.get(binding)
                        // A ViewStubProxy field is never null itself, so for a stub it is the stub
                        // inside that must have been found.
                        if (value == null || value is ViewStubProxy && value.viewStub == null) {
                            failures += "${layout.name}: ${binding.javaClass.simpleName}.${field.name} not found"
                        }
                    }
                    type = type.superclass
                }
            } catch (e: Exception) {
                failures += "${layout.name}: $e"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
