// Stand-in for MobTech's asynchronous operation callback.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
