/*
 * Shows the app's wait, message, subscribe and custom pop-up dialogs through DialogX, mostly
 * anchored to whichever activity ActivityTracker reports as current. The wait helpers first
 * dismiss any open wait dialog, so each call replaces the previous one. The three custom dialogs
 * inflate a layout, bind its views in onBind, and close themselves from their own buttons, some
 * after navigating, opening the store or saving a timestamp.
 */
package com.lanbetra.relationship.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.databinding.ActiveDetailDialogBinding
import com.lanbetra.relationship.databinding.AnswerHelperDialogBinding
import com.lanbetra.relationship.databinding.ReminderDialogBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.view.dialog.SubscribeDialog
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import org.greenrobot.eventbus.EventBus

object DialogUtil {

    /**
     * The activity on top when a dialog is shown.
     */
    private val activity get() = ActivityTracker.getInstance().currentActivity

    @JvmStatic
    fun dismissWait() {
        // Both wait helpers call this before showing a new wait dialog.
        WaitDialog.dismiss()
    }

    @JvmStatic
    fun showMessage(
        context: Context?,
        title: String?,
        message: String?,
        okText: String?,
        okListener: OnDialogButtonClickListener<MessageDialog?>?,
        cancelText: String?,
        cancelListener: OnDialogButtonClickListener<MessageDialog?>?
    ) {
        // Nothing is shown without a context, though the context itself is not passed to the
        // builder.
        if (context == null) return
        try {
            // Button text and button listener are set through separate overloads, and any
            // exception while building or showing is only printed.
            MessageDialog.build()
                .setTitle(title)
                .setMessage(message)
                .setOkButton(okText)
                .setOkButton(okListener)
                .setCancelButton(cancelText)
                .setCancelButton(cancelListener)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showSubscribe(
        context: Context?,
        subscribe: Subscribe?,
        listener: SubscribeDialog.SubscribeDialogListener?
    ) {
        // Both subscribe and listener must be non-null and context must be an AppCompatActivity,
        // or these lines throw before any dialog appears.
        val subscribeDialog = SubscribeDialog(subscribe!!)
        subscribeDialog.showWithListener(context as AppCompatActivity, listener!!)
    }

    @JvmStatic
    fun showWaitDialog(message: String?, cancelable: Boolean) {
        try {
            // activity is re-read from ActivityTracker on every access, so this check and the show
            // below can see different activities. With no usable activity the call falls back to
            // showWait, which is always cancelable regardless of the cancelable argument.
            if (activity == null || activity!!.isFinishing) {
                showWait(message)
                return
            }
            // Closing the previous wait dialog first means a later call replaces the current one.
            dismissWait()
            WaitDialog.show(activity, message)
                .setTheme(DialogX.THEME.LIGHT)
                .setCancelable(cancelable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JvmOverloads gives Java callers a no-argument form that shows the wait dialog with a null
     * message.
     */
    @JvmOverloads
    fun showWait(message: String? = null) {
        try {
            dismissWait()
            WaitDialog.show(activity, message)
                .setTheme(DialogX.THEME.LIGHT)
                .setCancelable(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showActiveDaysDialog() {
        // The mask color is read from the current activity when this chain runs, while the click
        // handlers read activity again at tap time.
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_dialog_active_days) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v != null) {
                        val binding = ActiveDetailDialogBinding.bind(v)
                        val activeInfo = UserManager.getInstance().user?.active_info
                        if (activeInfo != null) {
                            // For active_days of 12 the subtitle becomes 累计12天 and the body text
                            // names day 12; without active_info both keep the layout's own text.
                            val activeDays = activeInfo.active_days.toString()
                            binding.subTitleTxt.text = "累计${activeDays}天"
                            binding.contentTxt.text = "你已经开启了第${activeDays}天的练习，持续使用，了解自己，了解ta！"
                        }
                        binding.closeImg.setSafeClickListener {
                            dialog?.dismiss()
                        }
                        binding.seeActiveDetailTxt.setSafeClickListener {
                            // Logged-in users go to MainActivity with arguments 3 and 1, others to
                            // login, and either way the dialog closes afterwards.
                            if (UserManager.getInstance().isLoggedIn) {
                                MainActivity.navigate(activity, 3, 1)
                            } else {
                                LoginManager.getInstance().startLogin(activity)
                            }
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .setMaskColor(ContextCompat.getColor(activity, R.color.black40))
            .show()
    }

    /**
     * Shows a title and text with a single confirm button that only dismisses the dialog.
     */
    fun showHelperDialog(content: String?, title: String?) {
        CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.layout_dialog_answer_helper) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v != null) {
                        val binding = AnswerHelperDialogBinding.bindView(v)
                        binding.contentText.setText(content)
                        binding.titleText.setText(title)
                        binding.confirmButton.setSafeClickListener {
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .setMaskColor(ContextCompat.getColor(activity, R.color.black40))
            .show()
    }

    fun showWellReceivedDialog() {
        CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.layout_dialog_well_received) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v != null) {
                        val binding = ReminderDialogBinding.bind(v)
                        binding.closeImage.setSafeClickListener {
                            // The time is saved under this key before BaseEvent(13) is posted, so
                            // it is already stored when subscribers receive the event.
                            MmkvHelper.getInstance().putLong2("sp_key_display_well_receive_float_view", System.currentTimeMillis())
                            EventBus.getDefault().post(BaseEvent(13))
                            dialog?.dismiss()
                        }
                        binding.actionButton.setSafeClickListener {
                            // The store page opens with the activity current at tap time and a
                            // null second argument, then the dialog closes.
                            MarketUtils.gotoMarket(activity, null)
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .setMaskColor(ContextCompat.getColor(activity, R.color.black40))
            .show()
    }
}
