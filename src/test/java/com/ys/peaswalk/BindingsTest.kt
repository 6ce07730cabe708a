/*
 * Checks ten activity layouts through their view binding classes. Each layout must inflate without
 * a parent, and its tvText must sit directly under the LinearLayout root and carry the id tv_text.
 */
package com.ys.peaswalk

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ys.peaswalk.databinding.*
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun eachActivityBindingInflatesItsLayoutWithItsText() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Each lambda inflates one binding and returns its root and text view, so bindings of
        // different types share one list.
        val bindings: List<(LayoutInflater) -> Pair<LinearLayout, TextView>> = listOf(
            { DdlpComJyDdlpUiAehxipb41ActivityAbipbvb47Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityAlszar17Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityAxjpot19Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityAzoycs18Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityBzjbwkb36Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityCrvffz25Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityDctmdfb31Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityDflthk10Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityEgsamf5Binding.inflate(it).run { root to tvText } },
            { DdlpComJyDdlpUiAehxipb41ActivityEyreyo14Binding.inflate(it).run { root to tvText } },
        )
        bindings.forEach {
            val (root, tvText) = it(inflater)
            // assertSame requires the parent to be the very root object, which proves tvText is a
            // direct child.
            assertSame(root, tvText.parent)
            // The binding field name alone does not prove the id, so the id is checked against
            // R.id.tv_text.
            assertTrue(tvText.id == R.id.tv_text)
        }
    }
}
