/*
 * Declares save, list, edit, update and delete operations on family references over one
 * FamilyReferenceDto; listing returns void, so a caller sees its result only through that DTO or
 * side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.FamilyReferenceDto;

public interface FamilyReferenceService {
	public boolean saveFamilyReference(FamilyReferenceDto familyReferenceDto);
	public void listOfFamilyReference(FamilyReferenceDto familyReferenceDto);
	public boolean deleteFamilyReference(FamilyReferenceDto familyReferenceDto);
	public boolean editFamilyReference(FamilyReferenceDto familyReferenceDto);
	public boolean updateFamilyReference(FamilyReferenceDto familyReferenceDto);
}
