// Stand-in for the RPC library's HTTP POST annotation (the stand-in proxy posts every call).
package com.didichuxing.foundation.net.rpc.http.hundredsixtyrwjiv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtyzgjwk {
}
