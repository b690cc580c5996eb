/*
 * Intro page shown before the degree-choice quiz. It lists the strings of an array resource in a
 * RecyclerView with grid spacing. Its button opens DegreeAnswerActivity and closes this page.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.databinding.RecyclerBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseVMActivity
import kotlin.LazyThreadSafetyMode

/**
 * 程度选择 开始页
 */
class DegreeAnswerTransitionActivity : BaseVMActivity<QuestionDetailsViewModel>() {

    private lateinit var mBind: RecyclerBinding

    /**
     * NONE skips locking because the adapter and decoration are only created on the main thread,
     * in initView and initData.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) { QuestionDetailsAdapter() }

    private val mItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        // Only two of the six spacing arguments are nonzero, each 30 converted with toPx.
        GridSpacingItemDecoration(0, 0, 0, 30.toPx(), 0, 30.toPx())
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_degree_answer_transition
    }

    override fun initData() {
        // Each string in the array becomes one list item, in array order.
        mAdapter.submitList(resources.getStringArray(R.array.string_degree_answer_transition).toList())
    }

    override fun initView() {
        mBind = binding as RecyclerBinding
        with(mBind.recyclerView) {
            addItemDecoration(mItemDecoration)
            adapter = mAdapter
        }
        mBind.imageView.setSafeClickListener {
            onBackPressed()
        }
        mBind.textView.setSafeClickListener {
            DegreeAnswerActivity.start(this)
            // Finishing here keeps this page off the back stack, so going back from the quiz does
            // not return to it.
            finish()
        }
    }

    override fun initListener() {

    }

    override fun createViewModel(): QuestionDetailsViewModel {
        return ViewModelProvider(this)[QuestionDetailsViewModel::class.java]
    }

    override fun handleIntent(intent: Intent?) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, DegreeAnswerTransitionActivity::class.java)
            context.startActivity(i)
        }
    }
}
