/*
 * Shows the anniversary types as a grid and opens the matching screen for the tapped type.
 * initData asks MarkViewModel to load the types. When a successful list arrives, observeViewModel
 * fills markTypeAdapter and picks the header text from the TOGETHER entry's add_flag. A click
 * dispatches on the item's type to the together, birthday or ordinary screen and passes the item
 * along.
 */
package com.lanbetra.relationship.activity.mark

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.databinding.RecyclerListBindingBase
import com.lanbetra.relationship.enums.MarkDateType
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseVMActivity

/**
 * 选择标记纪念日类型
 */
class MarkTypeActivity :
    BaseVMActivity<MarkViewModel>() {

    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            // Starts with no extras, which is why handleIntent has nothing to read.
            context.startActivity(Intent(context, MarkTypeActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_mark_type

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F3F2FC).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    private val markTypeAdapter: MarkTypeAdapter by lazy { MarkTypeAdapter() }

    private lateinit var mBinding: RecyclerListBindingBase

    override fun handleIntent(intent: Intent?) {
    }

    override fun initData() {
        viewModel.loadMarkTypes()
    }

    override fun initView() {
        // The markTypes observer writes mBinding.titleText, so this assignment must happen before
        // the first list arrives.
        mBinding = binding as RecyclerListBindingBase
        /* 返回 */
        mBinding.backImage.setOnClickListener { finish() }

        /* 纪念日类型列表 */
        mBinding.recyclerView.apply {
            adapter = markTypeAdapter
            addItemDecoration(GridSpacingItemDecoration(16.toPx(), 16.toPx()))
        }

        markTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position]
            item.apply {
                when (type) {
                    MarkDateType.TOGETHER.value -> {
                        // A TOGETHER entry with add_flag 0 does nothing on tap; the adapter draws
                        // such entries with the checked box and the filter view.
                        if (add_flag != 0) {
                            // 在一起
                            MarkTogetherActivity.start(this@MarkTypeActivity, item)
                        }
                    }
                    MarkDateType.BIRTHDAY.value -> {
                        // 生日
                        MarkBirthdayActivity.start(this@MarkTypeActivity, item)
                    }
                    MarkDateType.ORDINARY.value -> {
                        // 普通纪念日
                        MarkOtherActivity.start(this@MarkTypeActivity, item)
                    }
                    else -> {}
                }
            }

        }
    }

    override fun observeViewModel() {
        viewModel.markTypes.observe(this@MarkTypeActivity) { response ->
            if (response.isSuccess) {
                response.data?.let { eventTypes ->
                    markTypeAdapter.submitList(eventTypes)

                    // If the list holds more than one TOGETHER entry, each one overwrites the
                    // title, so the last one decides; with none, the title stays as laid out.
                    eventTypes.forEach {
                        if (it.type == MarkDateType.TOGETHER.value) {
                            // add_flag 0 selects the reminder prompt; any other value selects the
                            // prompt to set the anniversary first.
                            mBinding.titleText.text =
                                if (it.add_flag == 0) getString(R.string.string_what_day_do_you_want_to_be_reminded_of_txt) else getString(
                                    R.string.string_Let_start_by_setting_your_anniversary_txt
                                )
                        }
                    }
                }
            }
        }
    }

    override fun createViewModel(): MarkViewModel {
        // Scoped to this activity through ViewModelProvider, the same MarkViewModel survives
        // configuration changes, so the loaded types stay with it.
        return ViewModelProvider(this).get(MarkViewModel::class.java)
    }
}
