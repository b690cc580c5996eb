/*
 * Shows the couple profile screen, with a together-days banner and a grid of marked dates, from
 * the current user held by the activity-scoped UserViewModel. initView binds the layout, sets up
 * the grid and adds a per-item menu to re-edit or delete a mark. Deletion goes through the
 * fragment-scoped MarkViewModel, whose operationResult triggers fetchUser, and the refreshed user
 * comes back through observeViewModel, which redraws the banner and the list. mBind must be
 * assigned in initView before any curUser callback runs, because observeViewModel reads it.
 */
package com.lanbetra.relationship.fragment.we

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.mark.MarkBirthdayActivity
import com.lanbetra.relationship.activity.mark.MarkOtherActivity
import com.lanbetra.relationship.activity.mark.MarkTogetherActivity
import com.lanbetra.relationship.activity.mark.MarkTypeActivity
import com.lanbetra.relationship.activity.mark.MarkViewModel
import com.lanbetra.relationship.activity.share.ShareAnniversaryActivity
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.databinding.ButtonBarBinding
import com.lanbetra.relationship.databinding.UsProfileBinding
import com.lanbetra.relationship.enums.MarkDateType
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.jaychang.st.SimpleText
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class UsProfileFragment : BaseMvvmFragment<UserViewModel>() {

    /**
     * lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: UsProfileBinding
    private val markDateAdapter: MarkDateAdapter by lazy { MarkDateAdapter() }
    /**
     * Scoped to this fragment by viewModels(), unlike UserViewModel, which is scoped to the host
     * activity in createViewModel.
     */
    private val markViewModel: MarkViewModel by viewModels()

    companion object {
        fun create() = UsProfileFragment()
    }

    override fun getLayoutResId(): Int = R.layout.layout_fm_us_profile

    /**
     * Taking the provider from requireActivity() gives every fragment of the same activity one
     * shared instance, and so one shared curUser.
     */
    override fun createViewModel(): UserViewModel =
        ViewModelProvider(requireActivity())[UserViewModel::class.java]

    override fun initView() {
        mBind = binding as UsProfileBinding
        mBind.setState(ClickHandler())
        mBind.recyclerView.adapter = markDateAdapter
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                10.toPx(),
                10.toPx()
            )
        )
        // The menu action is chosen by comparing the label text in the when below, so any change
        // to the strings in arrayOf must be made in both places.
        markDateAdapter.addOnItemChildClickListener(R.id.special_more_edit_img) { adapter, view, position ->
            val markDateBean = adapter.getItem(position)
            BottomMenu.show(arrayOf("重新编辑", "删除", "取消"))
                .setOnBackPressedListener { dialog ->
                    dialog?.dismiss()
                    return@setOnBackPressedListener false

                }.setOnMenuItemClickListener { menu, text, index ->
                    when (text) {
                        "重新编辑" -> {
                            // Only the three known event types open an editor; a null bean or any
                            // other event_type leaves the menu with no action.
                            when (markDateBean?.event_type) {
                                MarkDateType.TOGETHER.value -> {
                                    MarkTogetherActivity.start(requireActivity(), markDateBean)
                                }
                                MarkDateType.BIRTHDAY.value -> {
                                    MarkBirthdayActivity.start(requireActivity(), markDateBean)
                                }
                                MarkDateType.ORDINARY.value -> {
                                    MarkOtherActivity.start(requireActivity(), markDateBean)

                                }
                            }
                        }
                        "删除" -> {
                            CustomDialog.build()
                                .setCustomView(object :
                                    OnBindView<CustomDialog>(R.layout.layout_delete_mark_dialog) {

                                    override fun onBind(dialog: CustomDialog?, v: View?) {
                                        v?.let {
                                            val buttonBarBinding = ButtonBarBinding.bind(v)
                                            // saveButton only closes the dialog and deletes
                                            // nothing.
                                            buttonBarBinding.saveButton.setSafeClickListener {
                                                dialog?.dismiss()
                                            }
                                            // deleteDate reports through operationResult, and
                                            // initListener reloads the user from that result.
                                            buttonBarBinding.deleteButton.setSafeClickListener {
                                                markDateBean?.let { bean ->
                                                    markViewModel.deleteDate(bean.id)
                                                }
                                                dialog?.dismiss()
                                            }
                                        }
                                    }
                                })
                                .setMaskColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.black40,
                                        null
                                    )
                                )
                                .show()
                        }
                        else -> {}
                    }
                    false
                }.isCancelable = true
        }
    }

    override fun observeViewModel() {
        // Only successful resources touch the views; any other state leaves the banner and the
        // list as they were.
        viewModel.curUser.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                resource.data?.let { user ->
                    user.group_info?.together_days?.let { day ->
                        if (day > 0) {
                            mBind.clBottom.visibility = View.VISIBLE
                            mBind.tvName.text = SimpleText.from(
                                requireContext().getString(R.string.string_in_harness_day_txt, day)
                            ).first(day.toString()).textColor(R.color.main_color).size(24).bold()
                        } else {
                            mBind.clBottom.visibility = View.GONE
                        }
                    } ?: run {
                        mBind.clBottom.visibility = View.GONE
                    }

                    // Only a non-null empty list shows the empty state. A null group_event goes to
                    // the else branch, which shows the list views and passes null to submitList.
                    if (user.group_info?.group_event?.isEmpty() == true) {
                        mBind.clContent.visibility = View.VISIBLE
                        mBind.recyclerView.visibility = View.GONE
                        mBind.llContainer.visibility = View.GONE
                    } else {
                        mBind.clContent.visibility = View.GONE
                        mBind.recyclerView.visibility = View.VISIBLE
                        mBind.llContainer.visibility = View.VISIBLE
                        markDateAdapter.submitList(user.group_info?.group_event)
                    }
                }
            }
        }
    }

    /**
     * 观察标记日期的变化，每次变化后刷新用户数据
     */
    override fun initListener() {
        // Any result, success or failure, refetches the user. The new user comes back through
        // observeViewModel, which redraws the list and the day count.
        markViewModel.operationResult.observe(viewLifecycleOwner) { resource ->
            viewModel.fetchUser()  // 刷新用户数据
        }
    }

    /**
     * Passed to the binding through setState in initView. onClick picks the target by view id, and
     * any id it doesn't list is ignored.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // The empty-state add button and the add view both open the mark-type chooser.
                R.id.mark_empty_add, R.id.add_special_data_view -> {
                    MarkTypeActivity.start(requireActivity())
                }
                R.id.together_share_data_txt -> {
                    ShareAnniversaryActivity.start(requireActivity())
                }
            }
        }
    }
}
