/*
 * Lets the user name a birthday and pick its date, then either adds a new entry or updates an
 * existing one through MarkViewModel. The intent's MarkTypeBean decides the mode: a MarkDateBean
 * means edit and is prefilled in initData, while anything else means add. The text watcher and the
 * date picker keep eventName and eventTime up to date, and updateSubmitButton enables confirm only
 * when both are set. The save result from operationResult either navigates to MainActivity or
 * shows a toast.
 */
package com.lanbetra.relationship.activity.mark

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.bean.MarkDateBean
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.databinding.InputDialogBinding
import com.lanbetra.relationship.enums.MarkDateType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.splitDate
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.ToastUtil
import java.util.Calendar
import kotlin.jvm.JvmStatic

class MarkBirthdayActivity : BaseVMActivity<MarkViewModel>() {

    private lateinit var mBind: InputDialogBinding
    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * Set only by handleIntent; null leaves confirm doing nothing.
     */
    private var markData: MarkTypeBean? = null
    private var eventName = ""
    private var eventTime = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F3F2FC)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Uses mBind and datePickerDialog, both lateinit, so initView must already have run or this
     * throws.
     */
    override fun initData() {
        when (val data = markData) {
            is MarkDateBean -> {
                mBind.cancelText.text = "编辑纪念日"
                // If initView has already added the text watcher, this setText also fills
                // eventName through it.
                mBind.inputEdit.setText(data.event_title)
                // When splitDate returns null, the title, the eventTime and the picker keep their
                // defaults.
                val timeSplit = data.event_time?.splitDate()
                timeSplit?.let { triple ->
                    mBind.titleText.text = "${triple.first}年${triple.second}月${triple.third}日"
                    // Copying the stored time lets an edit be saved without picking the date
                    // again.
                    eventTime = data.event_time
                    updateSubmitButton()
                    // The picker takes a zero-based month, so a stored month of 5 becomes 4 here.
                    datePickerDialog.updateDate(
                        triple.first.toInt(),
                        triple.second.toInt() - 1,
                        triple.third.toInt()
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun initView() {
        mBind = binding as InputDialogBinding
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date until initData moves it.
        datePickerDialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            this.onDateSet(mBind, this, view, year, month, dayOfMonth)
        }, year, month, day)

        mBind.closeImg.setSafeClickListener {
            finish()
        }
        mBind.titleText.setSafeClickListener {
            datePickerDialog.show()
        }
        mBind.confirmButton.setSafeClickListener {
            // MarkDateBean is tested first; if MarkTypeBean came first, an object that is both
            // would be saved as a new entry instead of an update.
            when (val data = markData) {
                is MarkDateBean -> {
                    viewModel.updateDate(
                        data.id,
                        eventName,
                        eventTime
                    )
                }
                is MarkTypeBean -> {
                    viewModel.addDate(
                        MarkDateType.BIRTHDAY.value,
                        eventName,
                        eventTime
                    )
                }
                else -> {

                }
            }
        }
        // The button starts disabled; after this only updateSubmitButton changes it.
        mBind.confirmButton.isClickable = false
        mBind.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isNotEmpty counts spaces, so a name made only of spaces still enables confirm.
                eventName = mBind.inputEdit.text.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun observeViewModel() {
        viewModel.operationResult.observe(this) {
            handleSaveResult(this, it)
        }
    }

    override fun handleIntent(intent: Intent?) {
        // A missing extra gives null, while an extra of another type throws ClassCastException.
        markData = intent?.getSerializableExtra("mark_data") as MarkTypeBean?
    }

    override fun createViewModel(): MarkViewModel {
        return ViewModelProvider(this).get(MarkViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mark_birthday
    }

    /**
     * Both fields must be non-empty; the colour and the clickability always change together.
     */
    private fun updateSubmitButton() {
        if (eventName.isNotEmpty() && eventTime.isNotEmpty()) {
            mBind.confirmButton.setSolid(ContextCompat.getColor(this, R.color.main_color))
            mBind.confirmButton.isClickable = true
        } else {
            mBind.confirmButton.setSolid(ContextCompat.getColor(this, R.color.main_not_click_color))
            mBind.confirmButton.isClickable = false
        }
    }

    private fun onDateSet(
        binding: InputDialogBinding,
        context: MarkBirthdayActivity,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // DatePicker months are zero-based, so picking May sends month 4 and the display uses 4 +
        // 1 = 5.
        binding.titleText.setText(
            context.getString(
                R.string.string_year_month_day_txt, year, month + 1, dayOfMonth
            )
        )
        // No zero padding: picking 7 May 2020 gives "2020-5-7".
        context.eventTime = "$year-${month + 1}-$dayOfMonth"
        updateSubmitButton()
    }

    private fun handleSaveResult(activity: MarkBirthdayActivity, result: Resource<Boolean>) {
        if (result.isSuccess) {
            // Any failure, whatever its result.message, only shows a toast, and the page stays
            // open.
            MainActivity.navigate(activity, 3)
        } else {
            ToastUtil.showShort(result.message)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, mark: MarkTypeBean) {
            val intent = Intent(context, MarkBirthdayActivity::class.java)
            intent.putExtra("mark_data", mark)
            context.startActivity(intent)
        }
    }

}
