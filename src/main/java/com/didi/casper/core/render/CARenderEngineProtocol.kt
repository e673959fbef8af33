package com.didi.casper.core.render

/**
 * A render engine registered by name with CACasperSDKEngine; built through its no-arg constructor.
 */
interface CARenderEngineProtocol

/**
 * A new engine of the class, or null for a null class.
 */
fun createRenderEngine(clazz: Class<*>?): CARenderEngineProtocol? =
    clazz?.getDeclaredConstructor()?.newInstance() as CARenderEngineProtocol?
