// Stand-in for the foundation marker annotation on the push listener interfaces (name kept as
// found); the service finds their implementations through META-INF/services.
package com.didichuxing.foundation.hundredsixtyljdtarwzb.hundredsixtyrwjiv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface hundredsixtyljdtarwzb_2 {
}
