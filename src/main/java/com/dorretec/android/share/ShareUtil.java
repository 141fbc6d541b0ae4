/*
 * Builds the pieces that every ad request shares: the response format pair, a run of device and
 * app pairs, and the advertising id. One instance is created up front and holds no state, so
 * callers can share it. Each call reads fresh values from the Context and the system services. A
 * null from the system becomes an empty value through orEmpty.
 */
package com.dorretec.android.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dorretec.android.network.ParamKey;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;

/**
 * Request values shared by every ad request: the response format pair, the device info pairs and
 * the advertising id.
 */
public class ShareUtil {
	private static final ShareUtil instance = new ShareUtil();

	public static ShareUtil getInstance() {
		return instance;
	}

	/**
	 * The response format pair: json for 0, xml for 1 (SSP video answers in VAST XML).
	 */
	public String getResponseFormat(int formatIndex) {
		// Any index other than 1 falls to json, so 0, 2 or -1 all give "i_response_format=json".
		return ParamKey.I_RESPONSE_FORMAT + "=" + (formatIndex == 1 ? "xml" : "json");
	}

	/**
	 * A run of "&key=value" pairs that describe the device and the app. A value the device does
	 * not have, such as an active network or an operator, is sent empty.
	 */
	public String getDeviceInfo(Context context, String sdkType) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service or no active network leaves network null, which later yields an empty
		// d_network.
		NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String carrier = tm == null ? null : tm.getNetworkOperatorName();
		String operator = tm == null ? null : tm.getNetworkOperator();
		// The operator code is the three-digit MCC followed by the MNC, so a split needs more than
		// three characters. For example, "12345" gives mcc 123 and mnc 45, while null or "" sends
		// both empty.
		boolean hasOperator = operator != null && operator.length() > 3;

		StringBuilder sb = new StringBuilder();
		// Every pair, the first one too, starts with "&", so the result is appended after pairs
		// the caller has already written.
		sb.append("&" + ParamKey.D_USED_TYPE + "=" + sdkType);
		sb.append("&" + ParamKey.D_MAKER + "=" + Build.MANUFACTURER);
		sb.append("&" + ParamKey.D_MODEL + "=" + Build.MODEL);
		sb.append("&" + ParamKey.D_OS + "=android");
		sb.append("&" + ParamKey.D_OSV + "=" + Build.VERSION.RELEASE);
		sb.append("&" + ParamKey.D_W + "=" + metrics.widthPixels);
		sb.append("&" + ParamKey.D_H + "=" + metrics.heightPixels);
		sb.append("&" + ParamKey.D_DENSTY + "=" + metrics.density);
		sb.append("&" + ParamKey.D_ORIENTATION + "=" + context.getResources().getConfiguration().orientation);
		sb.append("&" + ParamKey.D_LANGUAGE + "=" + Locale.getDefault().getLanguage());
		// The type name is sent only while the network is connected; a connecting or absent
		// network sends an empty value.
		sb.append("&" + ParamKey.D_NETWORK + "=" + orEmpty(network != null && network.isConnected() ? network.getTypeName() : null));
		sb.append("&" + ParamKey.D_CARRIER + "=" + orEmpty(carrier));
		sb.append("&" + ParamKey.D_MCC + "=" + (hasOperator ? operator.substring(0, 3) : ""));
		sb.append("&" + ParamKey.D_MNC + "=" + (hasOperator ? operator.substring(3) : ""));
		sb.append("&" + ParamKey.D_APP_ID + "=" + context.getPackageName());
		sb.append("&" + ParamKey.D_APP_NAME + "=" + context.getApplicationInfo().loadLabel(context.getPackageManager()));
		sb.append("&" + ParamKey.D_APP_VER + "=" + getAppVersion(context));
		return sb.toString();
	}

	/**
	 * Google's advertising id, or "" when it cannot be read.
	 */
	public String getgoogleAdvertiseID(Context context) {
		try {
			// Any exception, such as the lookup being unavailable, returns "" instead of reaching
			// the caller.
			return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
		} catch (Exception e) {
			return "";
		}
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	private String getAppVersion(Context context) {
		try {
			// versionName can be null, so orEmpty keeps the pair from reading "null".
			return orEmpty(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
