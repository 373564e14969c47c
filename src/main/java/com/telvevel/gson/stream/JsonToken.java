/*
 * Enumerates the kinds of JSON token: brackets, braces, names, scalar values, null and document
 * end.
 */
package com.telvevel.gson.stream;

public enum JsonToken {

    BEGIN_ARRAY,

    END_ARRAY,

    BEGIN_OBJECT,

    END_OBJECT,

    NAME,

    STRING,

    NUMBER,

    BOOLEAN,

    NULL,

    END_DOCUMENT
  }
