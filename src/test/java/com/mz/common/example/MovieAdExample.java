/*
 * Walks the library end to end. It builds a video path and prints its decrypted pairs, then
 * fetches and parses a movie response, then fetches the first ad's first verification script. Each
 * fetch runs RequestJS on its own thread and waits for the reply on the main looper. That looper
 * runs queued messages only when idled.
 */
package com.mz.common.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorretec.android.network.ParamManager;
import com.mz.common.AES256Cipher;
import com.mz.common.network.data.DataNTMovie;
import com.mz.common.network.parser.ParserMovie;
import com.mz.common.network.request.RequestJS;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What an app does with the library: builds a video request path, fetches a movie-ad response from
 * the ad server's stand-in (stubs/ad-server), parses it and fetches its verification script.
 * Robolectric is the host. Run on demand (see README); -Dad.server sets the server's address.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieAdExample {
	private static final String SERVER = System.getProperty("ad.server", "http://127.0.0.1:8765");

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();

		String path = new ParamManager(context).getParamVideo("30", "user@example.com", "user", "F", "genre",
				"10", "v100", "1", "2", "3", "c", "", "2", "", "");
		System.out.println("Video request path: " + path);
		String encrypted = path.substring(path.indexOf("m_i=") + 4, path.indexOf("&e_version="));
		System.out.println("Decrypted pairs:");
		for (String pair : AES256Cipher.AES_Decode(encrypted).split("&")) {
			System.out.println("  " + pair);
		}

		String body = fetch(context, SERVER + "/movie.json");
		ParserMovie parser = new ParserMovie();
		// A response without vast leaves an empty ad list, so getAdList(0) below throws.
		parser.doParser(context, new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
		DataNTMovie movie = (DataNTMovie) parser.getResult();
		System.out.println("Parsed movie:\n" + movie);

		String vendorUrl = movie.getAdList(0).getVerification(0).getVendorUrl();
		// Resolving against the server root lets the vendor url be relative; an absolute url is
		// kept as it is.
		String script = fetch(context, new URL(new URL(SERVER + "/"), vendorUrl).toString());
		System.out.println("Verification script:\n" + script);
	}

	/** Fetches url with RequestJS and waits until the main looper hands back its message. */
	private static String fetch(Context context, String url) throws Exception {
		final Message[] reply = new Message[1];
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The looper recycles msg once handleMessage returns, so a copy is kept.
				reply[0] = Message.obtain(msg);
			}
		};
		RequestJS request = new RequestJS(context, url, handler.obtainMessage());
		request.start();
		// join waits until the thread has sent its message; idle then delivers it to handleMessage
		// on this thread.
		request.join();
		shadowOf(Looper.getMainLooper()).idle();
		// RequestJS leaves obj null when the fetch fails, so null here means no body arrived.
		if (reply[0].obj == null)
			throw new IllegalStateException("No body from " + url + ": is the ad server stand-in running?");
		return (String) reply[0].obj;
	}
}
