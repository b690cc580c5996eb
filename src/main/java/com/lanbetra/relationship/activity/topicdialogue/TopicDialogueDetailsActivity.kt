/*
 * Builds a details screen from the intent extras that start() writes: header texts, a back button,
 * and a pager with one TopicDialogueFragment per entry of the topic_dialogue_answer_type string
 * array. initView does all the setup on the binding it receives, and initData has nothing to load.
 * The fragments receive the search type and theme id from the extras, so every tab queries the
 * same dialogue.
 */
package com.lanbetra.relationship.activity.topicdialogue

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.ExploreEntity
import com.lanbetra.relationship.databinding.TopicDialogueDetailsBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.fragments.TabPagerAdapter

/**
 * A thematic dialogue's questions, one tab per answer state (all, answered, not answered).
 */
class TopicDialogueDetailsActivity : BaseVMActivity<TopicDialogueViewModel>() {

    private lateinit var mBind: TopicDialogueDetailsBinding

    override fun getLayoutResId(): Int = R.layout.layout_ac_topic_dialogue_details

    override fun createViewModel(): TopicDialogueViewModel = ViewModelProvider(this)[TopicDialogueViewModel::class.java]

    override fun initView() {
        // The cast assumes the layout from getLayoutResId produces a TopicDialogueDetailsBinding;
        // any other layout throws ClassCastException here.
        mBind = binding as TopicDialogueDetailsBinding
        mBind.setHandler(TopicHandler())
        mBind.tvTitle.text = intent.getStringExtra("title")
        mBind.tvSubTitle.text = intent.getStringExtra("content")
        // tvRight shows the same title extra as tvTitle.
        mBind.tvRight.text = intent.getStringExtra("title")
        mBind.imgBack.setSafeClickListener { finish() }
        // Both default to 0 when the extra is missing.
        val searchType = intent.getIntExtra("search_type", 0)
        val searchId = intent.getIntExtra("search_id", 0)
        val titles = resources.getStringArray(R.array.topic_dialogue_answer_type).toList()
        // Each fragment takes its tab's index as the answer state; for example, three titles give
        // fragments 0, 1 and 2 in array order.
        val fragments = titles.indices.map { TopicDialogueFragment.newInstance(searchType, searchId, it) }
        mBind.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        // The same titles feed the adapter and the tab strip, so tab labels and pages stay in
        // step.
        mBind.tabLayout.setViewPager(mBind.viewPager, titles.toTypedArray())
    }

    override fun initData() {
    }

    /**
     * The two toolbar icons (over the header and in the collapsed bar) both leave the screen.
     */
    inner class TopicHandler {
        fun onClick(view: View) {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, entity: ExploreEntity) {
            // These keys must match the ones initView reads.
            context.startActivity(Intent(context, TopicDialogueDetailsActivity::class.java)
                .putExtra("title", entity.title)
                .putExtra("content", entity.content)
                .putExtra("search_type", entity.search_type)
                .putExtra("search_id", entity.search_id))
        }
    }
}
