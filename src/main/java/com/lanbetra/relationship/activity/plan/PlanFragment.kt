/*
 * Fragment for a single day of a plan, placed in PlanDetailActivity's pager. PlanArgumentDelegate
 * keeps its VipDailyPlan in the fragment's arguments bundle, so instance() must set it before
 * initData reads it. initData shows the day's title, subtitle and task list. The arrow buttons
 * call back into the hosting activity, and tapping a task opens an audio course or a question for
 * VIP users, or the VIP purchase screen for everyone else.
 */
package com.lanbetra.relationship.activity.plan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.audio.PlayAudioActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.VipDailyPlan
import com.lanbetra.relationship.databinding.ListPageBinding
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.QuestionNavigator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PlanFragment : BaseMvvmFragment<PlanViewModel>() {

    private val planDelegate = PlanArgumentDelegate(this)
    /**
     * Reads and writes go to the arguments bundle under the key "mVipDailyPlan"; reading before a
     * value was stored throws, since null is cast to a non-null type.
     */
    private var mVipDailyPlan by planDelegate

    private lateinit var parent: PlanDetailActivity

    private lateinit var mBinding: ListPageBinding

    override fun getLayoutResId(): Int =
        R.layout.fragment_plan

    override fun createViewModel(): PlanViewModel {
        return ViewModelProvider(this)[PlanViewModel::class.java]
    }

    override fun initView() {
        // Only a PlanDetailActivity host works; any other activity makes this cast throw.
        this.parent = requireActivity() as PlanDetailActivity
        mBinding = binding as ListPageBinding

        mBinding.avatar.setOnClickListener {
            parent.previousDay()
        }

        mBinding.icon.setOnClickListener {
            parent.nextDay()
        }

        // The first access here creates the lazy adapter and its click handling.
        mBinding.list.adapter = planItemAdapter
    }

    override fun initListener() {
        // DO NOTHING
    }

    override fun initData() {
        mVipDailyPlan?.let {
            mBinding.titleText.text = it.title
            mBinding.actionButton.text = it.sub_title
            planItemAdapter.submitList(mVipDailyPlan?.task_list)
        }
    }

    private val planItemAdapter: PlanItemAdapter by lazy {
        PlanItemAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val dailyTask = adapter.getItem(position) ?: return@setOnItemClickListener
                // Non-VIP users are sent to the purchase screen whatever the task type.
                if (UserManager.getInstance().isVip()) {
                    // Type 1 opens the audio course, type 2 opens the question, and other types or
                    // a missing course or question do nothing.
                    if (dailyTask.type == 1) {
                        //rt音频课程
                        dailyTask.course?.let {
                            PlayAudioActivity.start(context, it)
                        }
                    } else if (dailyTask.type == 2) {
                        //QA问答题目
                        dailyTask.question?.let {
                            QuestionNavigator.navigateToQuestion(
                                it.question_type,
                                it.id,
                                it.answer_status,
                                it.isGame_partner_status,
                                it.question_im_group_id
                            )
                        }
                    }
                } else {
                    // Uses the fragment's activity, because inside apply `this` refers to the
                    // adapter.
                    AppVipSkuActivity.start(this@PlanFragment.requireActivity())
                }
            }
        }
    }

    /**
     * Storing the value in the arguments bundle lets it come back when the framework recreates the
     * fragment. The fragment is taken from the constructor, and thisRef is not used.
     */
    class PlanArgumentDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, VipDailyPlan> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): VipDailyPlan {
            // An empty bundle is created first so requireArguments does not throw on a fragment
            // built without arguments.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }

            return fragment.requireArguments().get(property.name) as VipDailyPlan
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: VipDailyPlan) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }

            // bundleOf takes the value only if it is a type a Bundle can hold, such as Parcelable
            // or Serializable, and putAll keeps any other arguments already present.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    companion object {

        fun instance(plan: VipDailyPlan): PlanFragment {
            val fragment = PlanFragment()
            // This assignment goes through the delegate, so the plan is written into the new
            // fragment's arguments before it is attached.
            fragment.mVipDailyPlan = plan

            return fragment
        }
    }
}
