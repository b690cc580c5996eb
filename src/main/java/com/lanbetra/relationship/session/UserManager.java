/*
 * Keeps the signed-in User in memory, backed by a PaperCache entry, and treats a non-null user as
 * logged in. Reads go through getUser, which falls back to the cache through refreshUser. Writes
 * go through updateUser, which sets memory first, then persists and may log into IM. fetchUserInfo
 * feeds the server's user into that same path. logout clears memory, cache, token and push alias,
 * then notifies listeners and returns to the main screen.
 */
package com.lanbetra.relationship.session;

import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.activity.main.MainActivity;
import com.lanbetra.relationship.analytics.SensorsHelper;
import com.lanbetra.relationship.auth.BearerToken;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.User;
import com.lanbetra.relationship.event.BaseEvent;
import com.lanbetra.relationship.im.ImManager;
import com.lanbetra.relationship.net.BaseObserver;
import com.lanbetra.relationship.net.RetrofitClient;
import com.lanbetra.relationship.net.RetryWithDelay;
import com.lanbetra.relationship.net.RxSchedulers;
import com.lanbetra.relationship.net.UserApi;
import com.lanbetra.relationship.push.PushManager;
import com.lanbetra.relationship.util.AnswerCache;
import com.lanbetra.relationship.util.MmkvHelper;
import com.lanbetra.relationship.util.ObjectUtils;
import com.lanbetra.relationship.util.PaperCacheKt;
import com.lanbetra.relationship.util.UnicornManager;

import org.greenrobot.eventbus.EventBus;

public class UserManager {
    private static class InstanceHolder {
        static UserManager INSTANCE = new UserManager();
    }

    private UserManager() {
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first used, which the JVM does
     * exactly once even across threads.
     */
    public static UserManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The cache is read only while user is null; once refreshUser has found the cache empty, later
     * calls return null without reading it again until updateUser sets a user.
     */
    public User getUser() {
        if (user == null) {
            // 尝试从缓存读取
            refreshUser();
        }
        return user;
    }

    public boolean isGroupActive() {
        User user = getUser();
        if (user == null) {
            return false;
        }
        // Group status 1 is the only value treated as active.
        return user.getGroup_status() == 1;
    }

    public boolean isLoggedIn() {
        return (getUser() != null);
    }

    /**
     * 是否为VIP
     */
    public boolean isVip() {
        User user = getUser();
        if (user == null) return false;
        return user.isIs_vip();
    }

    /**
     * 调用此接口后会替换掉当前整个用户
     */
    public void updateUser(User user) {
        // Skipped when ObjectUtils reports the user empty, so a blank result cannot replace the
        // current user.
        if (ObjectUtils.isNotEmpty(user)) {
            setUser(user);
            persistUser(user);
        }
    }

    private User user;

    /**
     * 内存里面的标志，临时使用，为减少本地缓存的读取用
     */
    private boolean userValid = true;

    private void cacheUser(User user) {
        PaperCacheKt.write2("user_info_key", user);
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * 持久化user
     */
    private void persistUser(User user) {

        // updateUser calls setUser before this, and isGroupActive reads the in-memory user, so the
        // IM login decision uses the new user's group status.
        if (ObjectUtils.isNotEmpty(user)) {
            // 缓存user
            UserManager.getInstance().cacheUser(user);
            // 同步IM
            if (UserManager.getInstance().isGroupActive()) {
                ImManager.INSTANCE.login(user);
            }
        }
    }

    public void init() {
        // Do nothing
    }

    /**
     * 退出登录
     */
    public void logout() {
        // External sessions end first; the in-memory user is dropped before the cache entry is
        // deleted, so getUser returns null afterwards until updateUser supplies a user.
        UnicornManager.INSTANCE.logout();
        SensorsHelper.INSTANCE.logout();
        setUser(null);
        clearUserCache();
        BearerToken.setToken("");
        MmkvHelper.getInstance().remove2("token");
        PushManager.INSTANCE.clearAlias();
        // 发送退出消息
        EventBus.getDefault().post(new BaseEvent(2));
        AnswerCache.getInstance().clear();
        // 更新首页
        MainActivity.start(ActivityTracker.getInstance().getCurrentActivity());
        // 退出IM
        ImManager.INSTANCE.logout();
    }

    public void clearUserCache() {
        PaperCacheKt.delete2("user_info_key");
    }

    public User refreshUser() {
        // Once userValid is false it stays false for the rest of the process, because only this
        // method sets it and it returns before doing so; after one empty read the cache is never
        // consulted again.
        if (!userValid) return null;
        User user = readCachedUser();
        if (user == null) {
            userValid = false;
        } else {
            userValid = true;
        }
        if (user != null) setUser(user);
        return user;
    }

    public User readCachedUser() {
        return PaperCacheKt.read2("user_info_key");
    }

    public String getUserId() {
        User user = getUser();
        // With no user the result is an empty string rather than null; otherwise the id is turned
        // into text by concatenation.
        if (user == null) return "";
        return user.getId() + "";
    }


    /**
     * 从服务端获取用户信息
     */
    public void fetchUserInfo(boolean notify) {
        // A failed request is resubscribed through RetryWithDelay(3, 1000) before any error
        // reaches BaseObserver.
        RetrofitClient.getInstance()
                .create(UserApi.class)
                .refreshUserInfo()
                .compose(RxSchedulers.ioToIo())
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribe(new BaseObserver<BaseResult<User>>() {
                    @Override
                    public void onSuccess(BaseResult<User> result) {
                        // A null result is dropped without notification; a non-null result whose
                        // user is empty still posts the event when notify is true, because
                        // updateUser ignores an empty user without signalling it.
                        if (result != null) {
                            User user = result.getResult();
                            UserManager.this.updateUser(user);
                            // 发送通知
                            if (notify)
                                EventBus.getDefault().post(new BaseEvent(1048613));
                        }
                    }
                });
    }

}
