/*
 * Wraps the shanyan_sdk one-key login. initOneKeyLogin initializes the SDK and pre-fetches the
 * number, requestOneKeyToken repeats the pre-fetch on demand, and both record in phoneInfoReady
 * whether the code was 1022. buildLoginView assembles the ShanYanUIConfig for the SDK auth page
 * and adds an other-login link, a back icon and a third-party row; clicks in that row go through
 * handleLogin to the registered LoginCallback. Without a callback, a third-party tap does no more
 * than the agreement dialog. release closes the SDK page and drops its listeners along with the
 * callback.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.main.MainActivity;
import com.lanbetra.relationship.activity.user.LoginManager;
import com.lanbetra.relationship.activity.user.PhoneLoginActivity;
import com.lanbetra.relationship.auth.AgreementUrls;
import com.lanbetra.relationship.config.AppConfig;
import com.lanbetra.relationship.enums.LoginStateType;
import com.lanbetra.relationship.enums.LoginType;
import com.lanbetra.relationship.view.dialog.PrivacyPolicyAgreeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Singleton holding phoneInfoReady and the callback fired when WeChat or QQ is chosen on the
 * flash-login page.
 */
public class OneKeyLoginManager {
    // 预取号结果码为1022时为true
    private boolean phoneInfoReady = false;

    /**
     * Held statically for the life of the process; buildLoginView's listeners and the SDK
     * callbacks all read and write state on this one object.
     */
    private static OneKeyLoginManager instance;

    // 登录方式选择回调
    private LoginCallback loginCallback;

    /**
     * 单例模式
     */
    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                instance = new OneKeyLoginManager();
            }
        }
        return instance;
    }

    /**
     * Drops only the callback. Unlike release(), it makes no Shanyan SDK calls.
     */
    public void clearCallback() {
        loginCallback = null;
    }

    public void release() {
        // The SDK auth page is closed before its listeners are removed. Views already built keep
        // their click handlers, but with loginCallback null, third-party taps report nothing until
        // setLoginCallback runs again.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener();
        loginCallback = null;
    }

    /**
     * 构建闪验登录页面配置
     */
    public ShanYanUIConfig buildLoginView(Context context) {

        // Inflated with the passed context's inflater, placed 40dp from the left and 305dp from
        // the top, and passed to setPrivacyCustomToast below.
        Toast toast = new Toast(MyApplication.getInstance());
        toast.setView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_privacy_toast_view, null));
        toast.setGravity(Gravity.TOP | Gravity.LEFT, DensityUtil.dp2px(40), DensityUtil.dp2px(305));

        // 登录页面顶部Logo图
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.icon_login_top_logo);
        // 登录页面自定义返回键图片
        Drawable logoBackDrawable = context.getResources().getDrawable(R.mipmap.icon_login_left_back);
        // 一键登陆按钮图片
        Drawable loginBtnBgDrawable = context.getResources().getDrawable(R.drawable.shape_flash_login_bg);

        // 协议栏选择框未选中状态下的图片
        Drawable loginCheckUncheckDrawable = context.getResources().getDrawable(R.mipmap.icon_checkbox_default);
        // 协议选择框选中状态下的图片
        Drawable  loginCheckCheckDrawable = context.getResources().getDrawable(R.mipmap.icon_checkbox_checked);

        // 添加其他登录方式的控件
        TextView otherLoginView = new TextView(MyApplication.getInstance());
        // Right-aligned, 20dp from the top and right edges; tapping it runs the first
        // ShanYanCustomInterface passed to addCustomView below.
        otherLoginView.setText(R.string.string_other_login);
        otherLoginView.setTextColor(Color.BLACK);
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F);
        // 参数1：是控件的宽度；参数2：是控件的高度
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        otherLoginParams.setMargins(0, DensityUtil.dp2px(20), DensityUtil.dp2px(20), 0);
        otherLoginView.setLayoutParams(otherLoginParams);

        // 添加自定义控件
        ImageView backView = new ImageView(MyApplication.getInstance());
        // Back icon at top-left. Its click handler is attached via addCustomView below, and it is hidden
        // under forced login at the end of this method.
        Drawable returnImg = ContextCompat.getDrawable(context, R.mipmap.icon_login_left_back);
        // ContextCompat.getDrawable can return null, so the icon is set only when the resource
        // resolves; otherwise the view has no image but is still added and clickable.
        if (returnImg != null) {
            backView.setImageDrawable(returnImg);
        }
        // 根据图片的原始尺寸展示，不要拉伸或压缩
        backView.setAdjustViewBounds(true);
        // 设置内边距
        backView.setPadding(10, 10, 10, 10);

        // 添加布局参数
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 左对齐
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // 设置上边距为 20dp
        params.setMargins(DensityUtil.dp2px(20), DensityUtil.dp2px(20), DensityUtil.dp2px(20), 0);
        backView.setLayoutParams(params);

        // 添加一个本机登录 等按钮
        TextView agreeGoLoginView = new TextView(MyApplication.getInstance());
        agreeGoLoginView.setText(R.string.string_agree_go_login);
        agreeGoLoginView.setTextColor(Color.WHITE);
        agreeGoLoginView.setBackgroundResource(R.mipmap.icon_login_privacy_toast_bg);
        agreeGoLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
        // 参数1：是控件的宽度；参数2：是控件的高度
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        agreeGoLoginView.setGravity(Gravity.CENTER);

        lParams.setMargins(DensityUtil.dp2px(20), DensityUtil.dp2px(290), 0, 0);
        agreeGoLoginView.setLayoutParams(lParams);

        // 添加第三方登录及跳过登录
        RelativeLayout otherLoginLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_flash_other_login_view, null);
        // 获取默认选中项
        LinearLayout thirdPartLayout = otherLoginLayout.findViewById(R.id.layout_login_third_view);
        ImageView wechatView = thirdPartLayout.findViewById(R.id.id_login_we_chat_txt);
        ImageView qqView = thirdPartLayout.findViewById(R.id.id_login_qq_txt);
        ImageView wechatLastView = thirdPartLayout.findViewById(R.id.id_login_we_chat_last);
        ImageView qqLastView = thirdPartLayout.findViewById(R.id.id_login_qq_last);

        // Stored last login channel, -1 when nothing was saved. Only the LoginType.WECHAT and
        // LoginType.QQ values show a "last used" mark; a stored QQ value shows qqLastView and
        // leaves wechatLastView untouched.
        int loginType = MmkvHelper.getInstance().getInt("login_channel_type", -1);
        if(loginType == LoginType.WECHAT.value()) {
            wechatLastView.setVisibility(View.VISIBLE);
        } else if(loginType == LoginType.QQ.value()) {
            qqLastView.setVisibility(View.VISIBLE);
        }

        TextView skipLoginView = thirdPartLayout.findViewById(R.id.id_skip_login_txt);
        // The skip entry is hidden here, so its click listener below is attached but cannot be
        // tapped while it stays GONE.
        skipLoginView.setVisibility(View.GONE);
        thirdPartLayout.setVisibility(View.VISIBLE);

        // Both third-party buttons go through handleLogin, which checks the SDK's privacy checkbox
        // before calling loginCallback; SensorsDataAutoTrackHelper then records the click.
        wechatView.setOnClickListener(v -> {
           handleLogin(LoginType.WECHAT, "Wechat");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        qqView.setOnClickListener(v -> {
            handleLogin(LoginType.QQ, "QQ");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        skipLoginView.setOnClickListener(v -> {
            // Starts MainActivity from the context passed to buildLoginView, which this lambda
            // captures.
            MainActivity.start(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 参数1：是控件的宽度；参数2：是控件的高度
        RelativeLayout.LayoutParams otherLoginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centered and 30dp above the page bottom, while the builder places the other elements at
        // fixed dp offsets from the top, with the privacy row at 330.
        otherLoginLayoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(30));
        otherLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLayout.setLayoutParams(otherLoginLayoutParams);
        // Widths are computed from the screen width in dp. On a 360dp screen the second setNumFieldWidth gets
        // 360 - 2*20 = 320 and setLogBtnWidth gets 360 - 70 = 290.
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffffff"))
                .setNavText("")
                .setNavTextColor(Color.WHITE)
                .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.login_bg))
                .setBackPressedAvailable(false)
                .setStatusBarHidden(false) //true表示显示顶部标题栏，false表示不显示顶部标题栏
                .setStatusBarColor(0)//设置导航栏颜色
                .setFullScreen(false) //true表示隐藏返回按钮，false表示不隐藏返回按钮
                .setNavReturnImgPath(logoBackDrawable)
                .setNavReturnImgHidden(true) //true表示增加返回按钮点击事件回调
                .setNavReturnBtnWidth(25) //设置顶部标题栏右边相对标题栏下部距离
                .setNavReturnBtnHeight(25) //设置顶部标题栏高度
                .setNavReturnBtnOffsetX(15) //设置导航返回图标距离左侧距离
                .setAuthNavHidden(true)
                .setAuthNavTransparent(false)
                .setLogoImgPath(logoDrawable) //设置Logo图标
                .setLogoWidth(88) //设置Logo宽度
                .setLogoHeight(88)
                .setLogoOffsetY(90) //设置Logo高度
                .setLogoHidden(false) //设置Logo是否隐藏,true表示隐藏，false表示不隐藏
                .setNumberColor(Color.BLACK) //设置号码栏字体颜色
                .setNumFieldOffsetY(180)
                .setNumFieldWidth(120)
                .setNumberSize(24)
                .setNumberBold(true) //将左偏移和右偏移设置为一致，auto居中
                .setNumFieldWidth(ScreenUtils.getScreenWidth(context, true) - 2 * 20)
                .setSloganTextColor(0xff999999) //设置切换文字颜色
                .setSloganOffsetY(220) //设置切换文字与屏幕上边距
                .setSloganHidden(false) //设置切换控件是否隐藏，true表示隐藏，false表示不隐藏
                .setLogBtnText(context.getString(R.string.string_one_key_login)) //设置登录按钮文字内容
                .setLogBtnTextColor(Color.WHITE) //登录按钮文字颜色
                .setLogBtnImgPath(loginBtnBgDrawable) //登录按钮背景
                .setLogBtnOffsetY(250)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(50) //登录按钮高度
                .setLogBtnWidth(ScreenUtils.getScreenWidth(context, true) - 70)
                .setAppPrivacyOne(context.getString(R.string.string_privacy_title), AgreementUrls.PRIVACY_POLICY)
                .setAppPrivacyTwo(context.getString(R.string.string_user_privacy), AgreementUrls.USER_AGREEMENT)
                .setPrivacyText("同意", "和", "、", "和", "并且使用本机账号登录") //自定义协议栏文字
                .setAppPrivacyColor(Color.BLACK, 0xff8980e1) //颜色1：前置文字颜色，颜色2：隐私条款文字颜色
                .setPrivacySmhHidden(false) //false表示运营商协议文字居中
                .setPrivacyState(false) // true表示隐私条款第一行协议名称前强制换行
                .setPrivacyOffsetY(330) //协议栏相对原始位置下移的偏移量
                .setUncheckedImgPath(loginCheckUncheckDrawable) //未选中状态下的图片，
                .setCheckedImgPath(loginCheckCheckDrawable) //选中状态下的图片
                .setPrivacyTextSize(12) //协议文字大小
                .setShanYanSloganOffsetY(DensityUtil.getStatusBarHeight(context)) //状态栏高度
                .setCheckBoxWH(20, 20) //协议勾选框宽高
                .setPrivacyCustomToast(toast)
                .setCheckBoxHidden(false) // 是否设置手机键盘模式resizable
                .addCustomView(otherLoginView, false, false, new ShanYanCustomInterface() {
                    // Has PhoneLoginActivity focus the phone input on resume before release() clears this
                    // manager's callback.
                    @Override
                    public void onClick(Context context, View view) {
                        PhoneLoginActivity.Launcher.setFocusOnResumeFlag(true);
                        release();
                    }
                })
                .addCustomView(otherLoginLayout, false, false, null)
                .addCustomView(backView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Closes the SDK page and removes its listeners first, then finishes
                        // PhoneLoginActivity. Only after that does it ask ActivityTracker for the
                        // current activity to pass to redirectAfterLogin.
                        OneKeyLoginManager.getInstance().release();
                        ActivityTracker.getInstance().finishActivity(PhoneLoginActivity.class);
                        LoginManager.getInstance().redirectAfterLogin(ActivityTracker.getInstance().getCurrentActivity());
                    }
                });
        // 强制登录时隐藏返回按钮
        if (LoginManager.getInstance().getLoginState() == LoginStateType.FORCED.getValue()) {
            backView.setVisibility(View.GONE);
        } else {
            backView.setVisibility(View.VISIBLE);
        }
        // Each call inflates new views and creates a new Toast, so configs from separate calls
        // share no view objects.
        return builder.build();
    }
    /**
     * Holds the last completed pre-fetch result from initOneKeyLogin or requestOneKeyToken. It is
     * false until one returns 1022, and any later pre-fetch with another code sets it back to
     * false.
     */
    public boolean isPhoneInfoReady() {
        return phoneInfoReady;
    }

    /**
     * 1、初始化一键登录
     * 2、预取号
     */

    public void initOneKeyLogin() {
        // Set before init() so the SDK debug flag is already in place when initialization runs.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setDebug(AppConfig.DEBUG);
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().init(MyApplication.getInstance(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
            // Only 1022 leads to the second call. Any other result leaves phoneInfoReady as it was.
            if (code == 1022) {
                // The pre-fetch result is only stored; unlike requestOneKeyToken, no
                // caller-supplied listener hears about it.
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
                    if (code1 == 1022) {
                        phoneInfoReady = true;
                    } else {
                        phoneInfoReady = false;
                    }
                });
            }
        });
    }

    /**
     * 预取号接口
     */
    public void requestOneKeyToken(GetPhoneInfoListener preGetMobileListener) {
        // phoneInfoReady is updated before forwarding, so the listener already sees the new value
        // through isPhoneInfoReady(). A null listener is allowed.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            // Non-1022 codes, failures included, reset the flag, so a true left over from startup
            // does not survive a failed refresh.
            if (code == 1022) {
                phoneInfoReady = true;
            } else {
                phoneInfoReady = false;
            }
            if(preGetMobileListener != null) {
                preGetMobileListener.getPhoneInfoStatus(code, result);
            }
        });
    }

    /**
     * There is a single slot, so each call replaces the previous callback and the last caller
     * wins; clearCallback and release empty it.
     */
    public void setLoginCallback(LoginCallback callback) {
        this.loginCallback = callback;
    }

    /**
     * Reads the SDK privacy checkbox at the moment of the click. If it is unchecked, a
     * PrivacyPolicyAgreeDialog opens on the tracker's current activity, and only its confirm click
     * ticks the box and reports the type. If it is checked, the type is reported at once. In both
     * paths loginCallback is read when the report happens, so a callback cleared in between
     * swallows the tap.
     */
    private void handleLogin(LoginType loginType, String channelName) {
        if (!com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
            // 用户未同意协议，显示隐私协议对话框
            PrivacyPolicyAgreeDialog agreeDialog = new PrivacyPolicyAgreeDialog(ActivityTracker.getInstance().getCurrentActivity());
            agreeDialog.showDialog();
            agreeDialog.setClickListener(() -> {

                // Ticking the box before reporting means a later tap on either button takes the
                // direct branch and skips the dialog.
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
                if (loginCallback != null) {
                    // Reports LoginType.value(), the same int scale that buildLoginView compares
                    // with the stored login_channel_type.
                    loginCallback.onLoginResult(loginType.value());
                }

            });

        } else {
            if (loginCallback != null) {
                loginCallback.onLoginResult(loginType.value());
            }
        }
    }
    /**
     * 登录结果回调接口
     */
    public interface LoginCallback {
        /**
         * Receives LoginType.WECHAT.value() or LoginType.QQ.value(), the only two values
         * handleLogin is called with in this class.
         */
        void onLoginResult(int loginType);
    }
}
