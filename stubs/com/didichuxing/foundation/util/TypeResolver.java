// Stand-in for the foundation type resolver: the type argument an object's class binds for its
// generic supertype (e.g. Body for a DmcDiPushListener<Body>), found by reflection.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeResolver {

    private TypeResolver() {
    }

    /** First actual type argument of the first parameterized supertype up the class chain, else Object. */
    public static Type resolveType(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>();
            Collections.addAll(supers, c.getGenericInterfaces());
            supers.add(c.getGenericSuperclass());
            for (Type t : supers) {
                if (t instanceof ParameterizedType) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
