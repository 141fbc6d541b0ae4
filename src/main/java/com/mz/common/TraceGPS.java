/*
 * Static mutable strings, so every caller in the process sees one shared value.
 */
package com.mz.common;

/**
 * The last known position, as strings. Both stay "" until a caller sets them.
 */
public class TraceGPS {
	public static String m_strlatitude = "";
	public static String m_strlongitude = "";
}
