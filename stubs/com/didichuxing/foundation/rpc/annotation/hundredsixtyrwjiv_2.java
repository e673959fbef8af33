// Stand-in for the RPC library's annotations: read by the hundredsixtyemjeq proxy at runtime.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The request body; the name "" puts the map's entries at the top level. */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtyrwjiv_2 {
    String hundredsixtyrwjiv();
}
