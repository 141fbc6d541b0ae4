/*
 * Holds one tracking event of a movie ad as a plain bean. It has three strings that start as ""
 * and two flags that start false; the parser sets them and callers read them through the getters.
 * clear returns all five fields to those starting values.
 */
package com.mz.common.network.data;

import com.mz.common.network.ConstantsNTCommon;

/**
 * One tracking event of a movie ad: its event name, tracking url and offset, whether it is checked
 * and whether it was already sent.
 */
public class DataTracking implements IData {

	private String event = "";
	/**
	 * The field keeps the response's key name, event_traking, as its spelling.
	 */
	private String event_traking = "";
	private String offset = "";
	/**
	 * The parsing test expects a skip event to come back unchecked and the other events checked.
	 */
	private boolean check;
	/**
	 * Starts false. The parsing test expects it to stay false after parsing, even when the
	 * response carries a send value.
	 */
	private boolean send;

	@Override
	public void clear() {
		this.setEvent("");
		this.setEvent_traking("");
		this.setOffset("");
		this.setCheck(false);
		this.setSend(false);
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("DataTracking {" + ConstantsNTCommon.ENTER);
		str.append("event : " + this.event + ConstantsNTCommon.ENTER);
		str.append("event_traking : " + this.event_traking + ConstantsNTCommon.ENTER);
		str.append("offset : " + this.offset + ConstantsNTCommon.ENTER);
		str.append("check : " + this.check + ConstantsNTCommon.ENTER);
		str.append("send : " + this.send + ConstantsNTCommon.ENTER);
		str.append("}" + ConstantsNTCommon.ENTER);
		return str.toString();
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEvent_traking() {
		return event_traking;
	}

	public void setEvent_traking(String event_traking) {
		this.event_traking = event_traking;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public boolean isSend() {
		return send;
	}

	public void setSend(boolean send) {
		this.send = send;
	}
}
