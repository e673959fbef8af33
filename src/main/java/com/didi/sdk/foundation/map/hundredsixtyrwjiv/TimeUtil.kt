package com.didi.sdk.foundation.map.hundredsixtyrwjiv

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {

    /**
     * Formats a duration in seconds as minutes and seconds; negative values count as zero.
     */
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Total seconds, with negatives clamped to 0.
        val totalSeconds = if (timeUnitSecond >= 0) {
            timeUnitSecond
        } else {
            0L
        }
        // Whole hours are dropped: 3725 s leaves 125 s, which gives 2 minutes and 5 seconds.
        val minute = TimeUnit.SECONDS.toMinutes(totalSeconds % 3600L)
        val second = totalSeconds % 3600L - TimeUnit.MINUTES.toSeconds(minute)
        return String.format(
            ContextProviderService.getInstance().context
                .getString(R.string.common_txt_minute_second), minute, second
        )
    }
}
