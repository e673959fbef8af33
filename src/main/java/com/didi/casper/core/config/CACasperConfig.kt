package com.didi.casper.core.config

/**
 * SDK environment handed to CACasperSDKEngine.initSDKEnvironmentWithConfig.
 */
class CACasperConfig
