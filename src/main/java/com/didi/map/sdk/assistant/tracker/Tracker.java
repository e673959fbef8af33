package com.didi.map.sdk.assistant.tracker;

import com.didichuxing.foundation.spi.annotation.Injectable;

/**
 * Marked injectable so that TrackerFacade can find implementations through the service loader.
 */
@Injectable
public interface Tracker {
    /**
     * 埋点
     * @param eventKey 事件 key
     * @param msg 事件描述
     */
    void track(String eventKey, String msg);

}
