package com.telvevel.gson;

import java.lang.reflect.Field;

/**
 * Maps a Java field to the key it uses in JSON.
 */
public interface FieldNamingStrategy {
    /**
     * Returns a translated name for the provided field
     *
     * @param f the field whose name is to be translated
     * @return a JSON field name
     */
    public String translateName(Field f);
}
