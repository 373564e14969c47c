/*
 * Declares a callback that builds a new object for a given reflective type.
 */
package com.telvevel.gson;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {

    public T createInstance(Type type);

}
