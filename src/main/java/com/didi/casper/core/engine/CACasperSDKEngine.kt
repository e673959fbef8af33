/*
 * Offers one global entry point that stores a config and passes handler and render-engine
 * registration and lookup to HandlerFactory, which keeps both in a single map. Render engines are
 * registered as classes and looked up by name.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.config.CACasperConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.createRenderEngine

object CACasperSDKEngine {

    /**
     * getCACasperConfig throws if called before initSDKEnvironmentWithConfig sets this.
     */
    private lateinit var config: CACasperConfig

    fun initSDKEnvironmentWithConfig(cfg: CACasperConfig) {
        config = cfg
    }

    fun registerRenderEngine(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocol>) {
        HandlerFactory.registerRenderEngine(engineName, renderEngineClazz)
    }

    fun getRenderEngineInstance(engineName: String): CARenderEngineProtocol? {
        // An unregistered name gives a null class, which is passed on unchanged.
        return createRenderEngine(HandlerFactory.classForEngineName(engineName))
    }

    fun registerHandler(handler: Any, protocol: Class<*>) {
        HandlerFactory.registerHandler(handler, protocol)
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return HandlerFactory.handlerForProtocol(protocol)
    }

    fun getCACasperConfig(): CACasperConfig {
        return config
    }
}
