/*
 * Shows one quiz question as a grid of options and records the pick. newInstance writes the
 * question, its position, the total count and a type into the fragment arguments through the
 * injectArgument delegate, and initView and initData later read them back from there. A tap marks
 * the chosen option and caches the answer by question id. After a 300 ms pause it then asks the
 * activity-scoped view model to move on, replacing any advance still waiting.
 */
package com.lanbetra.relationship.fragment.answer

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.GameAnswerAdapter
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.CardListBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.AnswerCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class GameAnswerFragment: BaseMvvmFragment<QuestionDetailsViewModel>() {
    private lateinit var mBind: CardListBinding
    /**
     * Backed by the arguments Bundle, so the value must be set through newInstance before the view
     * is built. It is restored with the arguments when the framework recreates the fragment.
     */
    private var mType: Int by injectArgument()
    private var mEntity: QuestionDetailEntity by injectArgument()
    private var mPosition: Int by injectArgument()
    private var mTotalQuestion: Int by injectArgument()
    /**
     * Pending delayed advance, kept so a later tap can cancel it.
     */
    private var mAdvanceJob: Job? = null

    private val mAdapter: GameAnswerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameAnswerAdapter()
    }
    private val mItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(24.toPx(),
            24.toPx(),
            20.toPx(),
            24.toPx(),
            20.toPx(),
            24.toPx()
        )
    }

    /**
     * Scoped to the activity, so this fragment shares one instance, and its position counter, with
     * the host activity and its other fragments.
     */
    override fun createViewModel(): QuestionDetailsViewModel = ViewModelProvider(requireActivity()).get(QuestionDetailsViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.layout_fm_game_answer

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Relies on the base class having inflated layout_fm_game_answer into a binding of this
        // type.
        mBind = binding as CardListBinding
        mBind.recyclerView.addItemDecoration(mItemDecoration)
        mBind.recyclerView.adapter = mAdapter
        // Writes 2 to the tapped option's isSelected and 1 to every other option, then redraws all
        // rows; with three options and a tap on index 1, the values become 1, 2, 1.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.items.forEachIndexed { index, option ->
                option.isSelected = if (index == position) 2 else 1
            }
            // The answer is cached under its question's id, so a new pick replaces the old one.
            saveAnswer(position)
            adapter.notifyDataSetChanged()
        }
    }

    private fun saveAnswer(position: Int) {
        AnswerCache.getInstance().putAnswer(mEntity.options[position].question_id,AnswerBean(
            mEntity.options[position].question_id,
            mEntity.options[position].option_id,
            mEntity.options[position].option_content)
        )
        //下一个
        mAdvanceJob?.cancel()
        // Tied to the fragment's lifecycle, so the advance is dropped if the fragment is destroyed
        // during the delay; two taps 100 ms apart cause one incrementPosition, 300 ms after the
        // second tap.
        mAdvanceJob = lifecycleScope.launch {
            delay(300L)
            viewModel.incrementPosition()
        }
    }

    private fun bindData() {
        mBind.subtitleText.text = getString(R.string.string_question_count, mPosition, mTotalQuestion)
        mBind.titleText.text = mEntity.title
        // Mutates the entity's own option objects before they reach the adapter; for type 1, every
        // option's isSelected is reset to 0.
        mEntity.options.forEach {
            it.game_type = mType
            if(mType == 1) it.isSelected = 0
        }
        mAdapter.submitList(mEntity.options)
    }

    override fun initData() {
        bindData()
    }

    companion object Factory {

        /**
         * Creates a fragment for one question, with its values stored in the arguments.
         *
         * @return fragment instance
         */
        fun newInstance(position: Int, totalQuestion: Int, type: Int, entity: QuestionDetailEntity) = GameAnswerFragment().also {
            it.mType = type
            it.mEntity = entity
            it.mPosition = position
            it.mTotalQuestion = totalQuestion
        }
    }
}

/**
 * Stores the property in the fragment's arguments, keyed by the property name.
 */
private inline fun <reified T> Fragment.injectArgument(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Creates an empty Bundle on first use, so neither get nor set meets null arguments.
            if (arguments == null) arguments = Bundle()
            return requireArguments().get(property.name) as T
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            if (arguments == null) arguments = Bundle()
            // Adds this one key to the existing Bundle and leaves the other properties' entries in
            // place.
            requireArguments().putAll(bundleOf(property.name to value))
        }
    }
