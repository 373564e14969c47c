package com.telvevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file; keeps the registered userid between starts.
 */
public class PreferencesUtils {
	private static final String NAME = "telvevel_sdk";

	private SharedPreferences mPrefs;

	public PreferencesUtils(Context context) {
		mPrefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Returns null when the key was never set.
	 */
	public String getString(String key) {
		return mPrefs.getString(key, null);
	}

	public void setString(String key, String value) {
		mPrefs.edit().putString(key, value).commit();
	}
}
