/*
 * Runs a topic-dialogue search screen with two panels: a keyword list loaded at start and a
 * results list. initData asks the view model for keywords, and observeViewModel routes the two
 * LiveData streams to handlers that fill the adapters and switch panels. A search starts from the
 * keyboard's search or Enter action or from a tapped keyword, and the results then replace the
 * keyword panel. mBinding is set in initView, and every panel, watcher and handler path reads it
 * after that.
 */
package com.lanbetra.relationship.activity.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.drake.softinput.hideSoftInput
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsAdapter
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.SearchKeyWord
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.databinding.AbstractSearchTopicBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource

class SearchTopicDialogueActivity : BaseVMActivity<TopicDialogueViewModel>() {
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: AbstractSearchTopicBinding

    private val searchKeyWordAdapter by lazy {
        SearchKeyWordAdapter()
    }
    private val topicDialogueDetailsAdapter by lazy {
        TopicDialogueDetailsAdapter()
    }

    /**
     * The two panels are exclusive: results and the back image show together, and the keyword list
     * shows only when they are hidden.
     */
    private fun showResultPanel(show: Boolean) {
        if (show) {
            mBinding.backImage.visibility = View.VISIBLE
            mBinding.detailsRecyclerView.visibility = View.VISIBLE
            mBinding.keyWordRecyclerView.visibility = View.GONE
        } else {
            mBinding.backImage.visibility = View.GONE
            mBinding.detailsRecyclerView.visibility = View.GONE
            mBinding.keyWordRecyclerView.visibility = View.VISIBLE
        }
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgSearchClose -> {
                    // Clearing the text also fires KeyWordTextWatcher, which hides backImage as
                    // well.
                    mBinding.searchEdit.setText("")
                    showResultPanel(false)
                }
                R.id.tvsSearchCancel -> {
                    hideInput(mBinding.searchButton)
                    finish()
                }
            }
        }
    }

    /**
     * Only onTextChanged does work: backImage is visible while the field holds at least one
     * character.
     */
    class KeyWordTextWatcher(private val binding: AbstractSearchTopicBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.apply {
                if ((s?.length ?: 0) > 0) {
                    backImage.visibility = View.VISIBLE
                } else {
                    backImage.visibility = View.GONE
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    class EditorActionListener(
        private val input: AppCompatEditText,
        private val activity: SearchTopicDialogueActivity
    ) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            input.isCursorVisible = true
            // Hardware Enter sends a down and an up event; returning false on down means only one
            // event reaches the search below.
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                return false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Trimmed input is used first; whitespace-only input falls back to the hint text.
                var key = input.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    key = input.hint.toString()
                }
                // If both input and hint are empty, returning false lets the keyboard handle the
                // action as usual.
                if (!TextUtils.isEmpty(key)) {
                    activity.search(key)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Results arrive through topicDialogueList, which observeViewModel watches.
     */
    private fun search(key: String) {
        viewModel.searchTopicDialogue(key)
        // Runs after the request on both search paths, so the keyboard closes whether the search
        // came from the keyboard or a keyword tap.
        hideSoftInput()
    }

    private fun onSearchKeyWordsLoaded(res: Resource<*>) {
        // Failed loads are ignored, so the current keyword list stays in place.
        if (res.isSuccess) {
            val list = res.data as List<SearchKeyWord>?
            searchKeyWordAdapter.submitList(list)
            showResultPanel(false)
        }
    }

    /**
     * No isSuccess check here: a result whose data is null clears the list, and the results panel
     * still shows with its empty view.
     */
    private fun onDetailsLoaded(res: Resource<*>) {
        val list = res.data as List<TopicDialogueEntity>?
        topicDialogueDetailsAdapter.submitList(list)
        showResultPanel(true)
    }

    override fun initData() {
        // Only keywords load at start; results load only once search runs.
        viewModel.loadSearchKeyWords()
    }

    override fun initView() {
        // Must come first in initView, since the listeners and handler set below use mBinding.
        mBinding = binding as AbstractSearchTopicBinding
        mBinding.setHandler(ClickHandler())
        mBinding.apply {
            searchEdit.isFocusable = true
            searchEdit.isFocusableInTouchMode = true
            searchEdit.requestFocus()
            searchEdit.requestFocusFromTouch()
            // Makes the keyboard show a search action, which EditorActionListener matches by
            // IME_ACTION_SEARCH.
            searchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
            searchEdit.addTextChangedListener(KeyWordTextWatcher(mBinding))
            searchEdit.setOnEditorActionListener(EditorActionListener(searchEdit, this@SearchTopicDialogueActivity))
            keyWordRecyclerView.adapter = searchKeyWordAdapter
            keyWordRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1.toPx(),
                    1.toPx(),
                    20.toPx(),
                    10.toPx(),
                    20.toPx(),
                    20.toPx()
                )
            )
            detailsRecyclerView.adapter = topicDialogueDetailsAdapter
            // Same last four values as the keyword list; only the first two differ, 16 here
            // against 1 there.
            detailsRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    16.toPx(),
                    16.toPx(),
                    20.toPx(),
                    10.toPx(),
                    20.toPx(),
                    20.toPx()
                )
            )
            // When a search returns an empty list, the adapter shows layout_search_result_empty in
            // place of rows.
            topicDialogueDetailsAdapter.setEmptyViewEnable(true)
            topicDialogueDetailsAdapter.setEmptyViewLayout(
                this@SearchTopicDialogueActivity,
                R.layout.layout_search_result_empty
            )
            searchKeyWordAdapter.setOnItemClickListener { adapter, _, position ->
                val key = adapter.getItem(position)
                val title = key?.title
                // Keywords with a null title do nothing when tapped.
                if (title != null) {
                    mBinding.apply {
                        backImage.visibility = View.VISIBLE
                        // setText fires the watcher, which also sets backImage visible for
                        // non-empty titles.
                        searchEdit.setText(title)
                    }
                    search(title)
                }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.searchKeyWords.observe(this) { onSearchKeyWordsLoaded(it) }
        viewModel.topicDialogueList.observe(this) { onDetailsLoaded(it) }
    }

    override fun handleIntent(intent: Intent?) = Unit

    override fun getLayoutResId() = R.layout.layout_ac_search_topic_dialogue

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    override fun createViewModel() = ViewModelProvider(this).get(TopicDialogueViewModel::class.java)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, which matches handleIntent reading nothing.
            context.startActivity(Intent(context, SearchTopicDialogueActivity::class.java))
        }
    }
}
