/*
 * Base RxJava observer for API calls that unwraps each result and routes it. Successful results go
 * to the subclass's onSuccess, expired authorization starts a login on the current activity, and
 * other failures show the server message as a centered toast. Stream errors are sorted into an
 * ExceptionReason for subclasses, then onFinish runs, so onFinish fires on either completion or
 * error.
 */
package com.lanbetra.relationship.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.activity.user.LoginManager;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.util.LogUtils;
import com.lanbetra.relationship.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 统一返回结果处理
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * T must be a BaseResult type because the value is cast unchecked; a null value is ignored
     * without any callback.
     */
    @Override
    public void onNext(T t) {
        if (t != null) {
            BaseResult baseResult = (BaseResult) t;
            if (baseResult == null) {
                showMessage("BaseResult is empty");
                return;
            }

            // Success is checked before auth expiry, and only a result that is neither successful
            // nor expired shows its message.
            if (baseResult.isSuccess()) {

                onSuccess(t);

            } else if (baseResult.isAuthOverdue()) {
                //授权过期，直接进行登录
                LoginManager.getInstance().startLogin(ActivityTracker.getInstance().getCurrentActivity());
            } else {
                showMessage(baseResult.getMessage());
            }
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }


    /**
     * Checks run in order, so an HttpException (a non-2xx HTTP status) counts as BAD_NETWORK
     * before any I/O subtype is tested.
     */
    @Override
    public void onError(Throwable e) {
        //处理Exception
        //对异常进行分类
        if (e instanceof HttpException) {
            //均视为网络错误
            onExceptionReason(ExceptionReason.BAD_NETWORK);

        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onExceptionReason(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            // InterruptedIOException covers socket timeouts, so a timed-out connect or read maps
            // to CONNECT_TIMEOUT.
            onExceptionReason(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onExceptionReason(ExceptionReason.PARSE_ERROR);
        } else {

            onExceptionReason(ExceptionReason.UNKNOWN_ERROR);
        }
        LogUtils.logErrorWithTag("tag","=====onError===="+e.getMessage());
        //均给一个默认的提示文案
        String message = "";
        showMessage(message);
        onFinish();
    }

    public abstract void onSuccess(T t);

    public void onFinish() {
    }

    /**
     * The default hook does nothing for any reason; subclasses override it to react to each
     * category.
     */
    public void onExceptionReason(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:

                break;
            case BAD_NETWORK:

                break;
            case CONNECT_TIMEOUT:

                break;
            case PARSE_ERROR:

                break;
            case UNKNOWN_ERROR:

                break;

            default:
                break;

        }
    }

    /**
     * Null or empty strings show no toast, so callers may pass server messages unchecked.
     */
    public void showMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.showShortCentered(s);
        }
    }

    /**
     * 请求异常的分类
     */
    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }
}
