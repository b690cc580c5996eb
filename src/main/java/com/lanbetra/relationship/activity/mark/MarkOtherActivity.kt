/*
 * Lets the user create or edit a dated mark with a typed title and a picked date. start passes a
 * MarkTypeBean as a serializable extra, and handleIntent reads it back. The bean's runtime type
 * picks the mode: a MarkDateBean means edit, and any other non-null bean means add. initView
 * builds the views, the date picker and the listeners, and initData then fills in the edit-mode
 * values, so it needs mBinding and datePickerDialog already set by initView. The title and date
 * are held in eventTitle and eventTime, each change re-runs updateSubmitState, and the view
 * model's operationResult decides between going to MainActivity and showing a toast.
 */
package com.lanbetra.relationship.activity.mark

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.bean.MarkDateBean
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.databinding.SearchInputBinding
import com.lanbetra.relationship.enums.MarkDateType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.splitDate
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.ToastUtil
import java.util.Calendar

class MarkOtherActivity : BaseVMActivity<MarkViewModel>(){
    private lateinit var mBinding :SearchInputBinding
    override fun createViewModel(): MarkViewModel = ViewModelProvider(this).get(MarkViewModel::class.java)
    override fun getLayoutResId(): Int =R.layout.activity_mark_other

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F3F2FC).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }


    /**
     * Stays null when no "mark_data" extra was sent, and then the submit click does nothing.
     */
    private var markBean: MarkTypeBean? = null
    companion object Starter {
        @JvmStatic
        fun start(context: Context,mark: MarkTypeBean) {
            val intent = Intent(context, MarkOtherActivity::class.java)
            intent.putExtra("mark_data",mark)
            context.startActivity(intent)
        }
    }

    override fun handleIntent(intent: Intent?) {
        markBean = intent?.getSerializableExtra("mark_data") as MarkTypeBean?
    }

    override fun initData() {
        if(markBean is MarkDateBean)
        {
            val mark = markBean as MarkDateBean
            mBinding.hintText.text = "编辑纪念日"
            // The text watcher from initView is already attached, so this setText fires
            // afterTextChanged, which fills eventTitle and refreshes the button.
            mBinding.searchEdit.setText(mark.event_title)
            mark.event_time?.let {
                val tripleTime = it.splitDate()
                // When splitDate yields null, the date label, eventTime and the picker keep their
                // defaults.
                if (tripleTime != null) {
                    mBinding.titleText.text = "${tripleTime.first}年${tripleTime.second}月${tripleTime.third}日"
                    eventTime = it
                    updateSubmitState()
                    // The picker takes a zero-based month, so the stored one-based month is
                    // reduced by one: a stored month 1 opens the picker at index 0, January.
                    datePickerDialog.updateDate(tripleTime.first.toInt(), tripleTime.second.toInt() - 1, tripleTime.third.toInt())
                }
            }
        }
    }
    override fun initView() {
        mBinding = binding as SearchInputBinding
        // The picker opens on today's date unless initData later moves it to the stored date.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val mMonth = Calendar.getInstance()[Calendar.MONTH]
        val mDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                mBinding.titleText.text = getString(R.string.string_year_month_day_txt,year, monthOfYear + 1, dayOfMonth)
                // Stored as year-month-day with a one-based month and no zero padding, so
                // monthOfYear 0 with day 5 gives a string ending "-1-5".
                eventTime = "${year}-${monthOfYear + 1}-${dayOfMonth}"
                updateSubmitState()
            }, year, mMonth, mDay
        )
        mBinding.backImage.setSafeClickListener {
            finish()
        }
        mBinding.titleText.setSafeClickListener {
            datePickerDialog.show()
        }

        mBinding.searchButton.setSafeClickListener {
            // Edit mode sends the bean's id with the current title and date, and add mode creates
            // a new mark of the ORDINARY type.
            if(markBean is MarkDateBean)
            {
                val mark = markBean as MarkDateBean
                viewModel.updateDate(mark.id,eventTitle,eventTime)
            }else if(markBean!=null){
                viewModel.addDate(MarkDateType.ORDINARY.value, eventTitle, eventTime)
            }
        }
        // Set after the listener is attached so the button starts disabled, and only
        // updateSubmitState turns it back on.
        mBinding.searchButton.isClickable = false
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s, so every edit, including clearing it,
                // updates eventTitle and the button state.
                eventTitle = mBinding.searchEdit.text.toString()
                updateSubmitState()
            }
        })
    }
    override fun observeViewModel() {
        viewModel.operationResult.observe(this){ result ->
            if (result.isSuccess) {
                // On success this goes to MainActivity with argument 3, and on failure the
                // result's message is toasted while the screen stays open.
                MainActivity.navigate(this,3)
            } else {
                ToastUtil.showShort(result.message)
            }
        }
    }

    private lateinit var datePickerDialog: DatePickerDialog
    private var eventTitle: String = ""
    private var eventTime: String = ""
    // Submit is only active once both a title and a date are set
    private fun updateSubmitState() {
        val isEnabled = eventTitle.isNotEmpty() && eventTime.isNotEmpty()
        mBinding.searchButton.setSolid(
            if (isEnabled) ContextCompat.getColor(
                this, R.color.main_color
            ) else ContextCompat.getColor(
                this, R.color.main_not_click_color
            )
        )
        mBinding.searchButton.isClickable = isEnabled
    }
}
