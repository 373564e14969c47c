package com.telvevel.gson;

/**
 * Thrown when JSON can't be read as the type asked for.
 */
public class JsonParseException extends RuntimeException {
}
