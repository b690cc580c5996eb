/*
 * Runs user account requests against the backend and reports each result through a LiveData that
 * the caller passes in. Each request creates a `UserApi` from `RetrofitClient`, does the work on
 * the IO scheduler, switches to the main thread, and hands the response to an observer class. That
 * observer turns `BaseResult` into a `Resource`. Several observers also change shared app state:
 * the cached user in `UserManager`, the token and login channel in `MmkvHelper`, the login state
 * and config, and EventBus events. `loadLocalUser` is the single place where the cached user is
 * pushed to a LiveData, and `refreshUser` goes through it on every path.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.analytics.SensorsHelper
import com.lanbetra.relationship.auth.BearerToken
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.enums.LoginStateType
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.NetworkUtil
import com.lanbetra.relationship.util.OneKeyLoginManager
import com.lanbetra.relationship.util.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Holds no fields of its own, so each method's only outputs are the LiveData it is given and the
 * shared managers.
 */
class UserRepository : BaseRepository() {
    fun modifyUserInfo(
        nickname: String,
        birthday: String,
        avatar: String,
        gender: String,
        rangeAge: String,
        groupBanner: String,
        _userInfoModify: MutableLiveData<Resource<User>>
    ) {
        // `ioToMain` is required because observers assign `LiveData.value`, which LiveData only
        // permits on the main thread.
        RetrofitClient.getInstance().create(UserApi::class.java)
            .editUserInfo(nickname, birthday, avatar, gender, rangeAge, groupBanner)
            .compose(RxSchedulers.ioToMain())
            .subscribe(ModifyUserInfoObserver(_userInfoModify))
    }

    fun loginByChannel(
        loginType: Int,
        username: String,
        code: String?,
        avatar: String?,
        gender: String?,
        nickname: String?,
        unionid: String?,
        index: Int,
        mutableLiveData: MutableLiveData<Resource<User>>
    ) {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .login(loginType, username, code, avatar, gender, nickname, unionid)
            .compose(RxSchedulers.ioToMain())
            .subscribe(LoginChannelObserver(loginType, mutableLiveData, index))
    }
    /**
     * `index` is not used in the request; it is only passed back in the EventBus event posted on
     * success, so listeners can tell which caller logged in.
     */
    class LoginChannelObserver(
        private val loginType: Int, private val liveData: MutableLiveData<Resource<User>>,
        private val index: Int
    ) : BaseObserver<BaseResult<User>>() {
        override fun showMessage(errorMsg: String?) {
            // Keeps the base class handling of the error and then also reports a FAILED resource.
            super.showMessage(errorMsg)
            liveData.value = Resource(false, null, errorMsg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<User>?) {
            val user = response?.result
            // A null response and a response with no user are both treated as failure, producing a
            // non-success Resource with null data and no message.
            if (response == null || user == null) {
                liveData.value = Resource(false, response?.result)
                return
            }
            // The channel and token are persisted before anything else changes. A null token is
            // still written to MMKV, but it is not passed to `BearerToken`.
            MmkvHelper.getInstance().putInt2(
                "login_channel_type",
                loginType
            )
            MmkvHelper.getInstance().putString2(
                "token",
                user?.token
            )
            user.token?.let { BearerToken.setToken(it) }
            UserManager.getInstance().updateUser(user)
            ToastUtil.showShortCentered("登录成功")
            OneKeyLoginManager.getInstance().release()
            // The config and login state are updated before the LiveData fires, so code that
            // reacts to success already sees the logged-in state.
            val config = ConfigManager.getInstance().getConfig()
            config.isGuest_order = false
            ConfigManager.getInstance().saveConfig(config)
            LoginManager.getInstance().loginState = LoginStateType.NORMAL.value
            liveData.value = Resource(true, user)
            EventBus.getDefault().post(BaseEvent(1, index))
        }
    }

    /**
     * 获取用户签到数据
     */
    fun getActiveCalendar(
        year: Int,
        month: Int,
        activeCalendarLiveData: MutableLiveData<Resource<List<ActiveCalendar>>>
    ) {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .getCalendar(year, month)
            .compose(RxSchedulers.ioToMain())
            .subscribe(ActiveCalendarObserver(activeCalendarLiveData))
    }


    /**
     * This does not override `showMessage`, and a result without `isSuccess` writes nothing, so on
     * any failure the LiveData keeps its previous value.
     */
    class ActiveCalendarObserver(private val liveData: MutableLiveData<Resource<List<ActiveCalendar>>>) :
        BaseObserver<BaseResult<List<ActiveCalendar>>>() {
        override fun onSuccess(baseResult: BaseResult<List<ActiveCalendar>>) {
            if (baseResult.isSuccess)
                liveData.value = Resource(true, baseResult.result)
        }
    }

    /**
     * Runs synchronously. When a cached user exists it also logs the analytics user in and sets
     * the push alias to the user id each time it is called.
     */
    fun loadLocalUser(liveData: MutableLiveData<Resource<User>>) {
        val user = UserManager.getInstance().user
        if (user == null)
            liveData.value = Resource(false, null)
        else {
            liveData.value = Resource(true, user)
            SensorsHelper.loginUser()
            PushManager.setAlias(user.id)
        }
    }

    /**
     * Every path ends in `loadLocalUser`, so the LiveData always gets the copy held by
     * `UserManager`. The server result is first stored with `updateUser` and then read back from
     * the cache.
     */
    fun refreshUser(liveData: MutableLiveData<Resource<User>>) {
        if (!NetworkUtil.isNetworkAvailable()) {
            loadLocalUser(liveData)
            return
        }
        RetrofitClient.getInstance().create(UserApi::class.java)
            .refreshUserInfo()
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<User>>() {
                // Replaces the base error handling without calling super, so a failed refresh
                // falls back silently to the cached user.
                override fun showMessage(errorMsg: String?) {
                    loadLocalUser(liveData)
                }

                override fun onSuccess(response: BaseResult<User>) {
                    if (response.result == null)
                        loadLocalUser(liveData)
                    else {
                        val user = response.result
                        UserManager.getInstance().updateUser(user)
                        loadLocalUser(liveData)
                    }
                }
            })
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(
        type: String,
        mobile: String,
        code: String,
        _userUpdateBindingMobile: MutableLiveData<Resource<User>>
    ) {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .bindMobile(type, mobile, code)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BindMobileObserver(_userUpdateBindingMobile))
    }


    /**
     * Reports success with REFRESHSUCCESS for any response that reaches `onSuccess`, even when its
     * result is null. A missing message becomes an empty string.
     */
    class BindMobileObserver(private val liveData: MutableLiveData<Resource<User>>) :
        BaseObserver<BaseResult<User>>() {
        override fun showMessage(errorMsg: String?) {
            liveData.value = Resource(false, null, errorMsg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<User>?) {
            liveData.value =
                Resource(true, response?.result, response?.message ?: "", Status.REFRESHSUCCESS)
        }
    }


    /**
     * 绑定关系
     */
    fun bindInviteCode(
        inviteCode: String,
        userInfoLiveData: MutableLiveData<Resource<User>>
    ) {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .linkUser(inviteCode)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BindInviteObserver(userInfoLiveData))
    }


    /**
     * The response holds only the group info, which is merged into the cached user, and that whole
     * user is then published.
     */
    class BindInviteObserver(private val liveData: MutableLiveData<Resource<User>>) :
        BaseObserver<BaseResult<User.GroupInfo>>() {
        override fun showMessage(errorMsg: String?) {
            liveData.value = Resource(false, null, errorMsg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<User.GroupInfo>) {
            if (response.isSuccess) {
                // Precondition: a user must already be cached in `UserManager`, because `!!`
                // throws if there is none.
                val user = UserManager.getInstance().user!!
                user.group_info = response.result
                // The same object is published and then stored, so observers already see the new
                // `group_info`.
                liveData.value = Resource(true, user)
                UserManager.getInstance().updateUser(user)

            } else {
                liveData.value = Resource(false, null, response.message, Status.FAILED)
            }
        }
    }


    /**
     * Nothing reports back to the caller here: there is no LiveData, the observer ignores the
     * result, and no local user or token is cleared.
     */
    fun logout() {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .logout()
            .compose(RxSchedulers.ioToMain())
            .subscribe(LogoutObserver())
    }

    class LogoutObserver : BaseObserver<BaseResult<Boolean>>() {
        override fun onSuccess(response: BaseResult<Boolean>) {}
    }


    companion object {
        /**
         * `SYNCHRONIZED` makes concurrent first calls share a single instance.
         */
        val instance: UserRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserRepository()
        }
    }

    /**
     * Unlike `LoginChannelObserver`, this neither stores a token nor updates the cached user. A
     * null result posts nothing, so the LiveData keeps its old value.
     */
    class LoginObserver(private val liveData: MutableLiveData<Resource<User>>) :
        BaseObserver<BaseResult<User>>() {
        override fun showMessage(errorMsg: String) {
            liveData.value = Resource(false, null, errorMsg, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<User>) {
            val resource: Resource<User>
            if (result.result != null) {
                resource = Resource(true, result.result)
                liveData.value = resource
            }
        }
    }

    fun login(
        account: String,
        verifyCode: String,
        liveData: MutableLiveData<Resource<User>>
    ) {
        RetrofitClient.getInstance().create(UserApi::class.java)
            .bindUser(account, verifyCode)
            .compose(RxSchedulers.ioToMain())
            .subscribe(LoginObserver(liveData))
    }


    //查询是否已经申请账号销毁
    fun checkAccount(liveData: MutableLiveData<Resource<Boolean>>) {
        // This uses the `cancelAccount` endpoint and only reads its Boolean result.
        RetrofitClient.getInstance().create(UserApi::class.java)
            .cancelAccount()
            .compose(RxSchedulers.ioToMain())
            .subscribe(CheckAccountObserver(liveData))
    }

    /**
     * The Boolean result acts as both the success flag and the data, so a `false` answer looks the
     * same as an error, which gives `(false, false)`. A null result posts nothing.
     */
    class CheckAccountObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(errorMsg: String) {
            liveData.value = Resource(false, false)
        }

        override fun onSuccess(t: BaseResult<Boolean>?) {
            t?.result?.let {
                liveData.value = Resource(it, it)
            }
        }
    }

    /**
     * Treats any response reaching `onSuccess` as success, even with a null result. It stores that
     * result with `updateUser` and then posts `BaseEvent(4)`, in that order.
     */
    class ModifyUserInfoObserver(private val liveData: MutableLiveData<Resource<User>>) :
        BaseObserver<BaseResult<User>>() {
        override fun showMessage(errorMsg: String?) {
            liveData.value = Resource(false, null, errorMsg, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<User>?) {
            val resource = Resource(true, result?.result)
            liveData.value = resource
            UserManager.getInstance().updateUser(result?.result)
            EventBus.getDefault().post(BaseEvent(4))
        }
    }
}
