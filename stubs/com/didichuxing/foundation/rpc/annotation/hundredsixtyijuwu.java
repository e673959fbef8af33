// Stand-in for the RPC library's callback-thread annotation; the stand-in proxy always delivers
// on the main Looper.
package com.didichuxing.foundation.rpc.annotation;

public @interface hundredsixtyijuwu {
    ThreadType hundredsixtyrwjiv();
}
