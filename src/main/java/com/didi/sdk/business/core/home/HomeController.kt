/*
 * Process-wide object holding one ListenState, whose volatile lastCode keeps only the most
 * recently reported code and starts at 0.
 */
package com.didi.sdk.business.core.home

object HomeController {

    val listenState = ListenState()

    /** Listen state of the home page; code 32 asks the listen card to refresh. */
    class ListenState {
        @Volatile
        var lastCode = 0
            private set

        fun report(code: Int) {
            lastCode = code
        }
    }
}
