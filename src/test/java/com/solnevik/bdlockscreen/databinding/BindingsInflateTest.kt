/*
 * Checks that the app's view-binding classes inflate under Robolectric, and that two custom row
 * views apply text sizes given as attributes. The first test searches the test classpath for the
 * generated binding classes and calls each one's static inflate by reflection. It collects a
 * message for each failure instead of stopping at the first, so one run reports them all. The
 * second test builds the rows directly from attribute sets and compares their TextView sizes with
 * sp values converted at the configured density.
 */
package com.solnevik.bdlockscreen.databinding

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.view.ItemView
import com.solnevik.bdlockscreen.view.SwitchItem
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every binding class of the app inflates its layout: a view it looks up missing, or of another type, fails it. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    companion object {
        // The App starts with the activity and calls its API: point it at the stand-in server.
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // The inflater comes from an opened activity, so theme attributes in the layouts resolve
        // against an activity theme.
        val inflater = LayoutInflater.from(Host.open(AppCompatActivity::class.java))
        // The test class's own loader sees the app's compiled classes and is used both to list and
        // to load them.
        val loader = javaClass.classLoader!!
        // getResources returns each classpath root holding com/solnevik, and only directory roots
        // are kept. Going up two parents from that folder gives the root, so a file like
        // root/com/solnevik/bdlockscreen/databinding/XBinding.class becomes
        // com.solnevik.bdlockscreen.databinding.XBinding. distinct drops names seen under more
        // than one root.
        val names = loader.getResources("com/solnevik").toList().filter { it.protocol == "file" }.flatMap { root ->
            val base = File(root.toURI()).parentFile.parentFile
            File(root.toURI()).walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
                .map { it.relativeTo(base).path.removeSuffix(".class").replace(File.separatorChar, '.') }.toList()
        }.distinct()
        // Without this floor, a scan that found nothing would leave the failure list empty and the
        // test would pass.
        assertTrue(names.size > 300)
        // A name becomes a failure line only when loading, inflating or reading root throws.
        // Reflection wraps the inflate's own exception, so its cause is reported when there is
        // one.
        val failed = names.mapNotNull { name ->
            runCatching {
                val type = Class.forName(name, true, loader)
                // A <merge> layout inflates only into a parent.
                val binding = if (type.methods.any { it.name == "inflate" && it.parameterCount == 1 })
                    // Each binding with a merge layout gets a fresh FrameLayout as its parent.
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(inflater.context))
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // Comparing with an empty list puts every failing binding and its error into the assertion
        // message.
        assertEquals(emptyList<String>(), failed)
    }

    /** A row's text size set in XML is shown at that size, and an unset one at the row's default. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun rowsShowTheTextSizeTheirLayoutSets() {
        // At xxhdpi with the default font scale, sp(20f) is 60 px and sp(12f) is 36 px, so each
        // expected size below is in pixels.
        val context = Host.open(AppCompatActivity::class.java)
        val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, context.resources.displayMetrics) }
        // Only the title and content sizes are given, so the middle row (tv_desc) must show the
        // row's default of 12sp.
        val item = ItemView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.tv_title_size, "20sp").addAttribute(R.attr.tv_content_size, "18sp").build())
        assertEquals(listOf(sp(20f), sp(12f), sp(18f)), listOf(R.id.tv_title, R.id.tv_desc, R.id.tv_content).map { item.findViewById<TextView>(it).textSize })
        // The attribute set also names AppCompat switch thumb and track drawables, which the
        // switch row gets alongside its title size.
        val switch = SwitchItem(context, Robolectric.buildAttributeSet().addAttribute(R.attr.sc_title_size, "20sp")
            .addAttribute(R.attr.sc_thumb, "@drawable/abc_switch_thumb_material").addAttribute(R.attr.sc_track, "@drawable/abc_switch_track_mtrl_alpha").build())
        // The switch row's first child is read as its title TextView.
        assertEquals(sp(20f), (switch.getChildAt(0) as TextView).textSize)
    }
}
