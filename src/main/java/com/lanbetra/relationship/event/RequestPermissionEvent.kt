/*
 * Handles a permission-request event from the customer service SDK whose UnicornEventBase it
 * extends by showing a custom two-button dialog. The layout is inflated and bound through data
 * binding. The top text depends on the entry's scene type. Each button reports the user's choice
 * to the SDK callback and then dismisses the dialog.
 */
package com.lanbetra.relationship.event

import android.app.AlertDialog
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.ButtonPairBinding
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class RequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {
    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry?, context: Context?, callback: EventCallback<RequestPermissionEventEntry>?
    ) {
        //自定义dialog
        var dialog: AlertDialog? = null
        val builder =
            AlertDialog.Builder(context, R.style.dialog_sample_theme_light)
        val view = View.inflate(context, R.layout.request_permission_event_dialog, null)
        val buttonPairBinding: ButtonPairBinding? = DataBindingUtil.bind(view)
        // When the binding is null, the dialog still shows, but with no texts and no button
        // listeners.
        if (buttonPairBinding != null) {
            buttonPairBinding.bottomText.setText(context?.getString(R.string.string_alter_tip_title))
            val textView = buttonPairBinding.topText
            val scenesType = requestPermissionEventEntry?.getScenesType()
            // Scene types 4, 6, 7 and 8 get the permission explanation text; any other value,
            // including a null entry, leaves the text empty.
            if (scenesType == 4 || scenesType == 6 || scenesType == 7 || scenesType == 8) {
                textView.text =
                    context?.getString(R.string.string_qiyu_application_permission_copy)
            } else {
                textView.text = ""
            }
            // The listeners read the captured dialog variable at click time, after create() below
            // has assigned it.
            buttonPairBinding.leftButton.setOnClickListener {
                if (callback != null) {
                    // The left button tells the SDK to intercept the event; the right one reports
                    // success with the same entry.
                    callback.onInterceptEvent()
                }
                dialog?.dismiss()
            }
            buttonPairBinding.rightButton.setOnClickListener {
                if (callback != null) {
                    callback.onProcessEventSuccess(requestPermissionEventEntry)
                }
                dialog?.dismiss()
            }
        }
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
    }
}
