/*
 * Callbacks reporting whether SDK setup finished, or failed with a message.
 */
package com.telvevel;

public interface InitListener {
    void onComplete();
    void onFail(String msg);
}
