/*
 * Inflates every layout that DataBinderMapperImpl knows, once through DataBindingUtil and once
 * through the mapper directly, and checks that both give the same binding class. Failures are
 * collected per layout, so one run reports all of them.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.taltelin.feed.DataBinderMapperImpl
import com.taltelin.feed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // A FragmentActivity's inflater, so the nav hosts' FragmentContainerView can add its fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val context = ContextThemeWrapper(activity, R.style.Theme_Feed)
        val inflater = activity.layoutInflater.cloneInContext(context)
        val mapper = DataBinderMapperImpl()
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // runCatching keeps one broken layout from stopping the rest, and each failure becomes
        // "entry name: exception".
        val broken = (0 until layouts.size()).map { layouts.keyAt(it) }.mapNotNull { layout ->
            runCatching {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
                // A second inflate gives the mapper its own root view, with a null component.
                val named = mapper.getDataBinder(null, inflater.inflate(layout, FrameLayout(context), false), layout)
                assertEquals(named.javaClass, binding.javaClass)
            }.exceptionOrNull()?.let { "${context.resources.getResourceEntryName(layout)}: $it" }
        }
        // Comparing against an empty string puts every broken layout into the failure message.
        assertEquals("", broken.joinToString("\n"))
    }
}
