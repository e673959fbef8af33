// Stand-in for the RPC library's annotations: read by the hundredsixtyemjeq proxy at runtime.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Thread the callback is delivered on. */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredsixtyijuwu {
    ThreadType hundredsixtyrwjiv();
}
