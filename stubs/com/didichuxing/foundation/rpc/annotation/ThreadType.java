// Stand-in for the RPC library's delivery-thread enum.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    /** The main Looper; the stand-in proxy delivers every callback there. */
    MAIN
}
