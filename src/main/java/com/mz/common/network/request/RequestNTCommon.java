/*
 * Runs one GET per thread. The caller sets the context, message, url and parser, then calls start.
 * run then carries the body to the parser and the message back to its target.
 */
package com.mz.common.network.request;

import android.content.Context;
import android.os.Message;

import com.mz.common.MzLog;
import com.mz.common.network.parser.ParserNTCommonResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches url with a GET on its own thread and hands the body to the parser. When the parser
 * succeeds, its result goes into msg.obj. msg is sent to its target in every case, so the caller
 * always hears back; obj stays null when the fetch or the parse failed.
 */
public class RequestNTCommon extends Thread {
	/**
	 * Connecting and each read both wait up to ten seconds before throwing.
	 */
	private static final int TIMEOUT_MS = 10000;

	private Context context;
	private Message msg;
	private String url;
	private ParserNTCommonResponse parser;

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			// A status of 400 or more makes getInputStream throw.
			InputStream is = conn.getInputStream();
			try {
				// obj is set only on a true return, so a parser that declines leaves it null, the
				// same as a failure.
				if (parser.doParser(context, is))
					msg.obj = parser.getResult();
			} finally {
				is.close();
			}
		} catch (Exception e) {
			MzLog.ntlog("request failed : " + url + " : " + e);
		} finally {
			if (conn != null)
				conn.disconnect();
			// Sent in the finally block after the connection is released, so exactly one message
			// goes out per run.
			msg.sendToTarget();
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setMsg(Message msg) {
		this.msg = msg;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setParser(ParserNTCommonResponse parser) {
		this.parser = parser;
	}
}
