package com.telvevel.gson.reflect;

/**
 * A generic type, kept past erasure.
 */
public class TypeToken<T> {
}
