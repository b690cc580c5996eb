/*
 * Turns share-result message codes from ShareUtil's listener into a toast. Code 4 means success
 * and also posts BaseEvent(5) on the default EventBus, 3 means error and 2 means cancel. Any other
 * code leaves text null and shows nothing.
 */
package com.lanbetra.relationship.share;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.event.BaseEvent;
import com.lanbetra.relationship.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class ShareResultHandler implements Handler.Callback {

    boolean showToast = true;
    boolean silent = false;
    boolean persistent = false;
    boolean notifyResult = true;

    /**
     * Hook run before the success text is looked up; empty here.
     */
    public void onShareComplete() {

    }

    @Override
    public boolean handleMessage(Message message) {
        String text = null;
        switch (message.what) {
            case 4: {
                // 成功
                try {
                    onShareComplete();
                    text = MyApplication.getInstance().getResources().getString(R.string.share_complete);
                    // If anything in this block throws, it is only printed, and text may stay
                    // null, which suppresses the toast.
                    EventBus.getDefault().post(new BaseEvent(5));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
            break;
            case 3: {
                // 失败
                text = MyApplication.getInstance().getResources().getString(R.string.share_error);
            }
            break;
            case 2: {
                // 取消
                text = MyApplication.getInstance().getResources().getString(R.string.share_cancel);
            }
            break;
        }
        // A toast needs all three: showToast, a non-empty text, and notifyResult, which is false
        // for WeWork shares.
        if (showToast && !TextUtils.isEmpty(text) && notifyResult) {
            ToastUtil.showShortCentered(text);
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
