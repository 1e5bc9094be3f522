/*
 * Hands out one lazily built IBus whose four methods forward to greenrobot's default EventBus.
 * getBus is synchronized, so two first calls at the same time cannot build two wrappers.
 */
package com.telvorio.onlian.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, backed by greenrobot's default EventBus.
 */
public class BusFactory {
    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) {
            bus = new IBus() {
                @Override
                public void register(Object object) {
                    // Checking first turns a repeated register into a no-op, since EventBus throws
                    // when an object is registered twice.
                    if (!EventBus.getDefault().isRegistered(object)) {
                        EventBus.getDefault().register(object);
                    }
                }

                @Override
                public void unregister(Object object) {
                    // Checking first makes unregistering an object that was never registered
                    // quietly do nothing.
                    if (EventBus.getDefault().isRegistered(object)) {
                        EventBus.getDefault().unregister(object);
                    }
                }

                @Override
                public void post(IEvent event) {
                    EventBus.getDefault().post(event);
                }

                @Override
                public void postSticky(IEvent event) {
                    // A sticky event stays in the default bus, so a subscriber that registers
                    // later still receives the latest event of that type.
                    EventBus.getDefault().postSticky(event);
                }
            };
        }
        return bus;
    }
}
