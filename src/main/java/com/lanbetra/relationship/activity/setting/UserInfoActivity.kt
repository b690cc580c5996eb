/*
 * Shows and edits the current user's profile. initData asks UserViewModel to fetch the user, and
 * the curUser observer passes each result to onUserLoaded, which fills the labels and stores the
 * user in currentUser. ClickHandler opens a bottom dialog for gender or nickname, a
 * DatePickerDialog for the birthday, or CancellationActivity. Each edit goes straight to
 * viewModel.updateUserInfo with a single named field. currentUser starts from UserManager's cached
 * user, and the birthday picker and the nickname dialog both read it.
 */
package com.lanbetra.relationship.activity.setting

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.loading.LoadingHelperFactory
import com.lanbetra.relationship.adapter.loading.NavIconType
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.LayoutSettingUsernameEditBinding
import com.lanbetra.relationship.databinding.SexEditBinding
import com.lanbetra.relationship.databinding.UserInfoBinding
import com.lanbetra.relationship.ext.splitDate
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DateUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Calendar

/**
 * describe：个人资料页面
 */

class UserInfoActivity : BaseVMActivity<UserViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_user_info

    private lateinit var mBinding : UserInfoBinding
    /**
     * Taken from UserManager when the activity is constructed and replaced on each successful
     * load, so a dialog opened before the fetch returns sees the cached values.
     */
    private var currentUser = UserManager.getInstance().user

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun initData() {
        // The result arrives through viewModel.curUser and is handled in onUserLoaded.
        viewModel.fetchUser()
    }

    override fun initView() {

        LoadingHelperFactory.createSimpleTitleHelper(this,getString(R.string.string_personal_data),
            NavIconType.BACK,false)


        mBinding = binding as UserInfoBinding
        mBinding.setPresenter(ClickHandler())
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun observeViewModel() {

        viewModel.curUser.observe(this) {
            onUserLoaded(viewModel, this, it)
        }
    }

    override fun handleIntent(intent: Intent?) {
    }


    inner class  ClickHandler {

        fun onItemClick(v: View) {
            when (v.id) {
                R.id.user_sex_layout -> {//性别
                    BottomDialog.show(SexDialogBinder(this@UserInfoActivity))
                        .setCancelable(true)
                }
                R.id.user_birthday_layout -> {  //生日

                    // The picker starts at today's date, read from three separate Calendar calls,
                    // and moves to the stored birthday right after show() when one exists.
                    DatePickerDialog( this@UserInfoActivity,
                        { view, year, monthOfYear, dayOfMonth ->
                            mBinding.secondText.text = getString(R.string.string_year_month_day_txt,year,monthOfYear+1,dayOfMonth)
                            // DatePickerDialog months are zero-based, hence the +1. Only the month
                            // gets a leading zero, so monthOfYear 8 gives "-09-" and monthOfYear 9
                            // gives "-10-", while the day is written as it is.
                            val date = if(monthOfYear+1 < 10)"$year-0${monthOfYear+1}-$dayOfMonth" else "$year-${monthOfYear+1}-$dayOfMonth"
                            // Sends the birthday alone; the label was already set above without
                            // waiting for the server.
                            viewModel.updateUserInfo(birthday = date)
                        },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).apply {
                        show()
                        //设置生日信息
                        currentUser?.let {
                            if (!TextUtils.isEmpty(it.birthday)) {
                                // splitDate yields the year, month and day as strings. toInt
                                // throws NumberFormatException if any part is not numeric, and the
                                // month is reduced by one to match the picker's zero-based months.
                                val dateTime: Triple<String, String, String> = it.birthday.splitDate()
                                updateDate(dateTime.first.toInt(),dateTime.second.toInt()-1,dateTime.third.toInt())
                            }
                        }
                    }
                }
                R.id.user_nickname_layout -> {   //设置用户昵称
                    BottomDialog.show(NicknameDialogBinder(this@UserInfoActivity))
                        .setCancelable(true)
                }

                R.id.user_login_out_layout -> {   //注销用户
                    CancellationActivity.start(this@UserInfoActivity)
                }
                else -> {
                }
            }
        }
    }

    //性别选择框
    class SexDialogBinder(private val activity: UserInfoActivity) :
        OnBindView<BottomDialog>(R.layout.layout_setting_sex_edit) {
        /**
         * v is the inflated layout_setting_sex_edit view, and nothing is bound when it is null.
         * nameText sets the gender to "male" and saveButton sets it to "female"; either one closes
         * the dialog.
         */
        override fun onBind(baseDialog: BottomDialog?, v: View?) {
            v?.let {
                val binding = SexEditBinding.bind(it)
                //男性
                binding.nameText.setOnClickListener {
                    activity.viewModel.updateUserInfo(gender = "male")
                    if (baseDialog != null) {
                        baseDialog.dismiss()
                    }
                }
                //女性
                binding.saveButton.setOnClickListener {
                    activity.viewModel.updateUserInfo(gender = "female")
                    if (baseDialog != null) {
                        baseDialog.dismiss()
                    }
                }
            }
        }
    }

    //昵称编辑框
    class NicknameDialogBinder(private val activity: UserInfoActivity) :
        OnBindView<BottomDialog>(R.layout.layout_setting_username_edit) {

        //定义新昵称
        private var newUserName = ""

        /**
         * Each bind resets newUserName, then fills the field with the current nickname before the
         * watcher is attached. That initial text therefore never passes through afterTextChanged,
         * and newUserName stays empty until the user edits the field.
         */
        override fun onBind(baseDialog: BottomDialog?, v: View?) {
            v?.let {
                val binding = DataBindingUtil.bind<ViewDataBinding>(it) as LayoutSettingUsernameEditBinding
                binding.sendButton.setOnClickListener {
                    // sendButton closes the dialog without saving anything.
                    baseDialog?.dismiss()
                }
                binding.inputEdit.setText(activity.currentUser.nickname)
                newUserName = ""
                binding.inputEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // The confirm button is colored and made clickable only while the field is
                    // non-empty, so a cleared field cannot send an empty nickname.
                    override fun afterTextChanged(s: Editable?) {
                        newUserName = binding.inputEdit.text.toString()
                        if (newUserName.length > 0) {
                            binding.confirmButton.setSolid(ContextCompat.getColor(activity,R.color.main_color))
                            binding.confirmButton.isClickable = true
                        } else {
                            binding.confirmButton.setSolid(ContextCompat.getColor(activity,R.color.main_not_click_color))
                            binding.confirmButton.isClickable = false
                        }
                    }
                })
                // The label changes at once, and updateUserInfo is called without waiting for any
                // result.
                binding.confirmButton.setOnClickListener {
                    //更新用户呢称
                    activity.mBinding.thirdText.text = newUserName
                    activity.viewModel.updateUserInfo(nickname =newUserName)
                    baseDialog?.dismiss()
                }
            }
        }
    }


    /**
     * A resource that is not a success leaves the labels as they are. On success, data is cast to
     * User, and the cast throws if data is null.
     */
    private fun onUserLoaded(viewModel: UserViewModel, activity: UserInfoActivity, resource: Resource<User>) {
        if (resource.isSuccess) {
            val user = resource.data as User

            mBinding.setUser(user)
            currentUser = user
            // Converts the stored yyyy-MM-dd birthday into the year-month-day display pattern; an
            // empty result falls back to the please-select string.
            val birthdayText = DateUtil.reformatDate(user.birthday, "yyyy-MM-dd", "yyyy年MM月dd日")
            val gender = user.gender
            // Only the exact values "male" and "female" get their own labels; any other value,
            // null included, shows the third label.
            val genderText = if (gender == "male") {
                "男"
            } else if (gender == "female") {
                "女"
            } else "其他"
            mBinding.secondText.text = if (TextUtils.isEmpty(birthdayText)) getString(R.string.string_please_select_txt) else birthdayText
            mBinding.fourthText.text = genderText

            mBinding.firstText.text = user.id.toString()
        }
        // This observer is added each time curUser delivers a value, whether or not that value was
        // a success; a successful accVerifyResult signs the user out.
        viewModel.accVerifyResult.observe(this){
            onLogoutStateChanged(it)
        }
    }

    private fun onLogoutStateChanged(resource: Resource<*>) {
        // Only a cancellation the server confirmed signs the user out.
        if (resource.isSuccess) UserManager.getInstance().logout()
    }


}
