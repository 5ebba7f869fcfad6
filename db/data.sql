-- Reference rows that the code reads but never writes.

INSERT INTO time_zone (id, time_zone_name) VALUES
  (1, '(UTC) Coordinated Universal Time'), (2, '(UTC+00:00) London'), (3, '(UTC+01:00) Berlin, Paris'),
  (4, '(UTC+05:30) Mumbai, New Delhi'), (5, '(UTC+08:00) Singapore'), (6, '(UTC-05:00) New York');

INSERT INTO country (country_id, country_name) VALUES
  (1, 'India'), (2, 'United Kingdom'), (3, 'United States'), (4, 'Germany'), (5, 'France'), (6, 'Singapore');

INSERT INTO region (region_id, country_id, region_name) VALUES
  (1, 1, 'Maharashtra'), (2, 1, 'Karnataka'), (3, 2, 'England'), (4, 3, 'New York'), (5, 4, 'Berlin'),
  (6, 5, 'Ile-de-France'), (7, 6, 'Singapore');

INSERT INTO city (city_id, region_id, city_name) VALUES
  (1, 1, 'Mumbai'), (2, 1, 'Pune'), (3, 2, 'Bengaluru'), (4, 3, 'London'), (5, 4, 'New York'), (6, 5, 'Berlin'),
  (7, 6, 'Paris'), (8, 7, 'Singapore');

INSERT INTO nationality (id, nationality_name) VALUES
  (1, 'Indian'), (2, 'British'), (3, 'American'), (4, 'German'), (5, 'French'), (6, 'Singaporean');

INSERT INTO security_ques1 (id, que) VALUES
  (1, 'What is the name of your first school?'), (2, 'In which city were you born?'), (3, 'What was the name of your first pet?');
INSERT INTO security_ques2 (id, que) VALUES
  (1, 'What is your favourite book?'), (2, 'What is your mother''s maiden name?'), (3, 'What was your first car?');

INSERT INTO department_category (id, category_name, category_code) VALUES
  (1, 'Administration', 'ADM'), (2, 'Human Resources', 'HR'), (3, 'Finance', 'FIN'), (4, 'Operations', 'OPS');

-- The menu: modules, their sub-modules (url = action name), and sub-module groups.
INSERT INTO software_module (id, name, url, type, position) VALUES
  (1, 'Organization', 'listOrganization', 1, 1),
  (2, 'Employee', 'viewEmployee', 1, 2),
  (3, 'Attendance', 'viewAttendance', 1, 3),
  (4, 'Leave', 'holidayLeave', 1, 4),
  (5, 'Payroll', 'componentsTypeMasterPayroll', 1, 5),
  (6, 'Claim', 'viewEmpClmTypeMasterClaim', 1, 6),
  (7, 'Loan', 'viewLoan', 1, 7),
  (8, 'Travel', 'viewApplicationTravel', 1, 8),
  (9, 'Transfer', 'viewTransfer', 1, 9),
  (10, 'Resignation', 'viewResignation', 1, 10),
  (11, 'Complaint', 'viewComplaint', 1, 11),
  (12, 'Event', 'viewEvent', 1, 12),
  (13, 'Project', 'viewEmployeeProject', 1, 13),
  (14, 'Performance', 'viewPerformance', 1, 14),
  (15, 'Recruitment', 'viewAgencyRecruitment', 1, 15),
  (16, 'Training', 'viewTraining', 1, 16),
  (17, 'Report', 'employeeReport', 1, 17);

INSERT INTO software_sub_module (id, software_module_id, sub_module_name, url, sub_module_group_id, is_mandatory, position) VALUES
  (1, 1, 'Organization Profile', 'listOrganization', 1, 1, 1),
  (2, 1, 'Departments', 'departmentMaster', 1, 0, 4),
  (3, 1, 'Employee Types', 'viewEmployeeType', 1, 0, 5),
  (4, 1, 'Job Titles', 'viewJobTitleOrgResource', 2, 0, 6),
  (5, 1, 'Roles', 'viewRolesUser', 4, 0, 17),
  (6, 2, 'Employees', 'viewEmployee', 0, 1, 6),
  (7, 2, 'My Profile', 'viewMyProfileEmployee', 0, 0, 7),
  (8, 3, 'Attendance', 'viewAttendance', 0, 1, 8),
  (9, 3, 'Work Shifts', 'shiftMasterAttendance', 0, 0, 9),
  (10, 4, 'Holidays', 'holidayLeave', 0, 1, 10),
  (11, 4, 'Leave Types', 'viewLeaveType', 0, 0, 11),
  (12, 4, 'Leave Applications', 'applicationLeave', 0, 0, 12),
  (13, 5, 'Components', 'componentsTypeMasterPayroll', 0, 1, 13),
  (14, 5, 'Salary Templates', 'viewTempletManagementPayroll', 0, 0, 14),
  (15, 5, 'Monthly Salary', 'monthlySalaryPayroll', 0, 0, 15),
  (16, 6, 'Claim Types', 'viewEmpClmTypeMasterClaim', 0, 1, 16),
  (17, 6, 'Claim Applications', 'viewApplicationClaim', 0, 0, 17),
  (18, 7, 'Loans', 'viewLoan', 0, 1, 18),
  (19, 8, 'Travel Applications', 'viewApplicationTravel', 0, 1, 19),
  (20, 9, 'Transfers', 'viewTransfer', 0, 1, 20),
  (21, 10, 'Resignations', 'viewResignation', 0, 1, 21),
  (22, 11, 'Complaints', 'viewComplaint', 0, 1, 22),
  (23, 12, 'Events', 'viewEvent', 0, 1, 23),
  (24, 13, 'Projects', 'viewEmployeeProject', 0, 1, 24),
  (25, 14, 'Appraisal Cycles', 'viewAppraisalPerformance', 0, 1, 25),
  (26, 15, 'Agencies', 'viewAgencyRecruitment', 0, 1, 26),
  (27, 16, 'Trainings', 'viewTraining', 0, 1, 27),
  (28, 17, 'Reports', 'employeeReport', 0, 1, 28),
  (29, 1, 'Locations', 'viewLocationOrganization', 1, 0, 2),
  (30, 1, 'Employee Code', 'createEmpCodeOrganization', 1, 0, 3),
  (31, 1, 'Job Categories', 'viewJobCategoryOrgResource', 2, 0, 7),
  (32, 1, 'Pay Grades', 'viewPayGradesOrgResource', 2, 0, 8),
  (33, 1, 'Employee Statuses', 'viewEmployeeStatusOrgResource', 2, 0, 9),
  (34, 1, 'Skills', 'viewSkillOrgResource', 2, 0, 10),
  (35, 1, 'Education Levels', 'viewEducationOrgResource', 2, 0, 11),
  (36, 1, 'Document Types', 'viewDocumentOrgResource', 2, 0, 12),
  (37, 1, 'Languages', 'viewLanguageOrgResource', 2, 0, 13),
  (38, 1, 'Insurance Types', 'insuranceMaster', 3, 0, 14),
  (39, 1, 'Banks', 'bankMaster', 3, 0, 15),
  (40, 1, 'Role Hierarchy', 'viewGridRolesUser', 4, 0, 16),
  (41, 1, 'Location Privileges', 'setLocationPrivilege', 4, 0, 18),
  (42, 17, 'Attendance Report', 'attendanceReport', 0, 0, 42),
  (43, 17, 'Transfer Report', 'transferReport', 0, 0, 43),
  (44, 17, 'Loan Approval Report', 'loanApprovalReport', 0, 0, 44),
  (45, 17, 'Loan Report', 'loanReport', 0, 0, 45),
  (46, 17, 'Leave Report', 'leaveReport', 0, 0, 46),
  (47, 17, 'Leave Approval Report', 'leaveApprovalReport', 0, 0, 47),
  (48, 17, 'Leave Balance Report', 'leaveBalanceReport', 0, 0, 48),
  (49, 17, 'Claim Balance Report', 'claimBalanceReport', 0, 0, 49),
  (50, 17, 'Claim Approval Report', 'claimApprovalReport', 0, 0, 50),
  (51, 17, 'Resign Report', 'resignReport', 0, 0, 51),
  (52, 17, 'Advance Salary Report', 'advanceSalaryReport', 0, 0, 52),
  (53, 17, 'Salary Report', 'salaryReport', 0, 0, 53),
  (54, 17, 'Employee List Report', 'employeeListReport', 0, 0, 54),
  (55, 17, 'Employee Ctc Report', 'employeeCtcReport', 0, 0, 55),
  (56, 17, 'Left Employee Report', 'leftEmployeeReport', 0, 0, 56),
  (57, 17, 'Travel Details Report', 'travelDetailsReport', 0, 0, 57),
  (58, 17, 'Work Shift Report', 'workShiftReport', 0, 0, 58),
  (59, 17, 'Leave Encashment Report', 'leaveEncashmentReport', 0, 0, 59),
  (60, 17, 'Training Details Report', 'trainingDetailsReport', 0, 0, 60),
  (61, 17, 'Training History Report', 'trainingHistoryReport', 0, 0, 61),
  (62, 17, 'Training Plan Report', 'trainingPlanReport', 0, 0, 62),
  (63, 17, 'Leave Summary Report', 'leaveSummaryReport', 0, 0, 63),
  (64, 17, 'Employee Month Report', 'employeeMonthReport', 0, 0, 64),
  (65, 17, 'Project Report', 'projectReport', 0, 0, 65),
  (66, 17, 'Candidate Rounds Report', 'candidateRoundsReport', 0, 0, 66),
  (67, 17, 'Finalize Recruite Candidate Report', 'finalizeRecruiteCandidateReport', 0, 0, 67),
  (68, 17, 'Approved Appraisal Report', 'approvedAppraisalReport', 0, 0, 68),
  (69, 17, 'Pending Appraisal Report', 'pendingAppraisalReport', 0, 0, 69),
  (70, 15, 'Dashboard', 'recurimentDashboardRecruitment', 0, 0, 70),
  (71, 15, 'Vacancies', 'viewVacancyRecruitment', 0, 0, 71),
  (72, 15, 'Department Requisitions', 'viewRequestedDepartmentRequiRecruitment', 0, 0, 72),
  (73, 15, 'Applications', 'viewRecApplicationRecruitment', 0, 0, 73),
  (74, 15, 'Processes', 'viewRecProcessRecruitment', 0, 0, 74),
  (75, 15, 'Candidates', 'viewCandidateRecruitment', 0, 0, 75),
  (76, 15, 'Interviews', 'viewCandidateScheduledRecruitment', 0, 0, 76);

INSERT INTO software_sub_module_group (id, group_name, software_module_id, url) VALUES
  (1, 'Organisation', 1, '#'), (2, 'Resources', 1, '#'), (3, 'Masters', 1, '#'), (4, 'Roles and Privileges', 1, '#');

-- == organization ==


-- == resources ==


-- == employee ==

-- Kinds of the unread notifications on the dashboard alert widget; go_to_url is a menu sub-module url.
INSERT INTO notification_type (id, notification_name, go_to_url) VALUES
  (1, 'Leave applications', 'applicationLeave'), (2, 'Claim applications', 'viewApplicationClaim'),
  (3, 'Travel applications', 'viewApplicationTravel'), (4, 'Events', 'viewEvent');


-- == records ==


-- == attendance ==


-- == leave ==

INSERT INTO leave_category (id, category_name) VALUES
  (1, 'General'), (2, 'Medical'), (3, 'Statutory'), (4, 'Compensatory');

-- Ids the code hard-codes: 1 = paid leave, 6 = carry forward.
INSERT INTO leave_policy (id, leave_policy_name, policy_status) VALUES
  (1, 'Is Paid', 1), (2, 'Adjust With Late', 1), (3, 'Attachment Required', 1), (4, 'Clubbed', 1),
  (5, 'Apply In Fraction', 1), (6, 'Carry Forward', 1);


-- == claim ==
INSERT INTO payment_type (id, payment_type_name) VALUES (1, 'Cash'), (2, 'Cheque'), (3, 'Bank Transfer');


-- == travel ==
INSERT INTO travel_mode (id, travel_mode_name) VALUES (1, 'Bus'), (2, 'Train'), (3, 'Flight'), (4, 'Car'), (5, 'Taxi');
INSERT INTO travel_expenses_type (id, expenses_name) VALUES (1, 'Ticket'), (2, 'Hotel'), (3, 'Food'), (4, 'Local Conveyance'), (5, 'Other');


-- == hr ==


-- == loan ==


-- == payroll ==

-- What a component is computed on: gross salary, a component of a type, a special formula, or nothing (fixed amount).
INSERT INTO payroll_compute_on (code, name) VALUES
  ('gs', 'Gross Salary'), ('e1', 'Earning Component'), ('d1', 'Deduction Component'),
  ('ec1', 'Contribution Component'), ('sf', 'Special Formula'), ('-1', 'Fixed Amount');

-- The three component types the payroll SQL names by code.
INSERT INTO payroll_component_type (id, code, component_type_name, description, employee_id, branch_office_id, created_by, created_date, last_update) VALUES
  (1, 'e1', 'Earning', 'Earnings', 1, 1, 1, NOW(), NOW()), (2, 'd1', 'Deduction', 'Deductions', 1, 1, 1, NOW(), NOW()),
  (3, 'ec1', 'Contribution', 'Contributions', 1, 1, 1, NOW(), NOW());


-- == project ==


-- == performance ==


-- == recruitment ==


-- == training ==


-- == report ==


