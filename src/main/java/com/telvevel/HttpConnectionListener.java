package com.telvevel;

/**
 * Callbacks for one chat request.
 */
public interface HttpConnectionListener {
    void onError(ErrorMessage message);
    void onSuccess(RequestResult result);
}
