package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 服务创建相关
 */
@ServiceProviderInterface
interface PkgDownloadProvider {

    /**
     * 返回 token，token
     * @return
     */
    fun getToken(): String?

    /**
     * 返回cityId
     * @return
     */
    fun getCityId(): String?

    /**
     * 特殊环境的适配
     * @return
     */
    fun getXenv(): String

    /**
     * 返回 httpAdapter，拦截器
     * @return
     */
    fun getHttpAdapter(): IHttpAdapter?

    /**
     * Application
     * @return
     */
    fun getApplication(): Application

    /**
     * 返回日志拦截器，使用封装的
     * @return
     */
    fun getLogger(): Logger
}
