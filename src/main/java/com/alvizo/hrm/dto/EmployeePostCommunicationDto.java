/*
 * Extends EmployeeDto with a post description and a self-typed list, so one instance can hold a
 * single post or a list of posts alongside the inherited employee fields.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class EmployeePostCommunicationDto extends EmployeeDto {
	
	private String postDescription;
	private List<EmployeePostCommunicationDto> postDescriptionList;

	public String getPostDescription() {
		return postDescription;
	}

	public void setPostDescription(String postDescription) {
		this.postDescription = postDescription;
	}


	public List<EmployeePostCommunicationDto> getPostDescriptionList() {
		return postDescriptionList;
	}

	public void setPostDescriptionList(List<EmployeePostCommunicationDto> postDescriptionList) {
		this.postDescriptionList = postDescriptionList;
	}

}
