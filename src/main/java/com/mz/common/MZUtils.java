/*
 * Two static helpers: a random request id and a null-or-empty check.
 */
package com.mz.common;

import java.util.UUID;

public class MZUtils {

	/**
	 * A fresh random UUID string, such as a request id.
	 */
	public static String getUUIDKey() {
		return UUID.randomUUID().toString();
	}

	/**
	 * True for null or "".
	 */
	public static boolean checkNullString(String str) {
		// Whitespace counts as text, so " " gives false.
		return str == null || "".equals(str);
	}
}
