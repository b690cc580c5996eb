/*
 * Checks ImageUtil's view capture and PNG save, TabPagerAdapter's swap of a placeholder page for
 * the real fragment, and LoadingHelperFactory's title bar wrapped around an Activity's content,
 * each inside a Robolectric Activity. The pager test idles the main looper after each adapter
 * change, because the fragment transactions that change starts run there. The title test checks
 * that the helper's decor view becomes the first child of android.R.id.content and holds the
 * original content at index 1. It then clicks the toolbar's navigation button to see the Activity
 * finish.
 */
package com.lanbetra.relationship.util

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.loading.LoadingHelperFactory
import com.lanbetra.relationship.adapter.loading.NavIconType
import com.lanbetra.relationship.util.fragments.BlankPlaceHolderFragment
import com.lanbetra.relationship.util.fragments.TabPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun viewBitmapHasTheViewSizeAndSavesAsPng() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = View(activity).apply { setBackgroundColor(Color.RED) }
        // Not laid out yet: nothing to capture.
        assertNull(ImageUtil.getViewBitmap(view))

        view.layout(0, 0, 120, 80)
        // After layout(0, 0, 120, 80) the view measures 120 by 80, so the bitmap must match.
        val bitmap = ImageUtil.getViewBitmap(view)!!
        assertEquals(120, bitmap.width)
        assertEquals(80, bitmap.height)

        // The share subfolder does not exist yet, so saveBitmap must create it for the file to be
        // read back.
        val path = tmp.root.path + "/share/poster.png"
        assertTrue(ImageUtil.saveBitmap(bitmap, path))
        // inJustDecodeBounds reads only the PNG's size, which is enough to confirm the file holds
        // the 120-wide image.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        assertEquals(120, options.outWidth)
    }

    @Test
    fun replacingAPlaceholderShowsTheRealPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val placeholder = BlankPlaceHolderFragment.newInstance()
        val pages = arrayListOf<Fragment>(Fragment(), placeholder)
        val adapter = TabPagerAdapter(activity.supportFragmentManager, pages, listOf("a", "b"))
        pager.adapter = adapter
        // Idling runs the pending fragment transactions, after which the placeholder at position 1
        // is attached.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", adapter.getPageTitle(1))
        assertTrue(placeholder.isAdded)

        val real = Fragment()
        // The same list is changed and handed back, and setFragments must then detach the
        // placeholder and add the real fragment.
        pages[1] = real
        adapter.setFragments(pages)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(real.isAdded)
        assertTrue(!placeholder.isAdded)
    }

    @Test
    fun titleHelperPutsACentredTitleAboveTheContentAndItsBackArrowLeaves() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val helper = LoadingHelperFactory.createSimpleTitleHelper(activity, "设置", NavIconType.BACK, false)

        val root = activity.findViewById<FrameLayout>(android.R.id.content)
        assertSame(helper.decorView, root.getChildAt(0))
        assertSame(content, helper.decorView.getChildAt(1))
        assertEquals("设置", activity.findViewById<TextView>(R.id.center_title).text.toString())

        // The navigation button is reached by scanning the toolbar's children for an ImageButton
        // with a drawable; clicking it must finish the Activity.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable != null }.performClick()
        assertTrue(activity.isFinishing)
    }
}
