package com.telvorio.onlian.event;

public interface IBus {

    /**
     * 父接口
     */
    interface IEvent {

        /**
         * Every EventImpl class returns the tag set at construction; only Fragment and
         * AtttionCKnumActivity can change it later.
         */
        int getTag();

    }

    /**
     * 注册
     *
     * @param object
     */
    void register(Object object);

    /**
     * 反注册
     *
     * @param object
     */
    void unregister(Object object);

    /**
     * 发送
     *
     * @param event
     */
    void post(final IEvent event);

    /**
     * 发送粘性事件
     *
     * @param event
     */
    void postSticky(final IEvent event);

}
