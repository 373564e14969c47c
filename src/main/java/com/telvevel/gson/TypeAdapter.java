package com.telvevel.gson;

/**
 * Converts one type to and from JSON; named by TypeAdapterFactory.
 */
public abstract class TypeAdapter<T> {
}
