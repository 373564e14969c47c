package com.telvevel;

/**
 * Callbacks for one chat request. onSuccess may receive null after onError.
 */
public interface HttpConnectionListener {
    void onError(ErrorMessage message);
    void onSuccess(RequestResult result);
}
