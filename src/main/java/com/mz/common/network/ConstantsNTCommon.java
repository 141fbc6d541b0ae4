/*
 * Holds fixed string names, grouped into nested classes, that serve as keys, plus the line
 * separator ENTER. Nothing here keeps state or runs code. Several groups repeat a name under the
 * same field and value, as ad, ad_count and ad_group_no do. Because each group is separate,
 * editing a value in one group leaves the same-named fields in the other groups unchanged.
 * DataMovie and DataSSPMovie name the same video ad elements in two spellings, lower case and
 * mixed case.
 */
package com.mz.common.network;

public final class ConstantsNTCommon {
	/**
	 * Line separator that the toString methods of DataMovieAD and DataVerification append after
	 * every line, including the opening and closing brace lines. Changing it changes the layout of
	 * both dumps.
	 */
	public final static String ENTER = "\n";
	
	/**
	 * Names for a version and an error code. The value of version equals DataMovie.version and
	 * DataSSPMovie.version, so all three match the same name.
	 */
	public final static class Data {
		public final static String version = "version";
		public final static String error_code = "error_code";
	}
	/**
	 * Names for the init_info block and the package-target and period values listed with it. Only
	 * the names are fixed here; the values, units and ranges behind them are not.
	 */
	public final static class DataInitInfo {
		public final static String init_info = "init_info";
		public final static String pkg_target_use = "pkg_target_use";
		public final static String pkg_target_info_ver = "pkg_target_info_ver";
		public final static String pkg_target_period = "pkg_target_period";
		public final static String conf_period = "conf_period";
		public final static String ab_interval = "ab_interval";
	}
	/**
	 * Names for the pkginfo data: counts and lists of sections and ads, their numbers, and the
	 * pkg_target and pkg_filter lists with and_yn. The values of ad_count, ad and ad_group_no
	 * equal the same fields in DataMutiInter, DataBanner and DataEnd.
	 */
	public final static class DataPkgAgList {
		public final static String pkginfo = "pkginfo";
		public final static String section_count = "section_count";
		public final static String section = "section";
		public final static String publisher_no = "publisher_no";
		public final static String media_no = "media_no";
		public final static String section_no = "section_no";
		public final static String ad_count = "ad_count";
		public final static String ad = "ad";
		public final static String ad_group_no = "ad_group_no";
		public final static String pkg_target = "pkg_target";
		public final static String pkg_target_list = "pkg_target_list";
		public final static String pkg_filter = "pkg_filter";
		public final static String pkg_filter_list = "pkg_filter_list";
		public final static String and_yn = "and_yn";
	}
	/**
	 * Names for the adsinfo data: request fields such as request_id and use_ssp, a product block,
	 * and ad fields for image, click, size, end_datetime and tracking. DataEnd holds the same 28
	 * field names with the same values.
	 */
	public final static class DataMutiInter {
		public final static String adsinfo = "adsinfo";
		public final static String close_location = "close_location";
		public final static String logo_location = "logo_location";
		public final static String response_time = "response_time";
		public final static String request_id = "request_id";
		public final static String ad_type = "ad_type";
		public final static String use_ssp = "use_ssp";
		public final static String product_type = "product_type";
		public final static String product_attr = "product_attr";
		public final static String product = "product";
		public final static String ad_count = "ad_count";
		public final static String ad = "ad";
		public final static String cmp_no = "cmp_no";
		public final static String ad_group_no = "ad_group_no";
		public final static String ad_no = "ad_no";
		public final static String img_path = "img_path";
		public final static String img_name = "img_name";
		public final static String click_option = "click_option";
		public final static String click_action_type = "click_action_type";
		public final static String landing_url = "landing_url";
		public final static String bg_color = "bg_color";
		public final static String width = "width";
		public final static String height = "height";
		public final static String end_datetime = "end_datetime";
		public final static String impression_api = "impression_api";
		public final static String click_api = "click_api";
		public final static String click_tracking_api = "click_tracking_api";
		public final static String html = "html";
	}
	/**
	 * Same key set as DataMutiInter, except that rotatetime takes the place of close_location,
	 * logo_location and response_time. A name added to DataMutiInter is not picked up here, so
	 * each group must be edited on its own.
	 */
	public final static class DataBanner {
		public final static String adsinfo = "adsinfo";
		public final static String rotatetime = "rotatetime";
		public final static String request_id = "request_id";
		public final static String ad_type = "ad_type";
		public final static String use_ssp = "use_ssp";
		public final static String product_type = "product_type";
		public final static String product_attr = "product_attr";
		public final static String product = "product";
		public final static String ad_count = "ad_count";
		public final static String ad = "ad";
		public final static String cmp_no = "cmp_no";
		public final static String ad_group_no = "ad_group_no";
		public final static String ad_no = "ad_no";
		public final static String img_path = "img_path";
		public final static String img_name = "img_name";
		public final static String click_option = "click_option";
		public final static String click_action_type = "click_action_type";
		public final static String landing_url = "landing_url";
		public final static String bg_color = "bg_color";
		public final static String width = "width";
		public final static String height = "height";
		public final static String end_datetime = "end_datetime";
		public final static String impression_api = "impression_api";
		public final static String click_api = "click_api";
		public final static String click_tracking_api = "click_tracking_api";
		public final static String html = "html";
	}
	/**
	 * Identical field for field to DataMutiInter. Because it is a separate class, it can change
	 * without touching that group.
	 */
	public final static class DataEnd {
		public final static String adsinfo = "adsinfo";
		public final static String close_location = "close_location";
		public final static String logo_location = "logo_location";
		public final static String response_time = "response_time";
		public final static String request_id = "request_id";
		public final static String ad_type = "ad_type";
		public final static String use_ssp = "use_ssp";
		public final static String product_type = "product_type";
		public final static String product_attr = "product_attr";
		public final static String product = "product";
		public final static String ad_count = "ad_count";
		public final static String ad = "ad";
		public final static String cmp_no = "cmp_no";
		public final static String ad_group_no = "ad_group_no";
		public final static String ad_no = "ad_no";
		public final static String img_path = "img_path";
		public final static String img_name = "img_name";
		public final static String click_option = "click_option";
		public final static String click_action_type = "click_action_type";
		public final static String landing_url = "landing_url";
		public final static String bg_color = "bg_color";
		public final static String width = "width";
		public final static String height = "height";
		public final static String end_datetime = "end_datetime";
		public final static String impression_api = "impression_api";
		public final static String click_api = "click_api";
		public final static String click_tracking_api = "click_tracking_api";
		public final static String html = "html";
	}
	
	/**
	 * Lower-case names for a video ad in VAST form. It also has names that DataSSPMovie lacks:
	 * ad_type, use_ssp, externalSdkType, the extension and adverifications chain, event_traking
	 * and mediafile_src. String equality is case-sensitive, so a mixed-case name such as InLine
	 * does not equal inline.
	 */
	public final static class DataMovie {
		public final static String vast = "vast";
		public final static String version = "version";
		public final static String ad = "ad";
		public final static String ad_type = "ad_type";
		public final static String use_ssp = "use_ssp";
		public final static String id = "id";
		public final static String sequence = "sequence";
		
		public final static String inline = "inline";
		public final static String adsystem = "adsystem";
		public final static String adtitle = "adtitle";
		public final static String extensions = "extensions";
		public final static String requestid = "requestid";
		public final static String externalSdkType = "externalSdkType";
		public final static String extension = "extension";
		/**
		 * The field is called extensionType, but its value is type, the same string as the type
		 * field below, so lookups through either field ask for one name.
		 */
		public final static String extensionType = "type";
		public final static String adverifications = "adverifications";
		public final static String verification = "verification";
		public final static String vendor = "vendor";
		public final static String javascriptresource = "javascriptresource";
		public final static String apiframework = "apiframework";
		public final static String browseroptional = "browseroptional";
		/**
		 * Holds #cdata, the same value as verificationparametersCdata; the two fields differ only
		 * in which element name they are paired with.
		 */
		public final static String javascriptresourceCdata = "#cdata";
		public final static String verificationparameters = "verificationparameters";
		public final static String verificationparametersCdata = "#cdata";
		/**
		 * Unlike the lower-case names around it, this value is mixed case and equals
		 * DataSSPMovie.linearType.
		 */
		public final static String linearType = "LinearType";
		
		public final static String error = "error";
		public final static String impression = "impression";
		public final static String creatives = "creatives";
		public final static String creative = "creative";
		public final static String linear = "linear";
		public final static String skipoffset = "skipoffset";
		public final static String duration = "duration";
		public final static String trackingevents = "trackingevents";
		public final static String tracking = "tracking";
		public final static String event = "event";
		/**
		 * A lookup through this field matches only the exact spelling event_traking.
		 */
		public final static String event_traking = "event_traking";
		public final static String offset = "offset";
		public final static String videoclicks = "videoclicks";
		public final static String clickthrough = "clickthrough";
		public final static String clicktracking = "clicktracking";
		public final static String mediafiles = "mediafiles";
		public final static String mediafile = "mediafile";
		
		public final static String delivery = "delivery";
		public final static String type = "type";
		public final static String width = "width";
		public final static String height = "height";
		public final static String bitrate = "bitrate";
		/**
		 * Has no counterpart in DataSSPMovie; it matches the mediafile_src field of DataMovieAD.
		 */
		public final static String mediafile_src = "mediafile_src";
	}
	
	/**
	 * Mixed-case names in VAST element spelling, such as VAST, InLine and MediaFile, alongside
	 * names that stay lower case, such as version, skipoffset, event, delivery and bitrate. It
	 * adds offsetClickthrough and breakaway, which DataMovie lacks.
	 */
	public final static class DataSSPMovie {
		public final static String vast = "VAST";
		public final static String version = "version";
		public final static String ad = "Ad";
		public final static String id = "id";
		public final static String sequence = "sequence";
		
		public final static String inline = "InLine";
		public final static String adsystem = "AdSystem";
		public final static String adtitle = "AdTitle";
		public final static String extensions = "Extensions";
		/**
		 * Spelled requestID here, where DataMovie uses requestid; string equality tells the two
		 * apart.
		 */
		public final static String requestid = "requestID";
		
		public final static String error = "Error";
		public final static String impression = "Impression";
		public final static String creatives = "Creatives";
		public final static String creative = "Creative";
		public final static String linear = "Linear";
		public final static String skipoffset = "skipoffset";
		public final static String duration = "Duration";
		public final static String trackingevents = "TrackingEvents";
		public final static String tracking = "Tracking";
		public final static String event = "event";
		public final static String offset = "offset";
		public final static String videoclicks = "VideoClicks";
		/**
		 * Offset, capitalized, differs from the lower-case offset above only in case, so under
		 * case-sensitive comparison the two are different names.
		 */
		public final static String offsetClickthrough = "Offset";
		public final static String clickthrough = "ClickThrough";
		public final static String clicktracking = "ClickTracking";
		public final static String mediafiles = "MediaFiles";
		public final static String mediafile = "MediaFile";
		
		public final static String delivery = "delivery";
		public final static String type = "type";
		/**
		 * Breakaway has no name in DataMovie; DataMovieAD keeps a separate breakaway list of
		 * DataTracking items.
		 */
		public final static String breakaway = "Breakaway";
		public final static String linearType = "LinearType";
		public final static String width = "width";
		public final static String height = "height";
		public final static String bitrate = "bitrate";
	}
}
