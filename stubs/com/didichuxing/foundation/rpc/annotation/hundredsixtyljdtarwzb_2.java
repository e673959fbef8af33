// Stand-in for the RPC library's annotations: read by the hundredsixtyemjeq proxy at runtime.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Response decoder class (a hundredsixtyemjeq.Decoder); without it the callback gets the body text. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtyljdtarwzb_2 {
    Class<?> hundredsixtyrwjiv();
}
