/*
 * Sends debug-level log lines under two fixed tags, so each stream can be filtered on its own.
 */
package com.mz.common;

import android.util.Log;

/**
 * Log output of the network layer: ntlog for requests and raw bodies, datalog for parsed data.
 */
public class MzLog {
	private static final String TAG_NT = "MzNetwork";
	private static final String TAG_DATA = "MzData";

	public static void ntlog(String msg) {
		Log.d(TAG_NT, msg);
	}

	public static void datalog(String msg) {
		Log.d(TAG_DATA, msg);
	}
}
