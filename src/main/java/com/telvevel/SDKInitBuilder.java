package com.telvevel;

import android.content.Context;

/**
 * Setup options. Only context, appKey and debug are read by TelvevelConfig; secret and uniqueId
 * are stored but unused there.
 */
public class SDKInitBuilder {
    public Context context;
    public String appKey = "";
    public String secret = "";
    public String uniqueId = "";
    public boolean debug = false;

    /**
     * A null context makes config return silently.
     */
    public SDKInitBuilder(Context context) {
        this.context = context;
    }

    public SDKInitBuilder setTelvevelKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public SDKInitBuilder setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public SDKInitBuilder setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public SDKInitBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

}
