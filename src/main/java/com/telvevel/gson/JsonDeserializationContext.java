/*
 * Lets a deserializer convert a nested JSON element into a given type.
 */
package com.telvevel.gson;

import java.lang.reflect.Type;

public interface JsonDeserializationContext {

    public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;
}
