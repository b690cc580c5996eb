/*
 * Checks the SKU selection and price rules with Robolectric, using VipCoreSkusAdapter and
 * SkuStyleVipImgAdapter on a RecyclerView, and SubscribeDialog on a resumed AppCompatActivity.
 * SKUs are built by sku(), and idle() runs the posted layout and fragment work before any view is
 * read. The first test covers the starting selection, tap selection and the struck price. The
 * second covers the pay sheet's price text, its preselected pay way, what it sends and a recreate.
 */
package com.lanbetra.relationship.activity.member

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.SkuStyleVipImgAdapter
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.view.dialog.SubscribeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Which SKU starts selected, how a tap moves the selection, the price texts, and the pay way the sheet sends. */
@RunWith(RobolectricTestRunner::class)
class SkuRulesTest {

    /**
     * setup() takes the activity through create, start and resume, so fragments can be shown on
     * it; JUnit builds a new one for each test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The checked flag is stored as the string "true" or "false", and isChecked later reads it
     * back as a boolean.
     */
    private fun sku(id: Int, checked: Boolean, price: Float, discount: Float) = Subscribe().apply {
        setId(id); setTitle("SKU$id"); setPrice(price); setDiscount_price(discount); setChecked(checked.toString())
    }

    /**
     * Moves the main looper's virtual clock 400 ms, running every task due in that window, delayed
     * ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun theLastCheckedSkuStartsSelectedATapSelectsByIdAndOnlyADiscountShowsTheStruckPrice() {
        val reported = mutableListOf<Int>()
        val adapter = VipCoreSkusAdapter { reported += it.id }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // SKU 1 has a discount below its price, SKU 2 has none, and SKU 3 has a discount equal to
        // its price; SKUs 1 and 3 start checked.
        val items = listOf(sku(1, true, 30f, 18f), sku(2, false, 298f, 0f), sku(3, true, 88f, 88f))
        adapter.submitList(items)
        // The callback fires for each checked SKU in list order, 1 then 3, so SKU 3, the last
        // checked, is the one left selected.
        assertEquals(listOf(1, 3), reported.take(2))
        idle()
        // Only SKU 1 shows the struck price: a zero discount (SKU 2) or one equal to the price
        // (SKU 3) makes it INVISIBLE, which still keeps its space in the row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.tvContentBottomEnd).visibility)
        assertEquals("18", list.getChildAt(0).findViewById<TextView>(R.id.tvContentCenter).text.toString())
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById<View>(R.id.tvContentBottomEnd).visibility)
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById<View>(R.id.tvContentBottomEnd).visibility)

        reported.clear()
        list.getChildAt(1).performClick()
        assertEquals(2, reported.first())
        // Selection goes by id: tapping SKU 2 clears both earlier checks and leaves one checked
        // item.
        assertEquals(listOf(false, true, false), adapter.items.map { it.isChecked })

        val images = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_a)
        assertNull(images.getSelectedItem())
        images.submitListAndSelect(items)
        assertEquals(2, images.getSelectedItem()!!.id)
        // With no SKU checked, the item at index 1 (id 5) becomes the selected one.
        images.submitListAndSelect(listOf(sku(4, false, 1f, 0f), sku(5, false, 1f, 0f), sku(6, false, 1f, 0f)))
        assertEquals(5, images.getSelectedItem()!!.id)
    }

    @Test
    fun thePaySheetShowsBothPricesOnlyForADiscountAndSendsTheChosenWay() {
        val ways = mutableListOf<Int>()
        val year = sku(2, true, 298f, 168f).apply { setDefault_pay_way(2) }
        SubscribeDialog(year).showWithListener(activity, object : SubscribeDialog.SubscribeDialogListener {
            override fun onClick(mPayWay: Int) { ways += mPayWay }
        })
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SubscribeDialog>().single().requireView()
        // The discount comes first, then the price, each with a ￥ sign and one decimal since both
        // are floats: 168f and 298f give "￥168.0￥298.0".
        assertEquals("￥168.0￥298.0", sheet.findViewById<TextView>(R.id.pay_price_top_txt).text.toString())
        // default_pay_way 2 preselects the pay_way_wechat row and leaves the ali check GONE.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.pay_way_wechat_point_check).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.pay_way_ali_point_check).visibility)
        sheet.findViewById<View>(R.id.pay_way_ali).performClick()
        sheet.findViewById<View>(R.id.pay_submit_txt).performClick()
        // Tapping the ali row and then submitting sends pay way 1 to the listener, once.
        assertEquals(listOf(1), ways)

        SubscribeDialog(sku(1, true, 30f, 0f)).showWithListener(activity, object : SubscribeDialog.SubscribeDialogListener {
            override fun onClick(mPayWay: Int) { ways += mPayWay }
        })
        idle()
        val plain = activity.supportFragmentManager.fragments.filterIsInstance<SubscribeDialog>().last().requireView()
        assertEquals("￥30.0", plain.findViewById<TextView>(R.id.pay_price_top_txt).text.toString())

        // Recreated while it shows, as on a rotation, the page closes the sheet instead of crashing.
        val rotated = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SubscribeDialog(year).showWithListener(rotated.get(), object : SubscribeDialog.SubscribeDialogListener {
            override fun onClick(mPayWay: Int) { ways += mPayWay }
        })
        idle()
        rotated.recreate()
        idle()
        assertTrue(rotated.get().supportFragmentManager.fragments.none { it is SubscribeDialog })
    }
}
