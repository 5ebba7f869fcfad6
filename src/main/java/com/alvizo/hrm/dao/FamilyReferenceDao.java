/*
 * Declares two groups of list, delete, fetch and update calls over FamilyReferenceDto, plus
 * saveFamilyReference. Each paged list takes a trailing (start, limit) pair. Only
 * saveFamilyReference declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.FamilyReferenceDto;

import java.util.List;

public interface FamilyReferenceDao {

	public List<FamilyReferenceDto> getFamilyReferenceList(FamilyReferenceDto familyReference, int start, int limit);

	public int deleteFamilyReference(FamilyReferenceDto familyReference);

	/**
	 * Overloads getFamilyReferenceList: without the paging ints it returns one DTO rather than a
	 * list.
	 */
	public FamilyReferenceDto getFamilyReferenceList(FamilyReferenceDto familyReference);

	public int updateFamilyReference(FamilyReferenceDto familyReference);

	public int saveFamilyReference(FamilyReferenceDto familyReference) throws Exception;

	public List<FamilyReferenceDto> listOfFamilyReference(FamilyReferenceDto familyReference, int start, int limit);

	public int deleteFamilyReferenceMember(FamilyReferenceDto familyReference);

	public FamilyReferenceDto editFamilyReference(FamilyReferenceDto familyReference);
	
	public int updateFamilyMemberReference(FamilyReferenceDto familyReference);
}
