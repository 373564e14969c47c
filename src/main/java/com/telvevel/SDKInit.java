package com.telvevel;

/**
 * Entry point; delegates straight to TelvevelConfig.config.
 */
public class SDKInit {
    public static void init(SDKInitBuilder build, final InitListener listener) {
        TelvevelConfig.config(build, listener);
    }
}
