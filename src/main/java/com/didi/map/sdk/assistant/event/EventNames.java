/*
 * Groups tracking event names for the navigation, search and exception areas as string constants,
 * and lets callers test whether a name is in the accepted set. isKnownEvent is the only gate: a
 * new constant added here stays unknown until its case is also added to the switch there.
 */
package com.didi.map.sdk.assistant.event;

public class EventNames {

    public static class NaviEvents {

        // 导航页事件
        /**
         * 开始导航
         */
        public static final String naviFuncStart = "navi_func_start";

        /**
         * 从 poi 开始导航
         */
        public static final String naviPoiFuncStart = "navi_poi_func_start";

        /**
         * 退出按钮点击
         */
        public static final String naviFuncStop = "navi_func_stop";

        /**
         * 导航、全览切换
         */
        public static final String naviModeSwitch = "navi_mode_switch";

        /**
         * 开启语音包按钮点击
         */
        public static final String naviVoiceOn = "navi_voice_on";

        /**
         * 关闭语音包按钮点击
         */
        public static final String naviVoiceOff = "navi_voice_off";

        /**
         * This constant and the next two have no description, but all three are listed in
         * isKnownEvent.
         */
        public static final String naviVoiceMax = "navi_voice_max";

        public static final String etaFuncStart = "eta_func_start";

        public static final String edaFuncStart = "eda_func_start";

        /**
         * 全览事件
         */
        public static final String naviViewFull = "navi_view_full";

        /**
         * 部分事件
         */
        public static final String naviViewPart = "navi_view_part";

        /**
         * 视图切换
         */
        public static final String naviViewSwitch = "navi_view_switch";

        /**
         * 播报下一条
         */
        public static final String naviBroadcastNext = "navi_broadcast_next";
        /**
         * 开启路况
         */
        public static final String naviTrafficOn = "navi_traffic_on";
        /**
         * 关闭路况
         */
        public static final String naviTrafficOff = "navi_traffic_off";
        /**
         * 切换路线
         */
        public static final String naviRouteSwitch = "navi_route_switch";
        /**
         * 纠偏
         * */
        public static final String naviPositionCorrect = "navi_position_correct";
    }

    /**
     * Of these four names only shutdown is listed in isKnownEvent; ignore, exception and
     * exceptionNetUnavailable get false there.
     */
    public static class ExceptionEvents {

        public static final String ignore = "ignore";
        public static final String shutdown = "shutdown";
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";

    }

    public static class SugEvents {
        /**
         * 搜索页曝光事件
         */
        public static final String sugFuncStart = "sug_func_start";

        /**
         * 探索页曝光
         */
        public static final String sugExaFuncStart = "sug_exa_func_start";

        /**
         * 推荐页开始
         */
        public static final String recFuncStar = "rec_func_star";
    }

    /**
     * Returns true only for names listed as cases, which fall through to one shared return true.
     * Matching uses String equals, so it is case-sensitive, and a null name throws
     * NullPointerException from the switch rather than returning false.
     */
    public static boolean isKnownEvent(String eventName) {
        switch (eventName) {
            // 导航页
            case NaviEvents.naviFuncStart:
            case NaviEvents.naviPoiFuncStart:
            case NaviEvents.naviFuncStop:
            case NaviEvents.naviVoiceOn:
            case NaviEvents.naviVoiceOff:
            case NaviEvents.naviVoiceMax:
            case NaviEvents.etaFuncStart:
            case NaviEvents.edaFuncStart:
            case NaviEvents.naviViewFull:
            case NaviEvents.naviViewPart:
            case NaviEvents.naviViewSwitch:
            case NaviEvents.naviBroadcastNext:
            case NaviEvents.naviRouteSwitch:
            case NaviEvents.naviPositionCorrect:
            case NaviEvents.naviTrafficOn:
            case NaviEvents.naviTrafficOff:
            case NaviEvents.naviModeSwitch:
            
            // 搜索页
            case SugEvents.sugFuncStart:
            case SugEvents.sugExaFuncStart:
            case SugEvents.recFuncStar:
            
            // 异常
            case ExceptionEvents.shutdown:
                return true;
        }
        // Every unlisted name ends here; for example "navi_func_start" returns true above, while
        // "ignore" or "NAVI_FUNC_START" returns false.
        return false;
    }

}
