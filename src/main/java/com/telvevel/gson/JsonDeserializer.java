/*
 * Declares custom conversion of a JSON element into a T, with a context for nested values.
 */
package com.telvevel.gson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {

    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException;
}
