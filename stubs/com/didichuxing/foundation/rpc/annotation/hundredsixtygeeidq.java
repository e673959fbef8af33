// Stand-in for the RPC library's annotations: read by the hundredsixtyemjeq proxy at runtime.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Request body encoder class (a hundredsixtyemjeq.Encoder). */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtygeeidq {
    Class<?> hundredsixtyrwjiv();
}
