package com.telvorio.onlian.event;

/**
 * Passes an int tag and untyped content; receivers cast content themselves.
 */
public interface EventBusCallBack {

    /**
     * 回调
     *
     * @param tag     事件类型
     * @param content 传输内容
     */
    void onCallBack(int tag, Object content);

}
