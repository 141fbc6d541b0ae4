/*
 * Central list of the query parameter names used when ad request strings are built, each a string
 * constant that the request builder pairs with a value as "name=value". The constant's value is
 * the name the server receives; some constant names don't match their values, so always go by the
 * value.
 */
package com.dorretec.android.network;

public final class ParamKey {
	public final static String D_ADID = "d_adid";
	public final static String D_OS_INDEX = "d_os_index";
	
	public final static String U_AGE = "u_age";
	public final static String M2_ML_EMAIL = "m2_ml_email";
	public final static String U_ML_ID = "u_ml_id";
	public final static String U_GENDER = "u_gender";
	public final static String U_AGE_LEVEL = "u_age_level";
	public final static String D_GEO_LAT = "d_geo_lat";
	public final static String D_GEO_LON = "d_geo_lon";
	public final static String I_REQUEST_ID = "i_request_id";
	public final static String I_PKG_AG_FLAG = "i_pkg_ag_flag";
	public final static String I_RICH_FLAG = "i_rich_flag";
	public final static String I_INTER_MULTI = "i_inter_multi";
	public final static String I_PKG_AG_LIST = "i_pkg_ag_list";
	
	public final static String A_PUBLISHER = "a_publisher";
	public final static String A_MEDIA = "a_media";
	public final static String A_SECTION = "a_section";

	/**
	 * ParamManager writes "e_version" as a literal outside the encrypted block and does not read
	 * this constant, so changing it here does not change requests.
	 */
	public final static String E_VERSION = "e_version";
	
	public final static String I_VIDEO_CATEGORY = "i_video_category";
	/**
	 * The only name without a one-letter prefix; its value is appended as given, without URL
	 * encoding.
	 */
	public final static String KEYWORD = "keyword";

	public final static String M_VCODE = "m_vcode";
	
	public final static String I_RESPONSE_FORMAT = "i_response_format";
	/**
	 * The outer query parameter that carries the whole encrypted plaintext. It appears in each
	 * result as "/?m_i=<encoded>".
	 */
	public final static String M_I = "m_i";
	
	/**
	 * The constant name lacks the "I_" prefix, but the value sent is "i_banner_w"; the same holds
	 * for the height key below.
	 */
	public final static String BANNER_W = "i_banner_w";
	public final static String BANNER_H = "i_banner_h";
	
	public final static String D_APP_NAME = "d_app_name";
	public final static String D_APP_ID = "d_app_id";
	public final static String D_APP_VER = "d_app_ver";
	/**
	 * The constant name has the "D_" prefix while the value is "i_app_storeurl". Its value is the
	 * store URL after EUC-KR URL encoding.
	 */
	public final static String D_APP_STOREURL = "i_app_storeurl";

	public final static String I_VIDEO_W = "i_video_w";
	public final static String I_VIDEO_H = "i_video_h";
	
	public final static String D_SCREEN = "d_screen";
	public final static String D_MAKER = "d_maker";
	public final static String D_MODEL = "d_model";
	public final static String D_NETWORK_INDEX = "d_network_index";
	public final static String D_NETWORK = "d_network";
	public final static String D_CARRIER = "d_carrier";
	public final static String D_OS = "d_os";
	public final static String D_OSV = "d_osv";
	public final static String D_W = "d_w";
	public final static String D_H = "d_h";
	public final static String D_DENSTY = "d_densty";
	public final static String D_ORIENTATION = "d_orientation";
	public final static String D_LANGUAGE = "d_language";
	public final static String D_MCC = "d_mcc";
	public final static String D_MNC = "d_mnc";
	public final static String D_SDK_V = "d_sdk_v";
	public final static String D_USED_TYPE = "d_used_type";
	public final static String U_GPS_FLAG = "u_gps_flag";	
	
	
	
}
