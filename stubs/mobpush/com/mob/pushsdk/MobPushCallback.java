// Stand-in for MobPush's asynchronous result callback.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
