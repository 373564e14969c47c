package com.telvevel.utils;

import android.util.Log;

import com.telvevel.TelvevelConfig;

/**
 * Debug logging, written only while TelvevelConfig.debug is on.
 */
public class LogUtils {
	public static void d(String tag, String msg) {
		if (TelvevelConfig.debug) {
			Log.d(tag, msg);
		}
	}
}
