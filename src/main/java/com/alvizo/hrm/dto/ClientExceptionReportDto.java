/*
 * Stores one client-side error report: an id, the exception text and its stack as strings, user
 * feedback, the reporting organization's contact details and two URL strings. It inherits every
 * CommonDto field. Like the other DTOs here, it only stores and returns values and checks no
 * format or length.
 */
package com.alvizo.hrm.dto;

public class ClientExceptionReportDto extends CommonDto {

	/**
	 * Defaults to 0 until set, which reads the same as an explicit id of 0.
	 */
	private int clientExceptionInfoId;
	private String exception;
	/**
	 * Held as one String, so a stack trace must be flattened to text before it is stored.
	 */
	private String exceptionStack;
	private String feedback;
	private String orgEmail;
	private String orgName;
	private String orgPhoneNo;
	private String remoteUrl;
	private String url;

	public int getClientExceptionInfoId() {
		return clientExceptionInfoId;
	}

	public void setClientExceptionInfoId(int clientExceptionInfoId) {
		this.clientExceptionInfoId = clientExceptionInfoId;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public String getExceptionStack() {
		return exceptionStack;
	}

	public void setExceptionStack(String exceptionStack) {
		this.exceptionStack = exceptionStack;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getOrgEmail() {
		return orgEmail;
	}

	public void setOrgEmail(String orgEmail) {
		this.orgEmail = orgEmail;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgPhoneNo() {
		return orgPhoneNo;
	}

	public void setOrgPhoneNo(String orgPhoneNo) {
		this.orgPhoneNo = orgPhoneNo;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
