// Stand-in for the RPC library's request-body annotation; the stand-in proxy sends the Map
// argument as the body.
package com.didichuxing.foundation.rpc.annotation;

public @interface hundredsixtyrwjiv_2 {
    String hundredsixtyrwjiv();
}
