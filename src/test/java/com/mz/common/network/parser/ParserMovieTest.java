/*
 * Feeds ParserMovie JSON bodies and checks the DataNTMovie it returns. FULL_AD is one complete ad
 * whose VERIFICATIONS placeholder each test replaces. vast wraps ads in the response envelope, and
 * parse asserts a true result before casting it. The tests cover every parsed field, the tracking
 * and verification rules, the failure cases and reuse of one parser.
 */
package com.mz.common.network.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mz.common.network.data.DataMovieAD;
import com.mz.common.network.data.DataNTMovie;
import com.mz.common.network.data.DataTracking;
import com.mz.common.network.data.DataVerification;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParserMovieTest {
	/**
	 * Written with single quotes for readability. stream turns every one into a double quote, so
	 * no value may contain an apostrophe.
	 */
	private static final String FULL_AD = "{'id':'a1','sequence':'1','inline':{"
			+ "'adsystem':{'version':'3.0'},'adtitle':'Title',"
			+ "'extensions':{'requestid':'r1','externalSdkType':'none','LinearType':'linear','extension':{"
			+ "'adverifications':{'verification':[VERIFICATIONS]}}},"
			+ "'impression':'http://imp','error':'http://err',"
			+ "'creatives':{'creative':{'id':'c1','sequence':'2','linear':{'skipoffset':'00:00:05',"
			+ "'duration':'00:00:30','trackingevents':{'tracking':["
			+ "{'event':'start','event_traking':'http://t/start','offset':''},"
			+ "{'event':'Skip','event_traking':'http://t/skip','offset':'5'}]},"
			+ "'videoclicks':{'clickthrough':'http://click','clicktracking':'http://ct','offset':'3'},"
			+ "'mediafiles':{'mediafile':{'delivery':'progressive','type':'video/mp4','width':'640',"
			+ "'height':'360','bitrate':'800','mediafile_src':'http://m.mp4'}}}}}}}";
	/**
	 * A verification reads its url and its parameters from #cdata keys inside nested objects.
	 */
	private static final String VERIFICATION = "{'vendor':'v1','javascriptresource':{'apiframework':'omid',"
			+ "'#cdata':'http://v/1.js'},'verificationparameters':{'#cdata':'p=1'}}";

	private final Context context = RuntimeEnvironment.getApplication();

	private static ByteArrayInputStream stream(String json) {
		return new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
	}

	private static String vast(String ads) {
		return "{'vast':{'version':'2.0','ad_type':'video','use_ssp':'N','ad':[" + ads + "]}}";
	}

	private DataNTMovie parse(ParserMovie parser, String json) throws Exception {
		assertTrue(parser.doParser(context, stream(json)));
		return (DataNTMovie) parser.getResult();
	}

	@Test
	public void parsesEveryFieldOfTheResponse() throws Exception {
		String verifications = VERIFICATION + "," + VERIFICATION.replace("v1", "v2");
		DataNTMovie movie = parse(new ParserMovie(),
				vast(FULL_AD.replace("VERIFICATIONS", verifications) + ",{'id':'a2','sequence':'2'}"));

		assertEquals("2.0", movie.getVersion());
		assertEquals("video", movie.getAd_type());
		assertEquals("N", movie.getUse_ssp());
		assertEquals(2, movie.adListSize());

		DataMovieAD ad = movie.getAdList(0);
		assertEquals(Arrays.asList("a1", "1", "3.0", "Title", "r1", "none", "linear", "http://err"),
				Arrays.asList(ad.getId(), ad.getSequence(), ad.getAdsystem_version(), ad.getAdtitle(),
						ad.getRequestid(), ad.getExternalSdkType(), ad.getLinearType(), ad.getError()));
		// impression and clicktracking come back as lists, each holding the single url given.
		assertEquals(Arrays.asList("http://imp"), ad.getImpression());
		assertEquals(Arrays.asList("c1", "2", "00:00:05", "00:00:30", "http://click", "3"),
				Arrays.asList(ad.getCreative_id(), ad.getCreative_sequence(), ad.getSkipoffset(),
						ad.getDuration(), ad.getClickthrough(), ad.getOffset()));
		assertEquals(Arrays.asList("http://ct"), ad.getClicktracking());
		assertEquals(Arrays.asList("progressive", "video/mp4", "640", "360", "800", "http://m.mp4"),
				Arrays.asList(ad.getDelivery(), ad.getType(), ad.getWidth(), ad.getHeight(), ad.getBitrate(),
						ad.getMediafile_src()));

		assertEquals(2, ad.getVerificationSize());
		DataVerification verification = ad.getVerification(1);
		// Index 1 is the second verification, whose vendor the replace turned into v2.
		assertEquals(Arrays.asList("v2", "omid", "http://v/1.js", "p=1"), Arrays.asList(verification.getVendorKey(),
				verification.getApiFramework(), verification.getVendorUrl(), verification.getVendorParams()));

		assertEquals(2, ad.trackingSize());
		DataTracking start = ad.getTrack(0);
		assertEquals(Arrays.asList("start", "http://t/start", ""),
				Arrays.asList(start.getEvent(), start.getEvent_traking(), start.getOffset()));
		assertEquals("5", ad.getTrack(1).getOffset());

		DataMovieAD bare = movie.getAdList(1);
		assertEquals("a2", bare.getId());
		// An ad without creatives gets an empty tracking list, not an error.
		assertEquals(0, bare.trackingSize());
		assertTrue(movie.toString().contains("http://m.mp4"));
		// clear on an ad resets its strings to "".
		ad.clear();
		assertEquals("", ad.getExternalSdkType());
	}

	@Test
	public void trackingRulesAndSkippedNullVerifications() throws Exception {
		// A null array entry goes before the real verification, and the skip event gains a send
		// value in the JSON.
		String json = vast(FULL_AD.replace("VERIFICATIONS", "null," + VERIFICATION).replace("'offset':'5'",
				"'offset':'5','send':true"));
		DataMovieAD ad = parse(new ParserMovie(), json).getAdList(0);

		// Only the skip event is left unchecked.
		assertTrue(ad.getTrack(0).isCheck());
		assertFalse("skip events are not checked", ad.getTrack(1).isCheck());
		// send ignores the response and starts false for every event.
		assertFalse(ad.getTrack(0).isSend());
		assertFalse(ad.getTrack(1).isSend());

		// The null entry is skipped, so one verification remains, and it is v1.
		assertEquals(1, ad.getVerificationSize());
		assertEquals("v1", ad.getVerification(0).getVendorKey());
	}

	@Test
	public void missingVastGivesFalseAndMalformedJsonThrows() throws Exception {
		ParserMovie parser = new ParserMovie();
		// A body without a vast object returns false but still leaves an empty result, not null.
		assertFalse(parser.doParser(context, stream("{'other':{}}")));
		assertEquals(0, ((DataNTMovie) parser.getResult()).adListSize());
		// Truncated JSON throws JSONException instead of returning false.
		assertThrows(JSONException.class, () -> parser.doParser(context, stream("{'vast':")));
	}

	@Test
	public void secondParseHoldsOnlyTheSecondResponse() throws Exception {
		ParserMovie parser = new ParserMovie();
		parse(parser, vast("{'id':'a1'},{'id':'a2'}"));
		// The second body has no version, ad_type or use_ssp.
		DataNTMovie movie = parse(parser, "{'vast':{'ad':[{'id':'b1'}]}}");
		assertEquals(1, movie.adListSize());
		assertEquals("b1", movie.getAdList(0).getId());
		// The second parse starts from a cleared result, so neither the earlier ads nor the
		// earlier version remain.
		assertEquals("", movie.getVersion());
	}
}
