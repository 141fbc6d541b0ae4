/*
 * Holds the values of one video ad as plain strings and lists, with field names that mostly follow
 * the DataMovie keys in ConstantsNTCommon. Callers fill it through setters and the add methods,
 * and read it back through getters and the index-based get methods. clear empties every field so
 * the same instance can be filled again. toString writes every field, then each DataTracking and
 * DataVerification entry on its own line. The getters return the live lists, not copies, so
 * changing a list through a getter changes this object.
 */
package com.mz.common.network.data;

import java.util.ArrayList;

import com.mz.common.network.ConstantsNTCommon;

public class DataMovieAD implements IData{
	
	private String id;
	private String sequence;
	
	private String adsystem_version; //version
	private String adtitle;
	private String requestid;
	private String error;
	/**
	 * Impression entries stay in the order they were added; ArrayList allows duplicates, so adding
	 * the same text twice stores it twice.
	 */
	private ArrayList<String> impression = new ArrayList<String>();
	
	private String creative_id;
	private String creative_sequence;
	/**
	 * skipoffset, duration, width, height and bitrate are held as text. Nothing in this class
	 * parses or checks them, so a value such as 00:00:05 stays exactly as set.
	 */
	private String skipoffset;
	private String duration;
	
	private String clickthrough;
	private ArrayList<String> clicktracking = new ArrayList<String>();
	private String offset;
	
	private String delivery;
	private String type;
	private String width;
	private String height;
	private String bitrate;
	private String mediafile_src;
	private String externalSdkType;
	
	private String linearType;
	
	/**
	 * breakaway and trackingList both hold DataTracking items but are separate. trackingSize,
	 * getTrack, addTrack and removeTrack touch only trackingList; breakaway is reached only
	 * through its getter and setter.
	 */
	private ArrayList<DataTracking> breakaway = new ArrayList<DataTracking>();
	private ArrayList<DataTracking> trackingList = new ArrayList<DataTracking>();
	private ArrayList<DataVerification> verificationList = new ArrayList<DataVerification>();
	
	/**
	 * Gives each new instance empty lists, so the size and add methods work without a null check.
	 * String fields start as null and print as null in toString until they are set.
	 */
	public DataMovieAD() {
		clicktracking = new ArrayList<String>();
		impression = new ArrayList<String>();
		trackingList = new ArrayList<DataTracking>();
		breakaway = new ArrayList<DataTracking>();
		this.setVerificationList(new ArrayList<DataVerification>());
	}

	/**
	 * A null string field prints as the word null, while after clear it prints empty, which tells
	 * a fresh object from a cleared one. String lists print in ArrayList bracket form, for example
	 * [a, b]. The three object lists print one element per line through each element's own
	 * toString.
	 */
	public String toString() {
		
		StringBuilder str = new StringBuilder();
		str.append("DataMovieAD {" + ConstantsNTCommon.ENTER);
		str.append("id : " + this.id + ConstantsNTCommon.ENTER);
		str.append("sequence : " + this.sequence + ConstantsNTCommon.ENTER);
		str.append("adsystem_version : " + this.adsystem_version + ConstantsNTCommon.ENTER);
		str.append("adtitle : " + this.adtitle + ConstantsNTCommon.ENTER);
		str.append("requestid : " + this.requestid + ConstantsNTCommon.ENTER);
		str.append("externalSdkType : " + this.getExternalSdkType() + ConstantsNTCommon.ENTER);
		str.append("error : " + this.error + ConstantsNTCommon.ENTER);
		str.append("impression : " + this.impression + ConstantsNTCommon.ENTER);
		
		str.append("creative_id : " + this.creative_id + ConstantsNTCommon.ENTER);
		str.append("creative_sequence : " + this.creative_sequence + ConstantsNTCommon.ENTER);
		str.append("skipoffset : " + this.skipoffset + ConstantsNTCommon.ENTER);
		str.append("duration : " + this.duration + ConstantsNTCommon.ENTER);
		
		str.append("clickthrough : " + this.clickthrough + ConstantsNTCommon.ENTER);
		str.append("clicktracking : " + this.clicktracking + ConstantsNTCommon.ENTER);
		str.append("offset : " + this.offset + ConstantsNTCommon.ENTER);
		
		str.append("delivery : " + this.delivery + ConstantsNTCommon.ENTER);
		str.append("type : " + this.type + ConstantsNTCommon.ENTER);
		str.append("width : " + this.width + ConstantsNTCommon.ENTER);
		str.append("height : " + this.height + ConstantsNTCommon.ENTER);
		str.append("bitrate : " + this.bitrate + ConstantsNTCommon.ENTER);
		str.append("mediafile_src : " + this.mediafile_src + ConstantsNTCommon.ENTER);
		
		str.append("linearType : " + this.linearType + ConstantsNTCommon.ENTER);
		
		// Each list loop first checks for null, so a list replaced with null through its setter
		// prints as empty here instead of failing.
		str.append("breakaway : " + ConstantsNTCommon.ENTER);
		if (breakaway != null && breakaway.size()> 0) {
			for (int i=0;i < breakaway.size();i++) {
				DataTracking data = breakaway.get(i);
				str.append(data.toString() + ConstantsNTCommon.ENTER);
			}
		}
		
		str.append("trackingList : " + ConstantsNTCommon.ENTER);
		if (trackingList != null && trackingSize() > 0) {
			for (int i=0;i < trackingSize();i++) {
				DataTracking data = getTrack(i);
				str.append(data.toString() + ConstantsNTCommon.ENTER);
			}
		}
		
		str.append("verificationList : " + ConstantsNTCommon.ENTER);
		if (this.getVerificationList() != null && this.getVerificationSize() > 0) {
			for (int i=0;i < getVerificationSize();i++) {
				DataVerification data = getVerification(i);
				str.append(data.toString() + ConstantsNTCommon.ENTER);
			}
		}
		
		str.append("}" + ConstantsNTCommon.ENTER);
		
		return str.toString();
	}
	
	/**
	 * Sets every string field to the empty string, not null, and empties the lists in place rather
	 * than replacing them. A list passed in through a setter or taken from a getter is therefore
	 * emptied for its other holders too. If any list was set to null, this method throws
	 * NullPointerException.
	 */
	public void clear() {
		this.setId("");
		this.setSequence("");
		this.setAdsystem_version("");
		this.setAdtitle("");
		this.setRequestid("");
		this.setExternalSdkType("");
		this.setError("");
		this.getImpression().clear();
		this.setOffset("");
		this.setCreative_id("");
		this.setCreative_sequence("");
		this.setSkipoffset("");
		this.setDuration("");
		this.setClickthrough("");
		this.getClicktracking().clear();
		
		this.setOffset("");
		this.setDelivery("");
		this.setType("");
		this.setWidth("");
		this.setHeight("");
		this.setBitrate("");
		if (breakaway.size() > 0) {
			this.getBreakaway().clear();
		}
		if (trackingSize() > 0) {
			trackingList.clear();
		}
		if (this.getVerificationSize() > 0) {
			this.getVerificationList().clear();
		}
		this.setLinearType("");
		this.setMediafile_src("");
	}
	
	/**
	 * Counts only verificationList entries and throws NullPointerException if that list was set to
	 * null.
	 */
	public int getVerificationSize() {
		return this.getVerificationList().size();
	}
	
	public DataVerification getVerification(final int pos) {
		return this.getVerificationList().get(pos);
	}
	
	/**
	 * Appends at the end and returns the new size, so the added item sits at the returned value
	 * minus one. For example, adding to a list of 2 returns 3, and the item is at position 2.
	 */
	public int addVerification(DataVerification verification) {
		this.getVerificationList().add(verification);
		return this.getVerificationSize();
	}
	
	/**
	 * Removes and returns the entry at pos and shifts later entries down one place. A pos outside
	 * 0 to size minus 1 makes ArrayList throw IndexOutOfBoundsException.
	 */
	public DataVerification removeVerification(final int pos) {
		return this.getVerificationList().remove(pos);
	}
	
	public int trackingSize() {
		return trackingList.size();
	}
	
	/**
	 * Reads trackingList only and never returns breakaway entries; pos must lie from 0 to
	 * trackingSize() minus 1.
	 */
	public DataTracking getTrack(final int pos) {
		return trackingList.get(pos);
	}
	
	/**
	 * Returns the new size, like addVerification: a first add returns 1, and the track is at
	 * position 0.
	 */
	public int addTrack(DataTracking track) {
		trackingList.add(track);
		return this.trackingSize();
	}
	
	public DataTracking removeTrack(final int pos) {
		return trackingList.remove(pos);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getAdsystem_version() {
		return adsystem_version;
	}

	public void setAdsystem_version(String adsystem_version) {
		this.adsystem_version = adsystem_version;
	}

	public String getAdtitle() {
		return adtitle;
	}

	public void setAdtitle(String adtitle) {
		this.adtitle = adtitle;
	}

	public String getRequestid() {
		return requestid;
	}

	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	public ArrayList<String> getImpression() {
		return impression;
	}

	/**
	 * Stores the given reference without copying it, so a later clear empties the caller's list.
	 */
	public void setImpression(ArrayList<String> impression) {
		this.impression = impression;
	}

	public String getCreative_id() {
		return creative_id;
	}

	public void setCreative_id(String creative_id) {
		this.creative_id = creative_id;
	}

	public String getCreative_sequence() {
		return creative_sequence;
	}

	public void setCreative_sequence(String creative_sequence) {
		this.creative_sequence = creative_sequence;
	}

	public String getSkipoffset() {
		return skipoffset;
	}

	public void setSkipoffset(String skipoffset) {
		this.skipoffset = skipoffset;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getClickthrough() {
		return clickthrough;
	}

	public void setClickthrough(String clickthrough) {
		this.clickthrough = clickthrough;
	}
	
	public ArrayList<String> getClicktracking() {
		return clicktracking;
	}

	public void setClicktracking(ArrayList<String> clicktracking) {
		this.clicktracking = clicktracking;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public String getDelivery() {
		return delivery;
	}

	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getBitrate() {
		return bitrate;
	}

	public void setBitrate(String bitrate) {
		this.bitrate = bitrate;
	}

	public String getMediafile_src() {
		return mediafile_src;
	}

	public void setMediafile_src(String mediafile_src) {
		this.mediafile_src = mediafile_src;
	}

	public ArrayList<DataTracking> getBreakaway() {
		return breakaway;
	}

	public void setBreakaway(ArrayList<DataTracking> breakaway) {
		this.breakaway = breakaway;
	}

	public String getLinearType() {
		return linearType;
	}

	public void setLinearType(String linearType) {
		this.linearType = linearType;
	}

	public String getExternalSdkType() {
		return externalSdkType;
	}

	public void setExternalSdkType(String externalSdkType) {
		this.externalSdkType = externalSdkType;
	}

	public ArrayList<DataVerification> getVerificationList() {
		return verificationList;
	}

	public void setVerificationList(ArrayList<DataVerification> verificationList) {
		this.verificationList = verificationList;
	}
}
