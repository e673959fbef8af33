/*
 * Models a drunk-report API response: Gson fills the optional Data payload from its JSON keys, and
 * Data's getters supply fallbacks for missing fields.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import java.io.Serializable

// 用于解析API返回的醉酒举报结果
class DrunkReportResult(
    @SerializedName("data")
    val data : Data?
) : BaseNetResponse(){
    /**
     * Payload is Serializable; if show_time is 0 or -2, the duration getter returns 3, while 5
     * stays 5.
     */
    class Data(
        @SerializedName ("icon_url")
        val iconUrl: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("show_time")
        val showDurationInSecond: Int? = 3
    ) : Serializable {
        /**
         * Only a null content falls back to the resource string, read again on every access; an
         * empty string is returned as is.
         */
        val contentOrDefault: String
            get() = content ?: ContextProviderService.getInstance().context.getString(R.string.hh_main_drunk_report_succeed_tips)

        // 未设置或不大于0时使用默认的3秒
        val showDurationInSecondOrDefault: Int
            get()  = showDurationInSecond?.takeIf { it > 0 } ?: 3
    }
}
