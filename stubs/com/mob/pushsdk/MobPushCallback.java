// Stand-in for MobPush (com.mob.pushsdk), not served by Maven Central: an asynchronous answer.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
