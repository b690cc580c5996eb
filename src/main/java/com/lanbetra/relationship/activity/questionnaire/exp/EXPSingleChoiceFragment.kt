/*
 * Lists a question's options as a RecyclerView grid and submits the tapped option after a short
 * pause. newInstance stores the entity in the fragment arguments through
 * SingleChoiceArgumentProperty. initView registers the option binder, attaches the adapter and
 * fills the shared items list from mEntity.options. The binder's callback first saves one part of
 * the tapped option to MMKV, chosen by result_association_type. It then submits type 2 after 200
 * ms and advances the activity-scoped view model. onFirstShow reports the question once with type
 * 1.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.RecyclerViewBinding2
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.MmkvHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EXPSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: RecyclerViewBinding2
    /**
     * Pending delayed submit. Each tap cancels it first, so rapid taps within 200 ms submit only
     * the last option.
     */
    private var mAdvanceJob: Job? = null

    private val entityProperty = SingleChoiceArgumentProperty(this)
    private var mEntity: EXPEntity by entityProperty

    companion object SingleChoiceFactory {
        fun newInstance(entity: EXPEntity): EXPSingleChoiceFragment {
            return EXPSingleChoiceFragment().also {
                it.mEntity = entity
            }
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Activity scope makes this the same view model instance the other questionnaire fragments
        // use.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    /**
     * Created with the fragment, so it exists before initView registers the binder and attaches
     * it.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * The adapter's items point at this very list, so filling it in place and calling
     * notifyDataSetChanged is how rows appear.
     */
    private var items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = binding as RecyclerViewBinding2

        adapter.register(
            EXPEntity.OptionsEntity::class.java,
            EXPSingleChoiceBinder {
                // The callback receives a triple. Types 1 and 3 store its second value and type 2
                // its third value, each under its own key. Any other type stores nothing but still
                // submits.
                when (mEntity.result_association_type) {
                    1 -> MmkvHelper.getInstance().putString2("exp_questionnaire_intimacies_level", it.second)
                    2 -> MmkvHelper.getInstance().putString2("exp_questionnaire_affective_state", it.third)
                    3 -> MmkvHelper.getInstance().putString2("exp_questionnaire_degree_of_understanding", it.second)
                }
                mAdvanceJob?.cancel()
                mAdvanceJob = lifecycleScope.launch {
                    delay(200)
                    // The triple's first value is sent as the answer string for this question.
                    viewModel.submitAnswer(mEntity.question_id, 2, it.first)
                    viewModel.nextProgress()
                }
            }
        )

        adapter.items = items

        mBind.recyclerView.apply {
            disableItemAnimations()
            setHasFixedSize(true)
            // Stable ids must be set before setAdapter, since RecyclerView rejects the
            // change once the adapter has observers.
            this@EXPSingleChoiceFragment.adapter.setHasStableIds(false)
            setAdapter(this@EXPSingleChoiceFragment.adapter)
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt()
                )
            )
        }

        // A null options list leaves items empty, so the grid shows no rows and nothing can be
        // submitted.
        mEntity.options?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Sent once when the page first shows, before any option is tapped.
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_drawing_single_choice
    }

    // Keeps the entity in the fragment's arguments under the property name.
    private class SingleChoiceArgumentProperty(
        private val fragment: Fragment
    ) : ReadWriteProperty<Fragment, EXPEntity> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): EXPEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // The empty Bundle created above only lets requireArguments succeed. A missing key
            // still yields null, which this cast to the non-null EXPEntity rejects.
            return fragment.requireArguments().get(property.name) as EXPEntity
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: EXPEntity) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // The key is the delegated property's name, "mEntity", and writing it again replaces
            // the old value.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
