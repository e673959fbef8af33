package com.didi.onehybrid.api.core

/**
 * A WebView of the hybrid container, as IWebViewFactory creates it.
 */
interface IWebView
