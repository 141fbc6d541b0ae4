/*
 * Reads and writes the SDK's values in one private preferences file. Every call looks the file up
 * again, so separate Track instances see the same data.
 */
package com.dorretec.android.share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values, in one SharedPreferences file. A missing string reads as "", a missing
 * boolean as false.
 */
public class Track {
	private static final String PREFS_NAME = "mz_track";

	public boolean getAppPreferencesBoolean(Context context, String key) {
		return getPrefs(context).getBoolean(key, false);
	}

	public void savePreferences(Context context, String key, String value) {
		// apply writes to disk in the background but updates memory at once, so a getPreferences
		// right after sees the new value.
		getPrefs(context).edit().putString(key, value).apply();
	}

	public String getPreferences(Context context, String key) {
		return getPrefs(context).getString(key, "");
	}

	private SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
