package com.didichuxing.pkg.download.log

/**
 * Logging hook for the offline-package download.
 */
interface Logger
