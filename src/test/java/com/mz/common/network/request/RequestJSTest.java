/*
 * Checks that RequestJS hands the fetched body to the handler as text, with exactly one message
 * per fetch. This holds whether the fetch succeeds, returns an empty body or fails. A local
 * HttpServer on a free port serves a script, an empty body or a 404. Each fetch runs the request
 * thread, drains the main looper and takes the one message received.
 */
package com.mz.common.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestJSTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<Message> received = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			received.add(Message.obtain(msg));
		}
	};
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().equals("/script.js")
					? "var verified = '확인';".getBytes(StandardCharsets.UTF_8) : new byte[0];
			boolean missing = exchange.getRequestURI().getPath().equals("/missing");
			// A length of -1 sends no body, so the 404 and the empty paths close with nothing; the
			// script sends its exact byte count.
			exchange.sendResponseHeaders(missing ? 404 : 200, missing || body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private Message fetch(String url) throws Exception {
		// what 7 marks the message, so the test can confirm the same one came back.
		RequestJS request = new RequestJS(context, url, handler.obtainMessage(7));
		request.start();
		// Waits up to 15 seconds for the thread before draining the looper.
		request.join(15000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("the handler hears back once", 1, received.size());
		assertEquals(7, received.get(0).what);
		return received.remove(0);
	}

	@Test
	public void fetchedBodyReachesTheHandler() throws Exception {
		// The Korean text checks that the body is decoded as UTF-8.
		assertEquals("var verified = '확인';", fetch(base + "/script.js").obj);
	}

	@Test
	public void emptyBodyArrivesEmptyAndFailuresStillSendTheMessage() throws Exception {
		assertEquals("", fetch(base + "/empty").obj);
		assertNull(fetch(base + "/missing").obj);

		// Binding and then closing a socket leaves a port with no listener, so the connection is
		// refused.
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		assertNull(fetch("http://127.0.0.1:" + closedPort + "/").obj);
		// Each fetch removed its own message, so none is left over.
		assertTrue(received.isEmpty());
	}
}
