// Stand-in for the RPC library's HTTP POST annotation (the stand-in proxy posts every call).
package com.didichuxing.foundation.net.rpc.http.hundredsixtyrwjiv;

public @interface hundredsixtyzgjwk {
}
