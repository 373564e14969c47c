/*
 * Lets a serializer turn nested objects into JSON elements, optionally with an explicit type.
 */
package com.telvevel.gson;

import java.lang.reflect.Type;

public interface JsonSerializationContext {

    public JsonElement serialize(Object src);

    public JsonElement serialize(Object src, Type typeOfSrc);
}
