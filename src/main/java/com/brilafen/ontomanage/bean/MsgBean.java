/*
 * A feedback message that the app builds through its setters or reads from answers. The type field
 * is read back only as getContentType, and sendDate can be set but never read.
 */
package com.brilafen.ontomanage.bean;

/**
 * A message of the feedback list. The type set is the content type read: 0 text, 1 image.
 */
public class MsgBean {
	String content;
	String senderId;
	String receiverId;
	/**
	 * A String, not a time in milliseconds like the times in the other beans.
	 */
	String sendDate;
	int type;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public int getContentType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
