/*
 * Holds one parsed movie-ad response. A parser fills the three strings through setters and appends
 * each ad with addAdList, and callers read the ads back by index. clear returns every field to ""
 * and empties the list, so one instance can hold a later response.
 */
package com.mz.common.network.data;

import java.util.ArrayList;

import com.mz.common.network.ConstantsNTCommon;

/**
 * A parsed movie-ad response: the vast version, ad type, SSP flag and its ads in response order.
 */
public class DataNTMovie implements IData {

	private String version = "";
	private String ad_type = "";
	private String use_ssp = "";
	/**
	 * Starts empty and is never replaced, so adListSize is 0 before any ad is added.
	 */
	private ArrayList<DataMovieAD> adList = new ArrayList<DataMovieAD>();

	@Override
	public void clear() {
		this.setVersion("");
		this.setAd_type("");
		this.setUse_ssp("");
		adList.clear();
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("DataNTMovie {" + ConstantsNTCommon.ENTER);
		str.append("version : " + this.version + ConstantsNTCommon.ENTER);
		str.append("ad_type : " + this.ad_type + ConstantsNTCommon.ENTER);
		str.append("use_ssp : " + this.use_ssp + ConstantsNTCommon.ENTER);
		str.append("adList : " + ConstantsNTCommon.ENTER);
		// Each ad prints through its own toString, one after another, after the header lines.
		for (int i = 0; i < adListSize(); i++) {
			str.append(getAdList(i).toString() + ConstantsNTCommon.ENTER);
		}
		str.append("}" + ConstantsNTCommon.ENTER);
		return str.toString();
	}

	public int adListSize() {
		return adList.size();
	}

	public DataMovieAD getAdList(final int pos) {
		// An index outside 0 to adListSize()-1 throws IndexOutOfBoundsException.
		return adList.get(pos);
	}

	/**
	 * Returns the new size, so the added ad's index is the result minus one.
	 */
	public int addAdList(DataMovieAD movie_ad) {
		adList.add(movie_ad);
		return this.adListSize();
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}

	public String getUse_ssp() {
		return use_ssp;
	}

	public void setUse_ssp(String use_ssp) {
		this.use_ssp = use_ssp;
	}
}
