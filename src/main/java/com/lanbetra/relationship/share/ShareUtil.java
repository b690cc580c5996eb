/*
 * Runs shares through ShareSDK as one process-wide instance. shareImage and shareWeb build params
 * with ShareParamsFactory. shareInternal then checks that the client app is installed, makes a
 * fresh ShareResultHandler with the toast settings and registers one shared listener. The listener
 * maps SDK outcomes to codes 4, 3 and 2 and sends them to the handler field. That field is
 * replaced on every share, so a late result from an earlier share reaches the newest handler.
 * submitPolicyGrant separately reports privacy consent to MobSDK.
 */
package com.lanbetra.relationship.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wework.Wework;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LogUtils;
import com.lanbetra.relationship.util.ToastUtil;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

public class ShareUtil {

    public static ShareUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, under JVM class-init
     * locking.
     */
    private static class SingletonHolder {
        static ShareUtil instance = new ShareUtil();
    }

    /**
     * Null until the first shareInternal; the listener dereferences it, so callbacks must only
     * arrive after a share has started.
     */
    public Handler handler;

    private PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            LogUtils.logErrorWithTag("ShareUtil", "===platform===" + platform.getName() );
            // Only actions 8 and 9 send success. For 8, obj carries the name, result map and
            // platform, which ShareResultHandler does not read. Other action codes send nothing.
            if(action == 8) {
                Message message = Message.obtain();
                message.what = 4;
                message.obj = new Object[]{platform.getName(), result, platform};
                handler.sendMessage(message);
            }
            else if(action == 9) {
                handler.sendEmptyMessage(4);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            // Error and cancel send codes 3 and 2 whatever the action.
            handler.sendEmptyMessage(3);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            handler.sendEmptyMessage(2);
        }
    };

    /**
     * 提交用户隐私协议授权结果
     */
    public static void submitPolicyGrant() {
        // Always reports consent as granted; the outcome is only logged.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                LogUtils.logDebug("隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.logDebug("隐私协议授权结果提交：失败");
            }
        });
    }

    public void share(Context context, Platform platform, Platform.ShareParams params, boolean showToast) {
        shareInternal(context, platform, params, showToast, false, false);
    }

    public void shareInternal(Context context, Platform platform, Platform.ShareParams params, boolean showToast, boolean silent, boolean persistent) {
        if (platform == null) {
            return;
        }
        if (!checkClientValid(context, platform))
            return;
        ShareResultHandler shareResultHandler = new ShareResultHandler();
        shareResultHandler.notifyResult = !platform.getName().equals(Wework.NAME);
        shareResultHandler.showToast = showToast;
        shareResultHandler.silent = silent;
        shareResultHandler.persistent = persistent;

        // Handler() binds to the calling thread's Looper, so shares must start on a Looper thread
        // such as the main thread.
        handler = new Handler(shareResultHandler);

        platform.setPlatformActionListener(listener);
        // true禁用SSO功能
        platform.SSOSetting(!showToast);
        platform.share(params);

    }

    /**
     * When the client app is missing, a toast names the app and the share is skipped. A platform
     * matching no branch leaves pName null, which the format prints as "null".
     */
    private boolean checkClientValid(Context context, Platform platform) {
        boolean isInstalled = platform.isClientValid();
        if (!isInstalled) {
            String pName = null;
            if (platform.getName().equals(Wechat.NAME) || platform.getName().equals(WechatMoments.NAME))
                pName = "微信";
            else if (platform.getName().equals(QQ.NAME) || platform.getName().equals(QQ.NAME))
                pName = "QQ";
            else if (platform.getName().equals(SinaWeibo.NAME))
                pName = "微博";
            else if (platform.getName().equals(Wework.NAME))
                pName = "企业微信";

            ToastUtil.showToast(context, String.format(context.getString(R.string.no_plat_app), pName));
            return false;
        }
        return true;
    }

    /**
     * A null platform from getPlatform makes shareInternal return quietly. Throwables from
     * building params or starting the share become a log entry and an error toast.
     */
    public void shareImage(String platform, Bitmap bitmap) {
        Platform.ShareParams shareParams = null;
        try {
            shareParams = ShareParamsFactory.buildImageParams(platform, bitmap);
            Platform platForm = ShareSDK.getPlatform(platform);
            share(MyApplication.getInstance(), platForm, shareParams, true);
        } catch (Throwable e) {
            LogUtils.logErrorWithThrowable("ShareUtil", "==== 获取分享参数出错 ===", e);
            ToastUtil.showShortCentered(MyApplication.getInstance().getString(R.string.share_error));
        }
    }

    /**
     * An unrecognised platformName yields null params from buildWebParams. Any throwable is logged
     * and shown as the share-error toast.
     */
    public void shareWeb(String platformName, String url, String title, String text, String imageUrl) {
        try {
            Platform.ShareParams params = ShareParamsFactory.buildWebParams(platformName, title, text, imageUrl, url);
            Platform platForm = ShareSDK.getPlatform(platformName);
            share(MyApplication.getInstance(), platForm, params, true);
        } catch (Throwable e) {
            LogUtils.logErrorWithThrowable("ShareUtil", "==== 获取分享参数出错 ===", e);
            ToastUtil.showShortCentered(MyApplication.getInstance().getString(R.string.share_error));
        }
    }
}
