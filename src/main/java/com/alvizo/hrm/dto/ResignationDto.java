/*
 * Extends the employee data object with resignation details: a notice period, a status id and
 * status text, a reason in two forms, and several dates. Every value is stored as given, with no
 * checks. The dates are plain strings, so their format and their order are left to whoever fills
 * them. toDate lives in this class's own field behind overridden accessors. resignationList holds
 * further ResignationDto rows, so one instance can carry a whole list.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class ResignationDto extends EmployeeDto {

    /**
     * Reads 0 until set and has no range check, so a negative value is stored as given.
     */
    private int noticePeriod;
    /**
     * Kept apart from resignationStatus; neither setter updates the other, so the id and the text
     * can disagree unless the caller sets both.
     */
    private int resignationStatusId;
    private String intimationDate;
    private String resignationDate;
    private String fromDate;
    private String toDate;
    private String resignationStatus;
    private String resignationReason;
    /**
     * Stored separately from resignationReason; nothing here derives or syncs it, so setting one
     * leaves the other unchanged.
     */
    private String resignationReasonWithoutHTML;
    private List<ResignationDto> resignationList;

    public int getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(int noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public int getResignationStatusId() {
        return resignationStatusId;
    }

    public void setResignationStatusId(int resignationStatusId) {
        this.resignationStatusId = resignationStatusId;
    }

    public String getIntimationDate() {
        return intimationDate;
    }

    public void setIntimationDate(String intimationDate) {
        this.intimationDate = intimationDate;
    }

    public String getResignationDate() {
        return resignationDate;
    }

    public void setResignationDate(String resignationDate) {
        this.resignationDate = resignationDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Overrides the EmployeeDto getter, so through either reference type toDate is read from this
     * class's own field.
     */
    @Override
    public String getToDate() {
        return toDate;
    }

    @Override
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getResignationStatus() {
        return resignationStatus;
    }

    public void setResignationStatus(String resignationStatus) {
        this.resignationStatus = resignationStatus;
    }

    public String getResignationReason() {
        return resignationReason;
    }

    public void setResignationReason(String resignationReason) {
        this.resignationReason = resignationReason;
    }

    public String getResignationReasonWithoutHTML() {
        return resignationReasonWithoutHTML;
    }

    public void setResignationReasonWithoutHTML(String resignationReasonWithoutHTML) {
        this.resignationReasonWithoutHTML = resignationReasonWithoutHTML;
    }

    /**
     * Returns the held list itself, or null until setResignationList is called.
     */
    public List<ResignationDto> getResignationList() {
        return resignationList;
    }

    public void setResignationList(List<ResignationDto> resignationList) {
        this.resignationList = resignationList;
    }
}
