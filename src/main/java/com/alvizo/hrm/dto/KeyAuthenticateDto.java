/*
 * Carries product key activation and licence status details: the key and five key parts,
 * activation time, OS, IP and browser, client and product codes, expiry data and branch office
 * details. Unlike the other DTOs it does not extend CommonDto and instead implements Serializable
 * directly. Every method is a plain getter or setter, so flags, dates and key parts are not
 * derived from one another.
 */
package com.alvizo.hrm.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping fields changes it and makes older serialized instances fail to
 * deserialize.
 */
public class KeyAuthenticateDto implements Serializable {
	/**
	 * keyAuthenticate and keyAuthFlag are two separate booleans, both false until set; no code
	 * here ties one to the other.
	 */
	private boolean keyAuthenticate;
	private String keyActivePlan;
	/**
	 * An int, 0 until set; nothing bounds it.
	 */
	private int keyActiveEmployee;
	private String key;
	/**
	 * The five key parts are held apart from key. No code here joins them into key or checks their
	 * length.
	 */
	private String productKeyNumber1;
	private String productKeyNumber2;
	private String productKeyNumber3;
	private String productKeyNumber4;
	private String productKeyNumber5;
	/**
	 * A plain String; nothing here checks that it exists or is well formed.
	 */
	private String path;
	private boolean keyAuthFlag;
	/**
	 * Activation time, expiry time and create date are Strings, so no format is enforced. They
	 * sort by time only if they are written in a sortable form.
	 */
	private String activationTime;
	private String activationOS;
	private String activationIP;
	private String activationWebBrowser;
	/**
	 * Client id and product code are Strings kept as text with no format check.
	 */
	private String clientId;
	private String productCode;
	private String expiryTime;
	/**
	 * Set independently of expiryTime; nothing here compares that time with the current clock to
	 * compute it.
	 */
	private boolean expiry;
	private String createDate;
	/**
	 * Branch office details are free-text Strings with no validation.
	 */
	private String branchOfficeName;
	private String branchOfficePhone;
	private String branchOfficeAddress;
	private String branchOfficeCountry;
	private String branchOfficeCity;

	public String getProductKeyNumber1() {
		return productKeyNumber1;
	}

	public void setProductKeyNumber1(String productKeyNumber1) {
		this.productKeyNumber1 = productKeyNumber1;
	}

	public String getProductKeyNumber2() {
		return productKeyNumber2;
	}

	public void setProductKeyNumber2(String productKeyNumber2) {
		this.productKeyNumber2 = productKeyNumber2;
	}

	public String getProductKeyNumber3() {
		return productKeyNumber3;
	}

	public void setProductKeyNumber3(String productKeyNumber3) {
		this.productKeyNumber3 = productKeyNumber3;
	}

	public String getProductKeyNumber4() {
		return productKeyNumber4;
	}

	public void setProductKeyNumber4(String productKeyNumber4) {
		this.productKeyNumber4 = productKeyNumber4;
	}

	public String getProductKeyNumber5() {
		return productKeyNumber5;
	}

	public void setProductKeyNumber5(String productKeyNumber5) {
		this.productKeyNumber5 = productKeyNumber5;
	}

	public boolean isKeyAuthenticate() {
		return keyAuthenticate;
	}

	public void setKeyAuthenticate(boolean keyAuthenticate) {
		this.keyAuthenticate = keyAuthenticate;
	}

	public String getKeyActivePlan() {
		return keyActivePlan;
	}

	public void setKeyActivePlan(String keyActivePlan) {
		this.keyActivePlan = keyActivePlan;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getKeyActiveEmployee() {
		return keyActiveEmployee;
	}

	public void setKeyActiveEmployee(int keyActiveEmployee) {
		this.keyActiveEmployee = keyActiveEmployee;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isKeyAuthFlag() {
		return keyAuthFlag;
	}

	public void setKeyAuthFlag(boolean keyAuthFlag) {
		this.keyAuthFlag = keyAuthFlag;
	}

	public String getActivationTime() {
		return activationTime;
	}

	public void setActivationTime(String activationTime) {
		this.activationTime = activationTime;
	}

	public String getActivationOS() {
		return activationOS;
	}

	public void setActivationOS(String activationOS) {
		this.activationOS = activationOS;
	}

	public String getActivationIP() {
		return activationIP;
	}

	public void setActivationIP(String activationIP) {
		this.activationIP = activationIP;
	}

	public String getActivationWebBrowser() {
		return activationWebBrowser;
	}

	public void setActivationWebBrowser(String activationWebBrowser) {
		this.activationWebBrowser = activationWebBrowser;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public boolean isExpiry() {
		return expiry;
	}

	public void setExpiry(boolean expiry) {
		this.expiry = expiry;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getBranchOfficeAddress() {
		return branchOfficeAddress;
	}

	public void setBranchOfficeAddress(String branchOfficeAddress) {
		this.branchOfficeAddress = branchOfficeAddress;
	}

	public String getBranchOfficeName() {
		return branchOfficeName;
	}

	public void setBranchOfficeName(String branchOfficeName) {
		this.branchOfficeName = branchOfficeName;
	}

	public String getBranchOfficePhone() {
		return branchOfficePhone;
	}

	public void setBranchOfficePhone(String branchOfficePhone) {
		this.branchOfficePhone = branchOfficePhone;
	}

	public String getBranchOfficeCountry() {
		return branchOfficeCountry;
	}

	public void setBranchOfficeCountry(String branchOfficeCountry) {
		this.branchOfficeCountry = branchOfficeCountry;
	}

	public String getBranchOfficeCity() {
		return branchOfficeCity;
	}

	public void setBranchOfficeCity(String branchOfficeCity) {
		this.branchOfficeCity = branchOfficeCity;
	}

}
