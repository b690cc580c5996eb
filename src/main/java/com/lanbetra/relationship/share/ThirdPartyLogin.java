/*
 * Runs third-party sign-in and reports through LoginCallback. login checks the network, then
 * dispatches by LoginType value either to Alipay authorization or to a ShareSDK profile fetch for
 * QQ or WeChat. Platform logins clear any existing authorization, request the user profile, and
 * turn the platform's stored account data into an AuthorResult. Alipay success yields a result
 * holding only the auth code as openId. Unmatched login types do nothing.
 */
package com.lanbetra.relationship.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.enums.LoginType;
import com.lanbetra.relationship.payment.AlipayClient;
import com.lanbetra.relationship.util.NetworkUtil;
import com.lanbetra.relationship.util.ToastUtil;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 三方登录工具类
 */
public class ThirdPartyLogin {
    /**
     * 支付宝授权登录
     */
    private static void loginWithAlipay(final LoginCallback callback) {
        // Authorizes against the activity ActivityTracker reports as current. Only resultCode 9000
        // counts as success; any other code passes resultStatus as the error text.
        AlipayClient authClient = new AlipayClient();
        authClient.authorize(ActivityTracker.getInstance().getCurrentActivity(), (resultCode, resultStatus, result) -> {
            if (resultCode == 9000) {
                String authCode = result.getString("auth_code");
                AuthorResult authorResult = new AuthorResult();
                authorResult.setOpenId(authCode);
                callback.onSuccess(authorResult);
            } else {
                callback.onError(resultStatus);
            }
        });
    }


    @NotNull
    private static AuthorResult buildAuthorResult(Platform platForm) {
        AuthorResult result = new AuthorResult();
        result.setPlatform(platForm.getName());
        result.setNickname(platForm.getDb().getUserName());
        result.setHeadImageUrl(platForm.getDb().getUserIcon());
        result.setGender(platForm.getDb().getUserGender());
        result.setOpenId(platForm.getDb().getUserId());
        if (platForm.getName().equals(QQ.NAME)) {
            result.setPlatType("qq");
        } else if (platForm.getName().equals(Wechat.NAME)) {
            result.setUnionid(platForm.getDb().get("unionid")); // 微信返回 unionid
            result.setPlatType("wechat");
        }
        return result;
    }


    /**
     * A null callback or an unavailable network returns without calling the callback; the network
     * case shows a toast instead.
     */
    public static void login(int loginType, LoginCallback callback) {
        if (callback == null) return;
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortCentered(MyApplication.getInstance().getResources().getString(R.string.network_error));
            return;
        }
        if(loginType == LoginType.ALIPAY.value()) {
            loginWithAlipay(callback);
        } else if(loginType == LoginType.QQ.value()) {
            loginWithPlatform(ShareSDK.getPlatform(QQ.NAME), callback);
        } else if(loginType == LoginType.WECHAT.value()) {
            loginWithPlatform(ShareSDK.getPlatform(Wechat.NAME), callback);
        }
    }

    /**
     * 通过平台方式方式微信、qq授权登录
     * sms、email 等不适用
     */
    private static void loginWithPlatform(final Platform platForm, final LoginCallback callback) {
        if (platForm == null) return;
        try {
            // A missing client gets an error callback only for WeChat and QQ; any other platform
            // returns with no callback.
            if (!platForm.isClientValid()) {
                if (platForm.getName().equals(Wechat.NAME)) {
                    callback.onError("请安装微信客户端");
                } else if (platForm.getName().equals(QQ.NAME)) {
                    callback.onError("请安装QQ客户端");
                }
                return;
            }
            if (platForm.isAuthValid()) {
                //remove existing auth
                platForm.removeAccount(true);
            }
            platForm.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Built from the platform's stored data; the hashMap argument is not used.
                    AuthorResult result = buildAuthorResult(platform);
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    callback.onError(MyApplication.getInstance().getString(R.string.string_author_fail));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    callback.onCancel();
                }
            });
            //false表示使用SSO授权
            platForm.SSOSetting(false);
            //获取用户资料
            platForm.showUser(null);
        } catch (Exception e) {
            // Exceptions during setup produce the same auth-failure message as an SDK error.
            callback.onError(MyApplication.getInstance().getString(R.string.string_author_fail));
        }
    }
}
