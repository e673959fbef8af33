/*
 * Defines the fixed set of integer codes that identify home-list item kinds, plus an interface
 * that pairs each item's code with its payload. The IntDef annotation limits which ints lint
 * accepts wherever it is applied, including the return of ItemData.getType.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * Runtime retention keeps the annotation readable by reflection, while the IntDef check itself
     * happens at lint time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        ItemViewType.JIN_GANG_WEI, ItemViewType.TYPE_HEADER, ItemViewType.TYPE_LOC, ItemViewType.TYPE_MESSAGE_CARD_WEAK, ItemViewType.TYPE_HOME_CARD
        , ItemViewType.TYPE_MSG_CARD_NORMAL, ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE, ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_PLATFORM_RULES, ItemViewType.TYPE_REWARD_BANNER_CARD
        , ItemViewType.TYPE_REWARD_CARD
        , ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE, ItemViewType.TYPE_REWARD_LIST_HEADER, ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD
    )
    /**
     * The codes are not sequential (0, 3, 5–12, 14, 16, 20, 21). A new code must be added both
     * here and to the IntDef list, or lint flags its use.
     */
    annotation class ItemViewType {
        companion object {
            const val JIN_GANG_WEI = 0

            // 核心卡片
            const val TYPE_HEADER = 3 // 头部

            const val TYPE_LOC = 6 // 司机位置卡片

            const val TYPE_MESSAGE_CARD_WEAK = 7 // 群消息弱卡片

            /**
             * Declared out of numeric order. Every value must stay unique, because a duplicate
             * would make two kinds indistinguishable through getType.
             */
            const val TYPE_HOME_CARD = 5 // 首页通用卡片
            // 卡片中心卡片
            const val TYPE_MSG_CARD_NORMAL = 8 // 消息卡片正常样式

            const val TYPE_MSG_CARD_SERVE_NOTICE = 9 // 消息卡片轮播样式

            const val TYPE_MSG_CARD_WITH_PICTURE = 10 // 消息卡片有图样式

            const val TYPE_PLATFORM_RULES = 11 // 平台规则

            // 激励
            const val TYPE_REWARD_BANNER_CARD = 12 // 福利banner卡片

            const val TYPE_REWARD_CARD = 14 // 激励活动主卡片

            const val TYPE_REWARD_LIST_GROUP_TITLE = 16 // 激励活动列表分组标题

            const val TYPE_REWARD_LIST_HEADER = 20 // 激励活动列表头部

            // t同城&Polly 卡片
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21 // WebView容器卡片

        }
    }

    /**
     * Callers branch on getType to decide how to read the untyped getData result, which may be
     * null.
     */
    interface ItemData {
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }
}
