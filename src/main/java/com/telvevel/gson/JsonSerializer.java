/*
 * Declares custom conversion of a T into a JSON element, given its type and a context.
 */
package com.telvevel.gson;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {

    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
