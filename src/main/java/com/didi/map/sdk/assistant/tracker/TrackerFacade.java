/*
 * Process-wide singleton that forwards tracking events to one Tracker implementation found by the
 * service loader, and drops them silently when none is registered.
 */
package com.didi.map.sdk.assistant.tracker;

import java.util.Iterator;

public class TrackerFacade {

    private Tracker tracker;

    public static TrackerFacade getInstance() {
        return Holder.getInstance();
    }

    private TrackerFacade() {
        // 通过 ServiceLoader 加载实现，保留最后一个
        Iterator itor = com.didichuxing.foundation.spi.ServiceLoader.load(Tracker.class).iterator();
        while (itor.hasNext()) {
            this.tracker = (Tracker) itor.next();
        }
    }

    public void track(String eventKey, String msg) {
        if (tracker != null) {
            tracker.track(eventKey, msg);
        }
    }

    private static final class Holder {

        /**
         * Created when Holder is first loaded, on the first getInstance call; class initialization
         * runs once even across threads.
         */
        private static TrackerFacade INSTANCE = new TrackerFacade();

        public static TrackerFacade getInstance() {
            return INSTANCE;
        }

    }
}
