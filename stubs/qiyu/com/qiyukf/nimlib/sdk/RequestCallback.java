// Stand-in for QiYu's (NIM) request result callback.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
