/*
 * RUNTIME retention is what lets FusionEngine.invoke read it through Method.getAnnotation; it can
 * be placed only on methods.
 */
package com.didi.onehybrid.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Exports a module method to page JS under the given name; the method takes (JSONObject, callback).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface hundredsixtygeeidq {
    String hundredsixtyrwjiv();
}
