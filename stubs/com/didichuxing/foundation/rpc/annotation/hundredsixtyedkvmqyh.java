// Stand-in for the RPC library's query-parameter annotation; the stand-in proxy sends the body only.
package com.didichuxing.foundation.rpc.annotation;

public @interface hundredsixtyedkvmqyh {
    String hundredsixtyrwjiv();
}
