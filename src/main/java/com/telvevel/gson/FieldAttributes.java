package com.telvevel.gson;

/**
 * A field under test by an ExclusionStrategy.
 */
public final class FieldAttributes {
}
