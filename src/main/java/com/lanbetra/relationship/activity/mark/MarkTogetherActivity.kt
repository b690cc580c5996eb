/*
 * Lets the user create or edit a "together" mark that carries only a date and no title. start
 * passes a MarkTypeBean as a serializable extra, and handleIntent restores it. A MarkDateBean
 * selects edit mode, and any other non-null bean selects add mode. initView creates the date
 * picker and listeners, and initData then fills the label and picker from the stored event_time,
 * so it needs mBinding and datePickerDialog already set by initView. eventTime is the only input
 * state, and the view model's operationResult either goes to MainActivity or shows a toast.
 */
package com.lanbetra.relationship.activity.mark

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.bean.MarkDateBean
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.databinding.AbstractEditDialogBinding
import com.lanbetra.relationship.enums.MarkDateType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.splitDate
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.ToastUtil
import java.util.Calendar

class MarkTogetherActivity : BaseVMActivity<MarkViewModel>(){
    private lateinit var mBinding :AbstractEditDialogBinding
    override fun createViewModel(): MarkViewModel = ViewModelProvider(this).get(MarkViewModel::class.java)
    override fun getLayoutResId(): Int =R.layout.activity_mark_together

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F3F2FC).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }


    /**
     * Stays null when the extra is missing, and then the submit click does nothing.
     */
    private var markBean: MarkTypeBean? = null
    companion object Starter {
        @JvmStatic
        fun start(context: Context,mark: MarkTypeBean) {
            val intent = Intent(context, MarkTogetherActivity::class.java)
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
            mBinding.subTitleTxt.text = "编辑纪念日"
            val mark = markBean as MarkDateBean
            // Only the date is filled in here, and no title is read from the bean.
            mark.event_time?.let {
                val tripleTime = it.splitDate()
                // When splitDate yields null, the label, eventTime and picker keep their defaults
                // and submit stays disabled.
                if (tripleTime != null) {
                    mBinding.titleTxt.text = "${tripleTime.first}年${tripleTime.second}月${tripleTime.third}日"
                    eventTime = it
                    updateSubmitState()
                    // The stored month is one-based and the picker's is zero-based, so it is
                    // reduced by one: a stored 12 becomes index 11.
                    datePickerDialog.updateDate(tripleTime.first.toInt(), tripleTime.second.toInt() - 1, tripleTime.third.toInt())
                }
            }
        }
    }
    override fun initView() {
        mBinding = binding as AbstractEditDialogBinding
        // The picker opens on today's date unless initData moves it to the stored one.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val mMonth = Calendar.getInstance()[Calendar.MONTH]
        val mDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                mBinding.titleTxt.text = getString(R.string.string_year_month_day_txt,year, monthOfYear + 1, dayOfMonth)
                // Same year-month-day format as the other mark screen: monthOfYear 11 with day 31
                // gives a string ending "-12-31".
                eventTime = "${year}-${monthOfYear + 1}-${dayOfMonth}"
                updateSubmitState()
            }, year, mMonth, mDay
        )
        mBinding.closeImg.setSafeClickListener {
            finish()
        }
        mBinding.titleTxt.setSafeClickListener {
            datePickerDialog.show()
        }
        mBinding.submitTxt.setSafeClickListener {
            if(markBean is MarkDateBean)
            {
                val mark = markBean as MarkDateBean
                // Only the date is passed, by name, so the view model's default is used for every
                // other parameter except the id.
                viewModel.updateDate(mark.id, date = eventTime)
            }else if(markBean!=null){
                // A new mark is created with the TOGETHER type and only the picked date.
                viewModel.addDate(MarkDateType.TOGETHER.value, date = eventTime)
            }
        }
        // Set after the listener is attached so the button starts disabled until a date is picked
        // or filled in.
        mBinding.submitTxt.isClickable = false
    }
    override fun observeViewModel() {
        viewModel.operationResult.observe(this){ result ->
            if (result.isSuccess) {
                // On success this goes to MainActivity with argument 3, and on failure the message
                // is toasted and the screen stays open.
                MainActivity.navigate(this,3)
            } else {
                ToastUtil.showShort(result.message)
            }
        }
    }

    private lateinit var datePickerDialog: DatePickerDialog
    private var eventTime: String = ""
    // Submit is only active once a date is set
    private fun updateSubmitState() {
        val isEnabled = eventTime.isNotEmpty()
        mBinding.submitTxt.setSolid(
            if (isEnabled) ContextCompat.getColor(
                this, R.color.main_color
            ) else ContextCompat.getColor(
                this, R.color.main_not_click_color
            )
        )
        mBinding.submitTxt.isClickable = isEnabled
    }
}
