/*
 * Marker annotation for types; with SOURCE retention it is dropped at compile time, so only
 * source-level tools see it.
 */
package com.kf.universal.base.hybrid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface SkipCommonParams {
}
