package com.telvevel.gson.stream;

/**
 * Reads a JSON stream token by token.
 */
public class JsonReader {
}
