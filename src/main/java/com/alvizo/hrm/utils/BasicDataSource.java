/*
 * Pool data source whose username and password setters decode their values through EncryptUrl
 * before storing them.
 */
package com.alvizo.hrm.utils;

public class BasicDataSource extends org.apache.commons.dbcp.BasicDataSource {

	public synchronized void setPassword(String password) {
		this.password = EncryptUrl.decodepro(password);
	}
	public synchronized void setUsername(String password) {
		this.username= EncryptUrl.decode(password);
	}

}
