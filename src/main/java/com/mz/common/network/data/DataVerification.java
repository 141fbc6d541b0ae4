/*
 * Holds one verification entry as four strings: apiFramework, vendorKey, vendorParams and
 * vendorUrl. DataMovieAD keeps a list of these and prints each one through its toString.
 */
package com.mz.common.network.data;

import com.mz.common.network.ConstantsNTCommon;

public class DataVerification implements IData {
	
	/**
	 * The fields start as empty strings, so toString prints empty values rather than null for an
	 * object made by the no-argument constructor.
	 */
	private String apiFramework = "";
	private String vendorKey = "";
	private String vendorParams = "";
	private String vendorUrl = "";
	
	/**
	 * Assigns through the setters with no checks, so a null argument is stored and printed as
	 * null.
	 */
	public DataVerification(String apiFramework, String vendorKey, String vendorParams, String vendorUrl) {
		this.setApiFramework(apiFramework);
		this.setVendorKey(vendorKey);
		this.setVendorParams(vendorParams);
		this.setVendorUrl(vendorUrl);
	}
	
	public DataVerification() {}
	
	/**
	 * Resets all four fields to empty strings, the same state a new object made by the no-argument
	 * constructor has.
	 */
	@Override
	public void clear() {
		this.setApiFramework("");
		this.setVendorKey("");
		this.setVendorParams("");
		this.setVendorUrl("");
	}
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("DataVerification {" + ConstantsNTCommon.ENTER);
		str.append("apiFramework : " + this.getApiFramework() + ConstantsNTCommon.ENTER);
		str.append("vendorKey : " + this.getVendorKey() + ConstantsNTCommon.ENTER);
		str.append("vendorParams : " + this.getVendorParams() + ConstantsNTCommon.ENTER);
		str.append("vendorUrl : " + this.getVendorUrl() + ConstantsNTCommon.ENTER);
		str.append("}" + ConstantsNTCommon.ENTER);
		return str.toString();
	}
	public String getApiFramework() {
		return apiFramework;
	}
	public void setApiFramework(String apiFramework) {
		this.apiFramework = apiFramework;
	}
	public String getVendorKey() {
		return vendorKey;
	}
	public void setVendorKey(String vendorKey) {
		this.vendorKey = vendorKey;
	}
	public String getVendorParams() {
		return vendorParams;
	}
	public void setVendorParams(String vendorParams) {
		this.vendorParams = vendorParams;
	}
	public String getVendorUrl() {
		return vendorUrl;
	}
	public void setVendorUrl(String vendorUrl) {
		this.vendorUrl = vendorUrl;
	}
	
}
