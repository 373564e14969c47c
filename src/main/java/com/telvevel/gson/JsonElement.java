package com.telvevel.gson;

/**
 * A node of a JSON tree.
 */
public abstract class JsonElement {
}
