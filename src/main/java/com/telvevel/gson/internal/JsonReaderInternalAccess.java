package com.telvevel.gson.internal;

import com.telvevel.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Access point for promoting a pending property name of a {@link JsonReader} to a value.
 */
public abstract class JsonReaderInternalAccess {
    /**
     * Static hook left null until assigned; calling through it earlier fails.
     */
    public static JsonReaderInternalAccess INSTANCE;
    public abstract void promoteNameToValue(JsonReader reader) throws IOException;
}
