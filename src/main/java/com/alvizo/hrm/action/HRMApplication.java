package com.alvizo.hrm.action;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Base of the actions: the session map, the request, and the page count (total) and row count
 * (records) that the grid results read.
 */
public class HRMApplication extends ActionSupport implements SessionAware, ServletRequestAware {

	/**
	 * Struts fills this through setSession before the action method runs. It is protected so
	 * subclasses can read it directly.
	 */
	protected Map<String, Object> session;
	private HttpServletRequest request;
	/**
	 * Both counts stay 0 until an action sets them.
	 */
	private int total;
	private int records;

	@Override
	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	public Map<String, Object> getSession() {
		return session;
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getRecords() {
		return records;
	}

	public void setRecords(int records) {
		this.records = records;
	}
}
