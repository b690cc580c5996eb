/*
 * Shows one question with five tappable options, records the chosen option in AnswerCache, then
 * asks the shared view model to move on. The question entity, its position and the total count are
 * stored in the fragment's arguments bundle through property delegates, and newInstance fills them
 * in. initData reads mBind, which initView assigns, so initView must run first. Each tap saves the
 * answer at once and starts a delayed call to viewModel.incrementPosition().
 */
package com.lanbetra.relationship.fragment.answer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.QuestionOptionsBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.AnswerCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DegreeAnswerFragment : BaseMvvmFragment<QuestionDetailsViewModel>() {

    /**
     * Cast from the base class's binding in initView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: QuestionOptionsBinding

    /**
     * The pending delayed advance, if any. It is kept so that the next tap can cancel it before
     * starting a new one.
     */
    private var mAdvanceJob: Job? = null

    /**
     * These three are read from the arguments bundle on every access. Reading one before
     * newInstance has set it fails at the cast in getValue.
     */
    private var mEntity by EntityArgumentProperty(this)
    private var mPosition by PositionArgumentProperty(this)
    private var mTotalQuestion by TotalArgumentProperty(this)

    override fun getLayoutResId(): Int
        = R.layout.layout_fm_degree_answer

    companion object {
        fun newInstance(
            position: Int,
            totalQuestion: Int,
            entity: QuestionDetailEntity
        ): DegreeAnswerFragment {
            // The assignments go through the delegates, so the values are written into the new
            // fragment's arguments and not into plain fields.
            val details = DegreeAnswerFragment()
            details.mEntity = entity
            details.mPosition = position
            details.mTotalQuestion = totalQuestion
            return details
        }
    }

    override fun createViewModel(): QuestionDetailsViewModel {
        // The view model is scoped to the activity, so every answer fragment in that activity
        // shares one instance and one position counter.
        return ViewModelProvider(requireActivity())[QuestionDetailsViewModel::class.java]
    }

    /**
     * The five option views map in order to indices 0 to 4 of mEntity.options. An entity with
     * fewer than five options makes the matching tap throw IndexOutOfBoundsException.
     */
    override fun initView() {
        mBind = binding as QuestionOptionsBinding
        mBind.imgZero.setSafeClickListener {
            saveCacheAnswer(0)
        }
        mBind.imgZeroTwoFive.setSafeClickListener {
            saveCacheAnswer(1)
        }
        mBind.imgZeroFive.setSafeClickListener {
            saveCacheAnswer(2)
        }
        mBind.imgZeroSevenFive.setSafeClickListener {
            saveCacheAnswer(3)
        }
        mBind.imgOne.setSafeClickListener {
            saveCacheAnswer(4)
        }
    }

    override fun initData() {
        // mPosition is formatted exactly as it was passed to newInstance, with no offset added.
        mBind.tvTitle.text = getString(R.string.string_question_count, mPosition, mTotalQuestion)
        // The list is checked before [0] is read. Its first element may still be null, which gives
        // blank text. If the list is empty, tvType keeps the text it already had.
        if (!mEntity.type_name.isNullOrEmpty()) {
            val type = mEntity.type_name[0]
            mBind.tvType.text = type?.title ?: ""
        }
        mBind.tvContent.text = mEntity.title
    }

    override fun initListener() {
    }

    private fun saveCacheAnswer(position: Int) {
        val option = mEntity.options[position]
        // The answer is saved before the delay, so the cache holds the choice even when the
        // pending advance is later cancelled.
        AnswerCache.getInstance()
            .putAnswer(option.question_id, AnswerBean(option.question_id,option.option_id,option.option_content))

        // Advances only after 300 ms. The job is cancelled if the fragment is destroyed first, and
        // a later tap replaces a pending delayed increment.
        mAdvanceJob?.cancel()
        mAdvanceJob = lifecycleScope.launch {
            delay(300)
            viewModel.incrementPosition()
        }
    }

    // Keeps the value in the fragment's arguments under the property's name.
    private class EntityArgumentProperty(private val fragment: Fragment) : ReadWriteProperty<Fragment, QuestionDetailEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): QuestionDetailEntity {
            // A fragment made by the no-argument constructor has no bundle yet, so one is created
            // before the first read or write.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments()[property.name] as QuestionDetailEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionDetailEntity
        ) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // The key is the property name, so renaming the property changes the key in the
            // bundle.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * This has the same pattern for an Int. A missing key gives null, and the cast to Int fails.
     */
    private class PositionArgumentProperty(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments()[property.name] as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * This is identical to PositionArgumentProperty and is kept as its own class for
     * mTotalQuestion.
     */
    private class TotalArgumentProperty(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments()[property.name] as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
