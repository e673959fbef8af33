package com.didi.casper.core.render

/**
 * A render engine registered by name with CACasperSDKEngine; built through its no-arg constructor.
 */
interface CARenderEngineProtocol

/**
 * A new engine of the class, or null for a null class, a class that is no engine, or a failed build.
 */
fun createRenderEngine(clazz: Class<*>?): CARenderEngineProtocol? {
    if (clazz == null || !CARenderEngineProtocol::class.java.isAssignableFrom(clazz)) return null
    return try {
        clazz.getDeclaredConstructor().newInstance() as CARenderEngineProtocol
    } catch (e: Exception) {
        null
    }
}
