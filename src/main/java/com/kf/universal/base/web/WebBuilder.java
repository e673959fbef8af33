package com.kf.universal.base.web;

/**
 * Settings of a hybrid web page, handed to a HybridWebInitializer.
 */
public class WebBuilder {
}
