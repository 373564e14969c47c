/*
 * Declares a no-argument factory returning a new instance of T.
 */
package com.telvevel.gson.internal;

public interface ObjectConstructor<T> {

    public T construct();
  
}
