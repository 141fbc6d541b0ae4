/*
 * Gives response parsers a two-step contract and JSON helpers that accept null. Because every
 * helper takes a null parent, a parser can chain lookups down a nested tree. It then reaches "" at
 * a missing leaf without checking each level.
 */
package com.mz.common.network.parser;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the response parsers. A request hands the response body to doParser and, when it
 * returns true, passes getResult() on to its caller. The helpers read JSON leniently: a missing
 * or mistyped node reads as null, a missing string as "".
 */
public abstract class ParserNTCommonResponse {

	public abstract boolean doParser(Context context, InputStream is) throws Exception;

	public abstract Object getResult();

	/**
	 * The whole stream as UTF-8 text; null for a null stream.
	 */
	protected String convertStreamToString(InputStream is) throws IOException {
		if (is == null)
			return null;
		// Collecting all the bytes before decoding keeps a multi-byte UTF-8 character whole, even
		// when it spans two 4096-byte reads.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		// The stream is read to its end but not closed; the caller closes it.
		while ((read = is.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	protected JSONObject getObject(JSONObject obj, String key) {
		return obj == null ? null : obj.optJSONObject(key);
	}

	protected JSONObject getObject(JSONArray array, int index) {
		return array == null ? null : array.optJSONObject(index);
	}

	protected JSONArray getJSONArray(JSONObject obj, String key) {
		return obj == null ? null : obj.optJSONArray(key);
	}

	protected String getString(JSONObject obj, String key) {
		return obj == null ? "" : obj.optString(key, "");
	}
}
