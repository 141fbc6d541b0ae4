/*
 * Reads the whole response stream into a string, logs it, and exposes that text unchanged as the
 * parse result.
 */
package com.mz.common.network.parser;

import android.content.Context;

import com.mz.common.MzLog;

import java.io.InputStream;

public class ParserJS extends ParserNTCommonResponse {

	private String objData = null;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		objData = new String();
		
		String jsonToString = convertStreamToString(is);
		MzLog.ntlog("jsonToString : " + jsonToString);

		// A null or empty body keeps the empty string set above and still reports success.
		if (jsonToString == null || "".equals(jsonToString))
			return true;

		objData = jsonToString;
		
		return true;
	}

	@Override
	public String getResult() {
		return objData;
	}

}
