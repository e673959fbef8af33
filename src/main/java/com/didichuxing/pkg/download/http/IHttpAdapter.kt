package com.didichuxing.pkg.download.http

/**
 * HTTP adapter (interceptor) hook for the offline-package download.
 */
interface IHttpAdapter
