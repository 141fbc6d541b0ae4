/*
 * Turns a JSON response holding a VAST-style "vast" object into a DataNTMovie, read back through
 * getResult. doParser reads the whole stream and logs it. It then reads the top-level version, ad
 * type and SSP flag, and builds one DataMovieAD for each entry of the "ad" array from its nested
 * inline, extension, verification, creative, tracking, click and media file objects. Missing
 * nested objects are skipped, leaving those fields unset. The same DataNTMovie instance is kept
 * across calls, so each parse refills the object an earlier getResult handed out.
 */
package com.mz.common.network.parser;

import android.content.Context;

import com.mz.common.MzLog;
import com.mz.common.network.data.DataMovieAD;
import com.mz.common.network.data.DataNTMovie;
import com.mz.common.network.data.DataTracking;
import com.mz.common.network.data.DataVerification;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParserMovie extends ParserNTCommonResponse {

	/**
	 * Created on the first parse and reused afterwards; getResult returns this object directly, so
	 * callers share it.
	 */
	private DataNTMovie data;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {

		JSONObject jsonObject;

		// Later calls call clear() on the existing holder instead of replacing it, which keeps the
		// reference callers already hold.
		if (data == null)
			data = new DataNTMovie();
		else
			data.clear();

		String jsonToString = convertStreamToString(is);
		MzLog.ntlog("jsonToString : " + jsonToString);

		// The body must be a JSON object; the org.json constructor throws on malformed text, and
		// the exception propagates out of doParser.
		jsonObject = new JSONObject(jsonToString);
		jsonObject = getObject(jsonObject, "vast");

		// Without a "vast" object the method logs the holder and returns false; otherwise it
		// returns true even when no ads were found.
		if (jsonObject != null && !"".equals(jsonObject)) {
			data.setVersion(getString(jsonObject, "version"));
			data.setAd_type(getString(jsonObject, "ad_type"));
			data.setUse_ssp(getString(jsonObject, "use_ssp"));

			JSONArray adList = getJSONArray(jsonObject, "ad");
			if (adList != null) {
				int adListLen = adList.length();
				if (adListLen > 0) {

					DataMovieAD dataAd = null;

					// Every array element yields exactly one DataMovieAD, appended at the end of
					// the loop, even when it lacks an "inline" object and so carries only its id
					// and sequence.
					for (int i = 0; i < adListLen; i++) {
						JSONObject ad = getObject(adList, i);

						dataAd = new DataMovieAD();

						dataAd.setId(getString(ad, "id"));
						dataAd.setSequence(getString(ad, "sequence"));

						JSONObject inline = getObject(ad, "inline");
						if (inline != null) {

							// Ad system version and title come from the "inline" object; the
							// "extensions" block supplies request id, external SDK type and linear
							// type.
							JSONObject adsystem = getObject(inline, "adsystem");
							if (adsystem != null) {
								dataAd.setAdsystem_version(getString(adsystem,
										"version"));
							}

							dataAd.setAdtitle(getString(inline, "adtitle"));

							JSONObject extensions = getObject(inline,
									"extensions");
							if (extensions != null) {
								dataAd.setRequestid(getString(extensions,
										"requestid"));
								dataAd.setExternalSdkType(getString(extensions,
										"externalSdkType"));
								dataAd.setLinearType(getString(extensions,
										"LinearType"));

								JSONObject extensionObj = getObject(extensions,
										"extension");
								if (extensionObj != null) {

									JSONObject adverificationsObj = getObject(
											extensionObj, "adverifications");
									if (adverificationsObj != null) {

										JSONArray verificationList = getJSONArray(
												adverificationsObj,
												"verification");
										if (verificationList != null) {
											int verificationListLen = verificationList
													.length();
											if (verificationListLen > 0) {
												// Each non-null verification entry becomes a
												// DataVerification with its vendor key, plus
												// framework and script URL from "javascriptresource"
												// and parameters from "verificationparameters" when
												// those are present.
												for (int verificationIndex = 0; verificationIndex < verificationListLen; verificationIndex++) {
													JSONObject verificationObj = getObject(
															verificationList,
															verificationIndex);
													if (verificationObj != null) {

														DataVerification verification = new DataVerification();

														verification
																.setVendorKey(getString(
																		verificationObj,
																		"vendor"));

														JSONObject javascriptresource = getObject(
																verificationObj,
																"javascriptresource");
														if (javascriptresource != null) {

															verification
																	.setApiFramework(getString(
																			javascriptresource,
																			"apiframework"));
															// The URL and the parameters are both read from the
															// "#cdata" key, which holds the element's character
															// data in this JSON form.
															verification
																	.setVendorUrl(getString(
																			javascriptresource,
																			"#cdata"));
														}

														JSONObject verificationparametersObj = getObject(
																verificationObj,
																"verificationparameters");
														if (verificationparametersObj != null) {
															verification
																	.setVendorParams(getString(
																			verificationparametersObj,
																			"#cdata"));
														}

														dataAd.addVerification(verification);
													}
												}
											}
										}
									}
								}
							}

							dataAd.setError(getString(inline, "error"));

							// Only one impression string is read, and it is appended to the ad's
							// existing impression list rather than replacing it.
							dataAd.getImpression().add(getString(inline, "impression"));

							JSONObject creatives = getObject(inline,
									"creatives");
							if (creatives != null) {
								// Only a single "creative" object and, further down, a single
								// "mediafile" are read; both are taken as objects, not arrays.
								JSONObject creative = getObject(creatives,
										"creative");
								if (creative != null) {
									dataAd.setCreative_id(getString(creative,
											"id"));
									dataAd.setCreative_sequence(getString(
											creative, "sequence"));

									JSONObject linear = getObject(creative,
											"linear");
									if (linear != null) {
										dataAd.setSkipoffset(getString(linear,
												"skipoffset"));
										dataAd.setDuration(getString(linear,
												"duration"));

										JSONObject trackingevents = getObject(
												linear, "trackingevents");
										if (trackingevents != null) {

											JSONArray tracking = getJSONArray(
													trackingevents, "tracking");
											if (tracking != null) {
												int trackingLen = tracking
														.length();
												if (trackingLen > 0) {
													DataTracking dataTracking = null;

													for (int trackingIndex = 0; trackingIndex < trackingLen; trackingIndex++) {

														// Each tracking entry starts unsent, and its check
														// flag is true for any event except "skip", compared
														// case-insensitively, so "Start" gives true and
														// "SKIP" gives false.
														dataTracking = new DataTracking();

														JSONObject track = getObject(
																tracking,
																trackingIndex);
														dataTracking
																.setEvent(getString(
																		track,
																		"event"));
														dataTracking
																.setEvent_traking(getString(
																		track,
																		"event_traking"));
														dataTracking.setOffset(getString(
																track, "offset"));
														// skip events are not checked
														if (!"skip"
																.equalsIgnoreCase(dataTracking
																		.getEvent()))
															dataTracking
																	.setCheck(true);
														else
															dataTracking
																	.setCheck(false);

														dataTracking
																.setSend(false);

														dataAd.addTrack(dataTracking);
													}
												}
											}
										}

										JSONObject videoclicks = getObject(
												linear, "videoclicks");
										if (videoclicks != null) {
											dataAd.setClickthrough(getString(
													videoclicks, "clickthrough"));

											// Click tracking is wrapped in a new one-element list
											// that replaces whatever list the ad held.
											ArrayList<String> clickTracking = new ArrayList<String>();
											clickTracking.add(getString(
													videoclicks, "clicktracking"));
											dataAd.setClicktracking(clickTracking);

											dataAd.setOffset(getString(
													videoclicks, "offset"));
										}

										JSONObject mediafiles = getObject(
												linear, "mediafiles");
										if (mediafiles != null) {

											JSONObject mediafile = getObject(
													mediafiles, "mediafile");
											if (mediafile != null) {
												dataAd.setDelivery(getString(
														mediafile, "delivery"));
												dataAd.setType(getString(
														mediafile, "type"));
												dataAd.setWidth(getString(
														mediafile, "width"));
												dataAd.setHeight(getString(
														mediafile, "height"));
												dataAd.setBitrate(getString(
														mediafile, "bitrate"));
												dataAd.setMediafile_src(getString(
														mediafile,
														"mediafile_src"));
											}
										}
									}
								}
							}
						}

						data.addAdList(dataAd);
					}
				}
			}
			MzLog.datalog(data.toString());
		} else {
			MzLog.datalog(data.toString());
			return false;
		}
		return true;
	}

	@Override
	public Object getResult() {
		return data;
	}
}
