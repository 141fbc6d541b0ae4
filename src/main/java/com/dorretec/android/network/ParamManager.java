/*
 * Builds the encrypted query strings for ad, player and setup requests. Every builder seeds a
 * plaintext with getParamStart, appends its own "&name=value" pairs, then passes the whole
 * plaintext through getSecurityParam and wraps the result as "/?m_i=<encoded>" with an unencrypted
 * e_version pair appended. The ad-format builders only add size or video fields and delegate to
 * commonParam, which supplies user, location, package-list, response-format and publisher fields
 * and differs per caller only by an sdkType code and a response-format index. A non-null Context
 * must be set before any builder runs, because the advertising ID, device info and shared
 * preferences are all read through it.
 */
package com.dorretec.android.network;

import android.content.Context;

import com.dorretec.android.share.AdInfoKey;
import com.dorretec.android.share.InterBannerKey;
import com.dorretec.android.share.ShareUtil;
import com.dorretec.android.share.Track;
import com.mz.common.AES256Cipher;
import com.mz.common.MZUtils;
import com.mz.common.MzLog;
import com.mz.common.TraceGPS;

import java.net.URLEncoder;

public class ParamManager implements AdInfoKey, InterBannerKey {
	private Context context;
	
	public ParamManager(Context context) {
		setContext(context);
	}
	
	/**
	 * Runs the input through AES256Cipher.AES_Encode and returns the encoded string. Before
	 * returning, it logs the input, the encoded form and a round-trip AES_Decode of it.
	 */
	public String getSecurityParam(String DATA) throws Exception{
		
		MzLog.ntlog(">>>암호화 적용 전 :" + DATA + "\n\n");
		DATA = AES256Cipher.AES_Encode(DATA);
		MzLog.ntlog(">>>암호화 :" + DATA + "\n\n");
		MzLog.ntlog(">>>복호화 :" + AES256Cipher.AES_Decode(DATA) + "\n\n");
		return DATA;	
	}	
	

	/**
	 * Produces the smallest request: advertising ID, OS index and response format 0, encoded and
	 * returned as "/?m_i=<encoded>&e_version=2".
	 */
	public String getParamInitInfo() throws Exception{
		MzLog.ntlog("getParamInitInfo");
		
		StringBuilder sb = new StringBuilder(getParamStart());
		
		sb.append("&" + ParamKey.D_OS_INDEX + "=3");
		sb.append("&"	+ ShareUtil.getInstance().getResponseFormat(0));
		
		// Replacing the builder is the step that encrypts. Every pair appended before this line
		// ends up inside m_i, and e_version, appended after it, stays readable.
		sb =  new StringBuilder("/?"+ParamKey.M_I+"=" + getSecurityParam(sb.toString()));
		
		sb.append("&e_version=2");
		
		return sb.toString();
	}
	
	/**
	 * Same shape as getParamInitInfo, with the publisher and media numbers added inside the
	 * encrypted part.
	 */
	public String getParamPkgList(String pub_no, String media_no) throws Exception{
		MzLog.ntlog("getParamPkgList");
		
		StringBuilder sb = new StringBuilder(getParamStart());
		
		sb.append("&" + ParamKey.D_OS_INDEX + "=3");
		sb.append("&"	+ ShareUtil.getInstance().getResponseFormat(0));
		sb.append("&"	+ ParamKey.A_PUBLISHER + "=" + pub_no);
		sb.append("&"	+ ParamKey.A_MEDIA + "=" + media_no);
		
		sb =  new StringBuilder("/?"+ParamKey.M_I+"=" + getSecurityParam(sb.toString()));
		
		sb.append("&e_version=2");
		
		return sb.toString();
	}	
	/**
	 * The path gets appid and winID, joined with no separator, before the query. The request ID is
	 * a fresh UUID key followed directly by the device info for type "4".
	 */
	public String getParamPlayer(String appid, String winID,String m_Cate_content,String a_publisher, String a_media, String a_section) throws Exception{			
		String uuid_key = MZUtils.getUUIDKey();
		String deviceInfo = ShareUtil.getInstance().getDeviceInfo(getContext(), "4");
		
		StringBuilder sb = new StringBuilder(getParamStart());
		
		sb.append("&" + ParamKey.D_OS_INDEX + "=3");
		sb.append("&" + ParamKey.I_VIDEO_CATEGORY	+ "=" + m_Cate_content);
		sb.append("&" + ParamKey.I_REQUEST_ID + "=" + uuid_key+ deviceInfo);
		sb.append("&" + ParamKey.A_PUBLISHER + "=" + a_publisher);
		sb.append("&" + ParamKey.A_MEDIA + "=" + a_media);
		sb.append("&" + ParamKey.A_SECTION + "=" + a_section);
		sb.append("&"	+ ShareUtil.getInstance().getResponseFormat(0));
		
		sb =  new StringBuilder("/" + appid + winID + "/?" + ParamKey.M_I + "=" + getSecurityParam(sb.toString()));
		
		// e_version is "2" only when appid is blank after trimming; otherwise the pair is sent
		// with an empty value. For example, appid "" and winID "w1" give
		// "/w1/?m_i=<encoded>&e_version=2". A null appid throws a NullPointerException here.
		sb.append("&e_version=" + ( "".equals(appid.trim()) ? "2" : "" ) );
		
		return sb.toString();
	}
	
	/**
	 * Adds the banner size, then delegates with sdkType "6" and response format 0.
	 */
	public String getParamSSP(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,String a_publisher, String a_media,	String a_section,
			String mediaType,String codeType, String banner_w, String banner_h,String storeurl, String agelevel, String Keyword, String Extern) throws Exception{
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.BANNER_W + "=" + banner_w);
		sb.append("&" + ParamKey.BANNER_H + "=" + banner_h);
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender,a_publisher, a_media, a_section, "6", mediaType,codeType, 0,storeurl, agelevel,  Keyword, Extern);
	}
	/**
	 * Sends the multi flag as "Y" or "N". mediaType is fixed at "0", so commonParam always adds
	 * i_rich_flag=0 for this type. It uses sdkType "2".
	 */
	public String getParamInterstitial(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String a_publisher, String a_media,	String a_section,
			String codeType, String banner_w, String banner_h,boolean isMulti,	String storeurl, String agelevel, String Keyword, String Extern) throws Exception{
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.BANNER_W + "=" + banner_w);
		sb.append("&" + ParamKey.BANNER_H + "=" + banner_h);
		if(isMulti) sb.append("&"+ParamKey.I_INTER_MULTI+"=Y");
		else sb.append("&"+ParamKey.I_INTER_MULTI+"=N");
		
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender,a_publisher, a_media, a_section, "2", "0",codeType, 0,storeurl, agelevel,  Keyword, Extern);
	}
	
	/**
	 * Same as getParamSSP except for sdkType "1".
	 */
	public String getParamBanner(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String a_publisher, String a_media,	String a_section, 
			String mediaType,String codeType, String banner_w, String banner_h,	String storeurl, String agelevel, String Keyword, String Extern) throws Exception{
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.BANNER_W + "=" + banner_w);
		sb.append("&" + ParamKey.BANNER_H + "=" + banner_h);

		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender,a_publisher, a_media, a_section, "1", mediaType,codeType, 0,	storeurl, agelevel, Keyword, Extern);			
	}
	

	/**
	 * Sends no banner size and uses sdkType "5".
	 */
	public String getParam3D(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String a_publisher, String a_media,	String a_section, 
			String mediaType,String codeType, String storeurl, String agelevel, String Keyword,String Extern) throws Exception {
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender,a_publisher, a_media, a_section, "5", mediaType,codeType, 0,storeurl, agelevel, Keyword, Extern);
	}
	
	/**
	 * Adds the banner size and uses sdkType "3".
	 */
	public String getParamEnding(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String a_publisher, String a_media,	String a_section,
			String mediaType,	String codeType, String banner_w, String banner_h,	String storeurl, String agelevel, String Keyword,String Extern) throws Exception{
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.BANNER_W + "=" + banner_w);
		sb.append("&" + ParamKey.BANNER_H + "=" + banner_h);
		
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender,a_publisher, a_media, a_section, "3", mediaType,codeType, 0,storeurl, agelevel, Keyword, Extern);
		
	}
	
	public String getParamVideo(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String m_Cate, String m_Cate_content, String m_vcode, String a_publisher, String a_media,
			String a_section, String codeType, String storeurl, String agelevel,String keyword, String Extern) throws Exception{
		// When m_Cate is non-empty, an extra pair named by m_Cate repeats the content. For
		// example, m_Cate "cat" with content "news" produces "&i_video_category=news&cat=news".
		String i_video_category = "".equals(m_Cate) ? "" : "&" + m_Cate +"=" + m_Cate_content;
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.I_VIDEO_CATEGORY	+ "=" + m_Cate_content + i_video_category);
		sb.append("&" + ParamKey.M_VCODE + "=" + m_vcode);
		
		// The empty mediaType stops commonParam from adding a rich flag.
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender, a_publisher, a_media, a_section, "4", "",codeType, 0, storeurl, agelevel, keyword, Extern);		
	}
	
	/**
	 * Identical to getParamVideo except that formatIndex 1 selects a different response format.
	 */
	public String getParamSSPVideo(String mUserAge, String mUserMail, String mUserAccount, String mUserGender,	String m_Cate, String m_Cate_content, String m_vcode, String a_publisher, String a_media,
			String a_section,String codeType, String storeurl, String agelevel,String keyword, String Extern) throws Exception{
		String i_video_category = "".equals(m_Cate) ? "" : "&" + m_Cate +"=" + m_Cate_content;
		StringBuilder sb = new StringBuilder(getParamStart());		
		
		sb.append("&" + ParamKey.I_VIDEO_CATEGORY	+ "=" + m_Cate_content + i_video_category);
		sb.append("&" + ParamKey.M_VCODE + "=" + m_vcode);
		
		return commonParam(sb, mUserAge, mUserMail, mUserAccount, mUserGender, a_publisher, a_media, a_section, "4", "",codeType, 1, storeurl, agelevel, keyword, Extern);		
	}

	/**
	 * sdkType selects the device-info variant, formatIndex the response format. mediaType and
	 * storeurl must be non-null, since both are compared with "" directly.
	 */
	private String commonParam(StringBuilder sb, String mUserAge, String mUserMail, String mUserAccount, String mUserGender, String a_publisher, 
								String a_media,	String a_section, String sdkType, String mediaType, String codeType, int formatIndex, String storeurl, String agelevel,String keyword, String Extern) throws Exception{
		
		Track track = new Track();
		
		// without a package flag, the stored ad group list for this slot is cleared
		boolean pkgflag =track.getAppPreferencesBoolean(getContext(), "pkg_flag");
		if(!pkgflag){
			track.savePreferences(getContext(), "ad_group_no"+a_publisher+a_media+a_section,"");
		}
		
		
		MzLog.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
		MzLog.ntlog("★ pub ★ " + a_publisher);
		MzLog.ntlog("★ med ★ " + a_media);
		MzLog.ntlog("★ sec ★ " + a_section);
		MzLog.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
		MzLog.ntlog("★ pkgflag  ★ " + pkgflag);
		MzLog.ntlog("★ ad_group_no  ["+ a_publisher+" , "+ a_media+" , "+ a_section+"] ★ " + track.getPreferences(getContext(), "ad_group_no"+a_publisher+a_media+a_section));
		MzLog.ntlog("★★★★★★★★★★★★★★★★★★★★★★★★★★★★");
		
		// The stored list is read only when the flag is on, and the indicator is "1" only when the
		// flag is on and the list is non-empty. For example, the flag on with a stored "" gives
		// flag 0 and an empty list.
		String pkg_ag_list = pkgflag ? track.getPreferences(getContext(), "ad_group_no"+a_publisher+a_media+a_section) :  "";
		String pkgString = pkgflag && pkg_ag_list.length()>0 ? "1" : "0";
		// The device info is concatenated straight onto the i_pkg_ag_list value, with no separator
		// added here.
		String deviceInfo = ShareUtil.getInstance().getDeviceInfo(getContext(), sdkType);
		sb.append("&" + ParamKey.D_OS_INDEX + "=3");
		sb.append("&" + ParamKey.U_AGE	+ "=" + mUserAge);
		sb.append("&" + ParamKey.M2_ML_EMAIL	+ "=" + mUserMail);
		sb.append("&" + ParamKey.U_ML_ID	+ "=" + mUserAccount);
		sb.append("&" + ParamKey.U_GENDER + "=" + mUserGender);
		sb.append("&" + ParamKey.U_AGE_LEVEL + "=" + agelevel);			
		
		// Latitude and longitude come from static TraceGPS fields, so each request sends whatever
		// values those fields hold at that moment.
		sb.append("&"	+ ParamKey.D_GEO_LAT + "=" + TraceGPS.m_strlatitude);
		sb.append("&"	+ ParamKey.D_GEO_LON + "=" + TraceGPS.m_strlongitude);
		
		// A new UUID key is generated on every call, so each request carries a new request ID.
		sb.append("&"	+ ParamKey.I_REQUEST_ID + "=" + MZUtils.getUUIDKey());
		
		sb.append("&" + ParamKey.I_PKG_AG_FLAG + "=" + pkgString);
		sb.append("&"	+ ParamKey.I_PKG_AG_LIST + "=" + pkg_ag_list + deviceInfo);

		
		if (!mediaType.equals("")) {
			sb.append("&" + ParamKey.I_RICH_FLAG + "=" + mediaType);
		}
		
		
		// getResponseFormat returns a ready fragment, and only the "&" is added here.
		sb.append("&"+ ShareUtil.getInstance().getResponseFormat(formatIndex));

		
		sb.append("&"  + ParamKey.A_PUBLISHER + "=" + a_publisher);
		sb.append("&"  + ParamKey.A_MEDIA + "=" + a_media);
		sb.append("&"  +ParamKey.A_SECTION + "=" + a_section);				
		
		// On an encoding failure the exception is swallowed, and the pair is still sent with an
		// empty value.
		if (!"".equals(storeurl)) {
			String encodeString = "";
			try { 
				encodeString =	URLEncoder.encode(storeurl, "EUC-KR");
			} catch (Exception e) {
			}
			sb.append("&"	+ ParamKey.D_APP_STOREURL + "=" + encodeString);
		}
		
		// Extern is appended raw and must already be formatted as "name=value" pairs. Neither
		// Extern nor keyword is URL-encoded.
		if( !MZUtils.checkNullString(Extern)) {
			sb.append("&" + Extern);
		}
		if( !MZUtils.checkNullString(keyword)) {
			sb.append("&" + ParamKey.KEYWORD+"=" + keyword);
		}
		
		// Everything built above is encrypted into the single m_i value, and only e_version stays
		// outside it.
		sb =  new StringBuilder("/?"+ParamKey.M_I+"=" + getSecurityParam(sb.toString()));
		
		sb.append("&e_version=2");
		

		return sb.toString();	
	}
	
	
	
	/**
	 * Each plaintext begins with the advertising-ID pair, so it never starts with "&" and later
	 * pairs can all be prefixed with one.
	 */
	private String getParamStart(){
		StringBuilder sb = new StringBuilder();
		String adid = ShareUtil.getInstance().getgoogleAdvertiseID(getContext());
		sb.append( ParamKey.D_ADID + "=" + adid );
		
		return sb.toString();
	}

		
	
	public Context getContext() {
		return context;
	}

	/**
	 * The stored Context is read on later builder calls, not copied at construction, so replacing
	 * it affects every later request.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

}
