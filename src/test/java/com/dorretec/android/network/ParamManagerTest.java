/*
 * Checks the request paths that ParamManager builds by decrypting their m_i value and reading the
 * pairs inside. Each test builds a path, then pairs decrypts and splits it. Assertions check which
 * pairs are present, their values and sometimes their order. Robolectric supplies the Context, and
 * ShareUtil supplies the expected advertising id.
 */
package com.dorretec.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorretec.android.share.ShareUtil;
import com.dorretec.android.share.Track;
import com.mz.common.AES256Cipher;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParamManagerTest {
	private Context context;
	private ParamManager manager;
	private String adid;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		manager = new ParamManager(context);
		// Read once per test, so the expected d_adid matches whatever the environment yields,
		// possibly "".
		adid = ShareUtil.getInstance().getgoogleAdvertiseID(context);
	}

	/** The pairs encrypted in the path's m_i value; asserts the path is /…?m_i=…&e_version=2. */
	static List<String> pairs(String path) throws Exception {
		int start = path.indexOf("m_i=") + 4;
		int end = path.indexOf("&e_version=");
		// A missing m_i makes indexOf return -1 and start 3, so start > 3 proves m_i was found;
		// end > start proves e_version follows it.
		assertTrue(path, start > 3 && end > start);
		// The limit -1 keeps trailing empty strings, so an empty last pair still shows up as an
		// element.
		return Arrays.asList(AES256Cipher.AES_Decode(path.substring(start, end)).split("&", -1));
	}

	private String banner(String mediaType, String storeurl, String keyword, String extern) throws Exception {
		// Only the media type, store url, keyword and extra pairs vary; the rest stay fixed, such
		// as width 320 and height 50.
		return manager.getParamBanner("20", "a@b.c", "acct", "M", "10", "2", "3", mediaType, "c", "320", "50",
				storeurl, "1", keyword, extern);
	}

	@Test
	public void initInfoPathEncryptsAdidOsIndexAndJsonFormat() throws Exception {
		String path = manager.getParamInitInfo();
		assertTrue(path, path.startsWith("/?m_i=") && path.endsWith("&e_version=2"));
		// The init path carries exactly these three pairs, in this order.
		assertEquals(Arrays.asList("d_adid=" + adid, "d_os_index=3", "i_response_format=json"), pairs(path));
	}

	@Test
	public void pkgListPathAddsPublisherAndMedia() throws Exception {
		assertEquals(Arrays.asList("d_adid=" + adid, "d_os_index=3", "i_response_format=json", "a_publisher=10",
				"a_media=2"), pairs(manager.getParamPkgList("10", "2")));
	}

	@Test
	public void playerPathJoinsAppidAndWinIdAndCarriesDeviceInfo() throws Exception {
		String path = manager.getParamPlayer("app", "win", "7", "10", "2", "3");
		// appid and winId join with no separator to form the path's first segment.
		assertTrue(path, path.startsWith("/appwin/?m_i="));
		List<String> pairs = pairs(path);
		// A request id is a 36-character lowercase UUID string.
		assertTrue(pairs.get(3).matches("i_request_id=[0-9a-f-]{36}"));
		assertEquals("d_used_type=4", pairs.get(4));
		for (String key : new String[] { "d_maker", "d_model", "d_os", "d_osv", "d_w", "d_h", "d_densty",
				"d_orientation", "d_language", "d_network", "d_carrier", "d_mcc", "d_mnc", "d_app_id",
				"d_app_name", "d_app_ver" }) {
			assertTrue(key, pairs.stream().anyMatch(p -> p.startsWith(key + "=")));
		}
		// Guards the device values: ShareUtil turns a null from the system into an empty value,
		// not "null".
		assertFalse(pairs.toString(), pairs.stream().anyMatch(p -> p.endsWith("=null")));
		assertTrue(pairs.contains("i_video_category=7"));
		assertTrue(pairs.contains("d_app_id=" + context.getPackageName()));
		// The last four pairs come in a fixed order and end with the response format.
		assertEquals(Arrays.asList("a_publisher=10", "a_media=2", "a_section=3", "i_response_format=json"),
				pairs.subList(pairs.size() - 4, pairs.size()));
	}

	@Test
	public void playerEVersionIsTwoOnlyForBlankAppid() throws Exception {
		assertTrue(manager.getParamPlayer("app", "win", "7", "10", "2", "3").endsWith("&e_version="));
		// A whitespace-only appid counts as blank and yields e_version=2; any other appid leaves
		// the value empty.
		assertTrue(manager.getParamPlayer("  ", "win", "7", "10", "2", "3").endsWith("&e_version=2"));
	}

	@Test
	public void displayBuildersAddTheirOwnPairs() throws Exception {
		List<String> banner = pairs(banner("1", "", "", ""));
		// The empty geo values follow from TraceGPS starting as "". Banner requests carry
		// d_used_type 1 and the size as given.
		assertTrue(banner.containsAll(Arrays.asList("i_banner_w=320", "i_banner_h=50", "d_used_type=1",
				"i_rich_flag=1", "u_age=20", "m2_ml_email=a@b.c", "u_ml_id=acct", "u_gender=M", "u_age_level=1",
				"d_geo_lat=", "d_geo_lon=", "i_response_format=json", "a_publisher=10", "a_media=2", "a_section=3")));
		assertTrue(banner.stream().anyMatch(p -> p.matches("i_request_id=[0-9a-f-]{36}")));

		// The boolean chooses i_inter_multi: true gives Y and false gives N.
		List<String> multi = pairs(manager.getParamInterstitial("20", "", "", "", "10", "2", "3", "c", "480", "320",
				true, "", "1", "", ""));
		assertTrue(multi.containsAll(Arrays.asList("i_banner_w=480", "i_banner_h=320", "i_inter_multi=Y",
				"d_used_type=2", "i_rich_flag=0")));
		assertTrue(pairs(manager.getParamInterstitial("20", "", "", "", "10", "2", "3", "c", "480", "320", false,
				"", "1", "", "")).contains("i_inter_multi=N"));

		List<String> ending = pairs(manager.getParamEnding("20", "", "", "", "10", "2", "3", "2", "c", "300", "250",
				"", "1", "", ""));
		assertTrue(ending.containsAll(Arrays.asList("i_banner_w=300", "i_banner_h=250", "d_used_type=3",
				"i_rich_flag=2")));

		// A 3D request takes no width or height, so no i_banner_w pair appears.
		List<String> threeD = pairs(manager.getParam3D("20", "", "", "", "10", "2", "3", "1", "c", "", "1", "", ""));
		assertTrue(threeD.containsAll(Arrays.asList("d_used_type=5", "i_rich_flag=1")));
		assertFalse(threeD.stream().anyMatch(p -> p.startsWith("i_banner_w=")));

		List<String> ssp = pairs(manager.getParamSSP("20", "", "", "", "10", "2", "3", "1", "c", "728", "90", "",
				"1", "", ""));
		assertTrue(ssp.containsAll(Arrays.asList("i_banner_w=728", "i_banner_h=90", "d_used_type=6",
				"i_rich_flag=1")));
	}

	@Test
	public void videoBuildersDifferOnlyInResponseFormat() throws Exception {
		List<String> video = pairs(manager.getParamVideo("20", "", "", "", "genre", "10", "v1", "10", "2", "3", "c",
				"", "1", "", ""));
		// The video builder takes the genre pair's name and value as separate arguments, so
		// "genre" and "10" make genre=10.
		assertEquals(Arrays.asList("i_video_category=10", "genre=10", "m_vcode=v1"), video.subList(1, 4));
		assertTrue(video.containsAll(Arrays.asList("d_used_type=4", "i_response_format=json")));
		assertFalse(video.stream().anyMatch(p -> p.startsWith("i_rich_flag=")));

		List<String> sspVideo = pairs(manager.getParamSSPVideo("20", "", "", "", "", "10", "v1", "10", "2", "3",
				"c", "", "1", "", ""));
		// With an empty genre name, the SSP video builder leaves the genre pair out and asks for
		// xml.
		assertEquals(Arrays.asList("i_video_category=10", "m_vcode=v1"), sspVideo.subList(1, 3));
		assertTrue(sspVideo.contains("i_response_format=xml"));
		assertFalse(sspVideo.contains("i_response_format=json"));
	}

	@Test
	public void packageGroupFlagFollowsStoredFlagAndList() throws Exception {
		Track track = new Track();
		track.savePreferences(context, "ad_group_no1023", "g1,g2");
		List<String> unset = pairs(banner("1", "", "", ""));
		// With the stored boolean false, the flag is 0 and the list is sent empty. The stored list
		// is also cleared, as the next assertion checks.
		assertTrue(unset.contains("i_pkg_ag_flag=0"));
		assertTrue(unset.contains("i_pkg_ag_list="));
		assertEquals("", track.getPreferences(context, "ad_group_no1023"));

		// Track has no boolean setter, so the flag goes straight into the same preferences file.
		// commit writes it before the next read.
		context.getSharedPreferences("mz_track", Context.MODE_PRIVATE).edit().putBoolean("pkg_flag", true).commit();
		// The list was cleared above, so a true boolean alone still gives 0. The flag needs both a
		// true boolean and a non-empty list.
		assertTrue(pairs(banner("1", "", "", "")).contains("i_pkg_ag_flag=0"));
		track.savePreferences(context, "ad_group_no1023", "g1,g2");
		List<String> set = pairs(banner("1", "", "", ""));
		assertTrue(set.contains("i_pkg_ag_flag=1"));
		assertTrue(set.contains("i_pkg_ag_list=g1,g2"));
	}

	@Test
	public void optionalPairsAppearOnlyWhenGiven() throws Exception {
		List<String> none = pairs(banner("", "", "", ""));
		for (String key : new String[] { "i_rich_flag=", "i_app_storeurl=", "keyword=", "x=" }) {
			// An empty media type, store url, keyword or extra pairs each leave their own pair out
			// entirely.
			assertFalse(key, none.stream().anyMatch(p -> p.startsWith(key)));
		}
		List<String> all = pairs(banner("1", "http://s.kr/앱 a", "kw", "x=1&y=2"));
		// The store url is URL-encoded before encryption. The colon and slashes become %3A and
		// %2F, the space becomes a plus, and the Korean character becomes two percent-escaped
		// bytes.
		assertTrue(all.contains("i_app_storeurl=http%3A%2F%2Fs.kr%2F%BE%DB+a"));
		// The extra pairs go in raw, split on their own ampersands, followed by the keyword.
		assertEquals(Arrays.asList("x=1", "y=2", "keyword=kw"), all.subList(all.size() - 3, all.size()));
	}

	@Test
	public void encryptedValueIsUrlSafe() throws Exception {
		char[] chars = new char[600];
		Arrays.fill(chars, '가');
		// A 600-character keyword makes the Base64 run far past the 76-character lines of default
		// wrapping.
		String path = banner("1", "", new String(chars), "");
		String mi = path.substring(path.indexOf("m_i=") + 4, path.indexOf("&e_version="));
		// Only letters, digits, underscore and hyphen pass: no plus, slash, padding or line break.
		assertTrue(mi, mi.matches("[A-Za-z0-9_-]+"));
	}
}
