/*
 * Sets up a request for the given URL and message whose response ParserJS returns as plain text.
 */
package com.mz.common.network.request;

import android.content.Context;
import android.os.Message;

import com.mz.common.network.parser.ParserJS;

public class RequestJS extends RequestNTCommon {

	public RequestJS(final Context context, final String url, final Message msg) {
		setContext(context);
		setMsg(msg);
		setUrl(url);
		setParser(new ParserJS());
	}
}
