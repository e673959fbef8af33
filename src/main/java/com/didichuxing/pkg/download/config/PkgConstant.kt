/*
 * Holds the fixed names, error codes and server addresses for the offline package download code,
 * as compile-time constants.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    const val LOG_NAME = "pkgdownload"
    const val INTERVAL = 60//时间间隔
    const val CACHE_DIR = "pkgdownload"//临时文件路径
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"//下载文件路径
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"//本地配置文件
    const val LOCAL_ZIP_NAME = "pkgs.zip"//离线包聚合文件
    /**
     * Each error here has a string key followed by its numeric code, and every code in this object
     * is negative and distinct.
     */
    const val ERROR_IO_ZIP = "error_io_zip" //合并文件读取IO异常
    const val ERROR_IO_ZIP_CODE = -39977

    const val ERROR_MERGE_ZIP = "error_merge_zip" //合并文件聚合异常
    const val ERROR_MERGE_ZIP_CODE = -19977

    const val ERROR_HIT_ZIP = -29977//合并包聚合内没有命中离线包名
    const val ERROR_DELETE_ZIP = -59977
    const val ERROR_HIT_ZIP_NO_EXISTS = -39978  //合并包聚合不存在命中离线包异常
    const val ERROR_HIT_ZIP_NO_LATEST = -39979  //合并包聚合存在命中离线包但是没有最新版本异常
    const val ERROR_UNZIP = -49977//离线包解压失败
    const val HTTP_ERROR_CODE = -9977//离线包服务请求未知异常 catch 后赋值的code
    /**
     * Both paths start with a slash and the three host values below end without one, so a host and
     * a path can be joined directly.
     */
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val DEBUG_API_URL = "/debug"
    const val UPDATE_HOST_PRE: String = "https://offline-pkg-pre.example"
    const val UPDATE_HOST: String = "https://offline-pkg.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
}
