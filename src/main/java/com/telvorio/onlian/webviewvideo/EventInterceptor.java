package com.telvorio.onlian.webviewvideo;

/**
 * 事件拦截
 */
public interface EventInterceptor {

    /**
     * 是否拦截事件 返回True为拦截
     */
    boolean event();
}
