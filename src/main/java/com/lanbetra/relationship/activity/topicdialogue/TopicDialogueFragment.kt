/*
 * Shows a refreshable list of topic dialogues selected by three Int arguments: question type,
 * question id and answer type. The arguments are kept in the fragment's Bundle through property
 * delegates, so newInstance must set them before any read. The initial load, pull-to-refresh and
 * the empty view's retry all call the same ViewModel load, and the topicDialogueList observer
 * alone ends the refresh, dismisses the wait dialog and fills the adapter.
 */
package com.lanbetra.relationship.activity.topicdialogue

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.databinding.RefreshRecyclerBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.inflateEmptyView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TopicDialogueFragment : BaseMvvmFragment<TopicDialogueViewModel>() {

    private lateinit var mBind: RefreshRecyclerBinding

    /**
     * Backed by the arguments Bundle under the key "mQuestionType", the property's own name; the
     * next two fields work the same way with their own names.
     */
    private var mQuestionType by QuestionTypeDelegate()
    private var mQuestionId by QuestionIdDelegate()
    private var mAnswerType by AnswerTypeDelegate()

    /**
     * Built on first access. The retry empty view is attached only if the fragment has an activity
     * at that moment, and a tap on it reloads with the current arguments.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicDialogueDetailsAdapter().apply {
            activity?.let {
                val emptyView = it.inflateEmptyView(R.layout.layout_view_empty_topic_dialogue_details) {
                    viewModel.loadTopicDialogues(mQuestionType, mQuestionId, mAnswerType)
                }
                setEmptyView(emptyView)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_topic_dialogue
    }

    override fun createViewModel(): TopicDialogueViewModel {
        return ViewModelProvider(this).get(TopicDialogueViewModel::class.java)
    }

    override fun initListener() {
    }

    override fun initView() {
        // The observer in observeViewModel uses mBind, so this assignment must have run before the
        // first result arrives.
        mBind = binding as RefreshRecyclerBinding
        mBind.refreshLayout.setOnRefreshListener { viewModel.loadTopicDialogues(mQuestionType, mQuestionId, mAnswerType) }
        mBind.recyclerView.apply {
            adapter = this@TopicDialogueFragment.mAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    16.toPx(),
                    16.toPx(),
                    20.toPx(),
                    24.toPx(),
                    20.toPx(),
                    24.toPx()
                )
            )
        }
    }

    override fun initData() {
        super.initData()
        // Dismissed only in the topicDialogueList observer, so it stays up until the ViewModel
        // posts a result for this load.
        DialogUtil.showWait()
        viewModel.loadTopicDialogues(mQuestionType, mQuestionId, mAnswerType)
    }

    override fun observeViewModel() {
        viewModel.topicDialogueList.observe(viewLifecycleOwner) {
            mAdapter.setEmptyViewEnable(true)
            // Ends the refresh state no matter which of the three load paths produced the result.
            mBind.refreshLayout.finishRefresh()
            DialogUtil.dismissWait()
            // A failure, or a success with null data, submits null and clears the list.
            if (it.isSuccess) {
                if (it.data == null) mAdapter.submitList(null)
                else mAdapter.submitList(it.data)
            } else {
                mAdapter.submitList(null)
            }
        }
    }

    /**
     * Writes the Int into the fragment's arguments under the property name and creates the Bundle
     * first if there is none. putAll merges the single pair from bundleOf, so the other keys stay.
     */
    private class QuestionTypeDelegate : ReadWriteProperty<Fragment, Int> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            bundle.putAll(
                bundleOf(
                    property.name to value
                )
            )
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            // A key that was never set reads as null, and the cast to Int then throws. For
            // example, a fragment created without newInstance fails on its first load.
            return bundle[property.name] as Int
        }
    }

    /**
     * Same Bundle-backed storage as QuestionTypeDelegate, used for mQuestionId.
     */
    private class QuestionIdDelegate : ReadWriteProperty<Fragment, Int> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            bundle.putAll(
                bundleOf(
                    property.name to value
                )
            )
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            return bundle[property.name] as Int
        }
    }

    /**
     * Same Bundle-backed storage again, used for mAnswerType.
     */
    private class AnswerTypeDelegate : ReadWriteProperty<Fragment, Int> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            bundle.putAll(
                bundleOf(
                    property.name to value
                )
            )
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            val bundle = thisRef.requireArguments()
            return bundle[property.name] as Int
        }
    }

    companion object {
        /**
         * For example, newInstance(1, 42, 2) stores 1, 42 and 2 under mQuestionType, mQuestionId
         * and mAnswerType before the fragment is shown.
         */
        fun newInstance(questionType: Int, questionId: Int, answerType: Int): TopicDialogueFragment {
            return TopicDialogueFragment().apply {
                mQuestionType = questionType
                mQuestionId = questionId
                mAnswerType = answerType
            }
        }
    }
}
