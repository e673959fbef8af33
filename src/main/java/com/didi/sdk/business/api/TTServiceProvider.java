/*
 * Namespace for the Priority annotation, kept only in source and allowed on parameters, fields and
 * methods, and for the Listener marker that a caller passes to TTService.playTts.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface TTServiceProvider {

    /** Play priority of a clip; TTService plays one clip at a time and does not rank them. */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @interface Priority {
    }

    /** Given by the module that plays a clip. */
    interface Listener {
    }
}
