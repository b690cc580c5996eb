/*
 * Shows a single-choice practice question, lets the user pick one option and uploads that choice,
 * then switches to a partner-invite panel once answers exist. Question details arrive through the
 * activity-shared QuestionDetailsViewModel. onDetailLoaded marks each option's pair status against
 * the two partners' stored answers, submits the options to SingleAnswerAdapter and uses the number
 * of matches to choose between the upload button and an invite state. Option clicks only change
 * local selection state, and nothing is sent until the left button is pressed. mBinding is set in
 * initView and read by the event and detail handlers, so those must not run before it.
 */
package com.lanbetra.relationship.fragment.answer

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.InvitePartnerListBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.DialogUtil
import com.zzhoujay.richtext.RichText

class SingleAnswerFragment : BaseMvvmFragment<QuestionDetailsViewModel>() {
    private lateinit var mBinding: InvitePartnerListBinding
    private var questionId = 0
    /**
     * Holds the last clicked option. It stays null until a click, and while it is null the upload
     * button does nothing.
     */
    private var selectedOption: QuestionDetailEntity.OptionsEntity? = null

    private val adapter: SingleAnswerAdapter by lazy(LazyThreadSafetyMode.NONE) { SingleAnswerAdapter() }

    private val itemDecoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
            8.toPx(),
            8.toPx(),
            10.toPx(),
            16.toPx(),
            20.toPx(),
            16.toPx()
        )
    }

    companion object {
        fun newInstance() = SingleAnswerFragment()
    }

    override fun getLayoutResId(): Int
        = R.layout.layout_fm_answer_type_single

    /**
     * Scoped to the host activity, so the detail data and the upload call are shared with the
     * activity and with any other fragment that obtains the ViewModel the same way.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[QuestionDetailsViewModel::class.java]

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Casts the base class's binding to this layout's binding type.
        mBinding = binding as InvitePartnerListBinding
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            onOptionClick(adapter, view, position)
        }

        mBinding.leftButton.setSafeClickListener {
            // Any wait dialog is closed first. The answer is sent as the string form of a
            // one-element list holding the AnswerBean's string form, and it is tagged as a
            // practice question.
            DialogUtil.dismissWait()
            // 单选上传答案
            selectedOption?.let { data ->
                viewModel.uploadDetailAnswer(
                    listOf(
                        AnswerBean(data.question_id, data.option_id, data.option_content).toString()
                    ).toString(),
                    QuestionType.PRACTICE.value,
                    data.question_id
                )
            }
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event?.let {
            // Event code 14 only hides the invite view's tips button; other events get just the
            // base handling.
            if (it.eventCode == 14) {
                mBinding.inviteView.hideTipsButton()
            }
        }
    }

    //展示邀请界面的状态
    private fun showInviteState(type: Int) {
        // Every invite state replaces the upload button with the invite view.
        mBinding.leftButton.visibility = View.GONE
        mBinding.inviteView.visibility = View.VISIBLE
        when (type) {
            0 -> {//默认状态
                mBinding.inviteView.setInvitePPartnerStyleData(QuestionType.PRACTICE.value,
                    0)
            }
            1 -> {//一方已回答
                // Type 1 maps to invite style 2 for logged-in users. Otherwise it uses style 1,
                // whose click opens login with request code 1004.
                if (UserManager.getInstance().isLoggedIn) {
                    mBinding.inviteView.setInvitePPartnerStyleData(QuestionType.PRACTICE.value,
                        2)
                } else {
                    //未登录，点击打开登录页
                    mBinding.inviteView.setInvitePPartnerStyleData(QuestionType.PRACTICE.value,
                        1,
                        null,
                        null,
                        {
                            LoginManager.getInstance().startLoginActivity(requireActivity(), 1004)
                        })
                }
            }

            else -> {//全部配对完成
                mBinding.inviteView.setInvitePPartnerStyleData(QuestionType.PRACTICE.value,
                    3,
                    {
                        //点击跳转聊天室Tab
                        // Assumes the host is AnswerCompleteActivity; any other host throws
                        // ClassCastException on click.
                        (requireActivity() as AnswerCompleteActivity).showChatTab()
                    })
            }
        }
    }

    override fun observeViewModel() {
        //详情返回
        viewModel.getDetailData().observe(viewLifecycleOwner) { resource ->
            onDetailLoaded(resource)
        }
    }

    //获取到详情
    private fun onDetailLoaded(resource: Resource<QuestionDetailEntity>) {
        // The wait dialog closes for every result, but a failure or missing data changes nothing
        // else on screen.
        DialogUtil.dismissWait()
        if (resource.isSuccess) {
            if (resource.data != null) {//返回数据
                // Options are updated in place before submitList, so the adapter's first bind
                // already sees each pairStatus. A null or empty list submits nothing and counts as
                // 0. The fold adds up the partner answers matched across all options: if only the
                // master answered and that answer matches one option, the total is 1.
                resource.data?.let { entity ->
                    questionId = entity.id
                    // 提示
                    RichText.from(entity.tips).into(mBinding.emptyText)
                    // 标题
                    mBinding.rightButton.text = entity.title

                    // 选项列表展示
                    val pairCount = entity.options?.takeIf { it.isNotEmpty() }
                        ?.let { options ->
                            val total = options.fold(0) { count, option ->
                                processOptionItemPairStatus(entity, option, count)
                            }
                            adapter.submitList(entity.options)
                            total
                        } ?: 0

                    // 显示头像配对状态
                    if (pairCount != 0) {
                        if (pairCount == 1) {//任一伴侣已回答
                            if (UserManager.getInstance().isGroupActive()) {
                                showInviteState(1)
                            } else {
                                //显示默认状态
                                showInviteState(0)
                            }
                        } else if (pairCount == 2) {//配对全部完成
                            showInviteState(2)
                        } else {
                            showInviteState(0)
                        }
                    } else {
                        mBinding.leftButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    //处理选项配对状态
    private fun processOptionItemPairStatus(
        entity: QuestionDetailEntity,
        option: QuestionDetailEntity.OptionsEntity,
        initialCount: Int
    ): Int {
        var count = initialCount
        var masterPaired = false
        var slavePaired = false

        // Reset first so a reload does not keep a status from earlier data; the avatar fields are
        // only written on a match and are never cleared.
        option.pairStatus = 0
        // 提供方配对，没有提供方答案时不再处理回答方
        entity.master_answer?.let { masterAnswer ->
            masterPaired = masterAnswer.option_id == option.option_id
            if (masterPaired) {
                option.pairStatus = 1
                option.master_avatar = masterAnswer.avatar
                // Each partner whose answer is this option adds 1, so one option can contribute 0,
                // 1 or 2 to the count.
                count++
            }
        } ?: return count

        // 回答方配对
        entity.slave_answer?.let { slaveAnswer ->
            slavePaired = slaveAnswer.option_id == option.option_id
            if (slavePaired) {
                option.pairStatus = 1
                option.slave_avatar = slaveAnswer.avatar
                count++
            }
        }

        // 双方都配对，设置为配对完成状态
        if (masterPaired && slavePaired) {
            // Example: if master and slave both chose this option, it becomes 2 and this call adds
            // 2 to the count.
            option.pairStatus = 2
        }

        return count
    }

    private fun onOptionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked item becomes the answer to upload, and clicking another option replaces it.
        selectedOption = adapter.items[position] as QuestionDetailEntity.OptionsEntity
        // The clicked option gets 2 and every other option gets 1, which the adapter draws as
        // clear and dimmed. The whole list is redrawn because every item may have changed.
        adapter.items.forEachIndexed { index, entity ->
            (entity as QuestionDetailEntity.OptionsEntity).isSelected = if (index == position) 2 else 1
        }
        adapter.notifyDataSetChanged()
    }

    override fun onFirstShow() {
    }
}
