package com.didi.casper.core.engine

import com.didi.casper.core.render.CARenderEngineProtocol

object HandlerFactory {
    // Holds handlers keyed by protocol class and render engine classes keyed by engine name
    private val handlers = mutableMapOf<Any, Any>()

    fun registerHandler(handler: Any, protocol: Class<*>) {
        // Registering again for the same protocol replaces the earlier handler.
        handlers[protocol] = handler
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return handlers[protocol]
    }

    fun registerRenderEngine(engine: String, clazz: Class<out CARenderEngineProtocol>) {
        handlers[engine] = clazz
    }

    fun classForEngineName(engine: String): Class<*>? {
        // The as? cast returns null when the name was never registered.
        return handlers[engine] as? Class<*>
    }
}
