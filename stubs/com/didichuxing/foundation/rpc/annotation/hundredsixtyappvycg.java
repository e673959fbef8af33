// Stand-in for the RPC library's annotations: read by the hundredsixtyemjeq proxy at runtime.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Timeout of every call of the service, in milliseconds. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtyappvycg {
    int hundredsixtyrwjiv();
}
