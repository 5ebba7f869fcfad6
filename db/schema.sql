-- Tables, keys and procedures of the hrm database, as the DAOs' SQL uses them.

-- == organization ==

CREATE TABLE `organization` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `address` TEXT,
  `city` VARCHAR(255),
  `company_code` VARCHAR(255),
  `company_emp_code` VARCHAR(255),
  `country` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `domain_name` VARCHAR(255),
  `email` VARCHAR(255),
  `esic_number` VARCHAR(255),
  `fax_number` VARCHAR(255),
  `last_update` DATETIME,
  `note` TEXT,
  `organization_name` VARCHAR(255),
  `pan_number` VARCHAR(255),
  `pf_number` VARCHAR(255),
  `phone_no` VARCHAR(255),
  `state` VARCHAR(255),
  `tan_number` VARCHAR(255),
  `tax_id` VARCHAR(255),
  `upload_document` VARCHAR(255),
  `web_site` VARCHAR(255),
  `website_prifix` VARCHAR(255),
  `zip_code` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `branch_office` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `address` TEXT,
  `city` VARCHAR(255),
  `country` VARCHAR(255),
  `create_date` DATETIME,
  `created_by` INT,
  `fax` VARCHAR(255),
  `last_update` DATETIME,
  `location_name` VARCHAR(255),
  `note` TEXT,
  `organization_id` INT,
  `phone` VARCHAR(255),
  `state` VARCHAR(255),
  `time_zone` INT,
  `zip_code` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `department` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `code` VARCHAR(255),
  `create_date` DATETIME,
  `created_by` INT,
  `department_category_id` INT,
  `department_name` VARCHAR(255),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `department_category` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `category_code` VARCHAR(255),
  `category_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `designation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `department_id` INT,
  `job_description` TEXT,
  `job_title` VARCHAR(255),
  `last_update` DATETIME,
  `parent_job_title` INT,
  `role_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `designation_role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `discription` VARCHAR(255),
  `last_update` DATETIME,
  `parent_role` INT,
  `role_code` VARCHAR(255),
  `role_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `description` TEXT,
  `emp_type` VARCHAR(255),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The job titles made on the Job Titles screen, as the vacancies read them.
CREATE VIEW `job` AS SELECT `id`, `job_title` FROM `designation`;

CREATE TABLE `job_category` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `employee_id` INT,
  `job_category_name` VARCHAR(255),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `pay_grade` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `employee_id` INT,
  `last_update` DATETIME,
  `pay_grade_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `employee_status` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `employee_id` INT,
  `last_update` DATETIME,
  `status_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `skill` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `description` TEXT,
  `employee_id` INT,
  `is_delete` TINYINT,
  `last_update` DATETIME,
  `skill_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `education_level` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `crate_date` DATETIME,
  `description` TEXT,
  `education_level` VARCHAR(255),
  `employee_id` INT,
  `is_delete` TINYINT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `document_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `description` TEXT,
  `document_type` VARCHAR(255),
  `employee_id` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `language` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `is_delete` TINYINT,
  `language_name` VARCHAR(255),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == employee ==

CREATE TABLE `employee` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `department_id` INT,
  `designation_id` INT,
  `emp_caste` VARCHAR(255),
  `emp_dob` DATE,
  `emp_gender` CHAR(1) NOT NULL DEFAULT 'S',
  `emp_height` DECIMAL(10,2),
  `emp_is_resign` TINYINT,
  `emp_marital_status` VARCHAR(2) NOT NULL DEFAULT '0',
  `emp_nationality_id` INT,
  `emp_native_place` VARCHAR(255),
  `emp_physical_disibility` TINYINT,
  `emp_religion` VARCHAR(255),
  `emp_report_to` INT,
  `emp_salary_id` INT,
  `emp_shift_id` INT,
  `emp_weight` DECIMAL(10,2),
  `employee_email_id` VARCHAR(255),
  `employee_id` VARCHAR(50),
  `employee_type_id` INT,
  `first_name` VARCHAR(255),
  `is_delete` TINYINT,
  `last_name` VARCHAR(255),
  `last_update` DATETIME,
  `middle_name` VARCHAR(255),
  `payroll_template_id` INT,
  `profile_pic` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_contact` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_address` TEXT,
  `emp_city` INT,
  `emp_contact_type` TINYINT,
  `emp_country` INT,
  `emp_id` INT,
  `emp_mobile_no` VARCHAR(255),
  `emp_phone_no` VARCHAR(255),
  `emp_state` INT,
  `emp_zip_code` VARCHAR(255),
  `id_delete` TINYINT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_experience` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_by` INT,
  `emp_id` INT,
  `experience_year` VARCHAR(255),
  `last_update` DATETIME,
  `organization_name` VARCHAR(255),
  `upload_file` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_experience_project` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_by` INT,
  `emp_experience_id` INT,
  `end_date` DATE,
  `last_update` DATETIME,
  `project_detail` TEXT,
  `project_name` VARCHAR(255),
  `start_date` DATE,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_family_info` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `contact_address` TEXT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `home_mobile_number` VARCHAR(255),
  `home_phone_number` VARCHAR(255),
  `is_delete` TINYINT,
  `last_update` DATETIME,
  `member_name` VARCHAR(255),
  `occupation` VARCHAR(255),
  `relationship` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_insurance` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_by` INT,
  `emp_id` INT,
  `expiry_date` DATE,
  `insurance_name` VARCHAR(255),
  `insurance_type_id` INT,
  `last_upload` DATETIME,
  `policy_details` TEXT,
  `start_date` DATE,
  `upload_document` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_certification` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `certification_name` VARCHAR(255),
  `created_by` INT,
  `emp_id` INT,
  `granted_on_date` DATE,
  `last_modified` DATETIME,
  `name_of_institute` VARCHAR(255),
  `upload_documents` VARCHAR(255),
  `valid_date` DATE,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_qualification` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `college_name` VARCHAR(255),
  `created_by` INT,
  `degree_id` INT,
  `emp_id` INT,
  `last_update` DATETIME,
  `total_marks` VARCHAR(255),
  `university` VARCHAR(255),
  `upload_documents` VARCHAR(255),
  `year_of_passing` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_skills` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_by` INT,
  `emp_description` TEXT,
  `emp_id` INT,
  `emp_skill_experince` VARCHAR(255),
  `emp_skill_id` INT,
  `emp_skill_name` VARCHAR(255),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_salary` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `ctc` DECIMAL(12,2),
  `emp_id` INT,
  `gross_salary` DECIMAL(12,2),
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_reporting_authority` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `is_active` TINYINT,
  `last_update` DATETIME,
  `reporting_emp_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_post` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `create_by` INT,
  `create_date` DATETIME,
  `department_id` INT,
  `designation_id` INT,
  `post_description` TEXT,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_notification` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_id` INT,
  `notification_type_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notification_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `go_to_url` VARCHAR(255),
  `notification_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == leave ==

CREATE TABLE `leave_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `description` TEXT,
  `last_update` DATETIME,
  `leave_category_id` INT,
  `leave_name` VARCHAR(255),
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_category` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `category_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_policy` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `leave_policy_name` VARCHAR(255),
  `policy_status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_type_policy` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `leave_policy_id` INT,
  `leave_type_id` INT,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_designtion` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `department_id` INT,
  `designation_id` INT,
  `last_update` DATETIME,
  `leave_type_id` INT,
  `number_of_days` INT,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_application` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `application_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `from_date` DATE,
  `last_update` DATETIME,
  `leave_designation_id` INT,
  `leave_status` TINYINT DEFAULT 0,
  `leave_type_id` INT,
  `number_of_days` DECIMAL(10,2),
  `reason` TEXT,
  `remark` TEXT,
  `reporting_emp_id` INT,
  `to_date` DATE,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_application_days` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `leave_application_id` INT,
  `leave_date` DATE,
  `leave_type_day` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_encashment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `application_date` DATE,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `encashed_days` DECIMAL(10,2),
  `encashment_remarks` TEXT,
  `encashment_status` TINYINT,
  `last_update` DATETIME,
  `leave_type_id` INT,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_holiday_list` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `description` TEXT,
  `holiday_year` VARCHAR(4),
  `last_update` DATETIME,
  `leave_from_date` DATE,
  `leave_holiday_name` VARCHAR(255),
  `leave_no_days` INT,
  `leave_to_date` DATE,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `leave_holiday_date` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `holiday_date` DATE,
  `leave_holiday_list_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == attendance ==

CREATE TABLE `office_work_shift` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `duration` TIME,
  `end_time` TIME,
  `fri` TINYINT(1),
  `mon` TINYINT(1),
  `sat` TINYINT(1),
  `shift_name` VARCHAR(255),
  `start_time` TIME,
  `sun` TINYINT(1),
  `thu` TINYINT(1),
  `tue` TINYINT(1),
  `wed` TINYINT(1),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_shift` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_date` DATETIME,
  `emp_id` INT,
  `shift_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_attendance` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `attendance_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `emp_id` INT,
  `in_time` TIME,
  `last_update` DATETIME,
  `out_time` TIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_attendance_break` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_attendance_id` INT,
  `in_time` TIME,
  `out_time` TIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == payroll ==

CREATE TABLE `payroll_component_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `code` VARCHAR(10),
  `component_type_name` VARCHAR(255),
  `created_by` INT,
  `created_date` DATETIME,
  `description` TEXT,
  `employee_id` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_component` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `code` VARCHAR(50),
  `component_name` VARCHAR(255),
  `component_percentage` DECIMAL(10,2),
  `created_by` INT,
  `created_date` DATETIME,
  `description` TEXT,
  `employee_id` INT,
  `is_default` TINYINT,
  `last_update` DATETIME,
  `payroll_component_type_code` VARCHAR(10),
  `payroll_compute_on_code` VARCHAR(10),
  `payroll_subcomponent_id` INT,
  `unit` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_component_special_formula` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `created_date` DATETIME,
  `employee_id` INT,
  `last_update` DATETIME,
  `payroll_component_id` INT,
  `position` INT,
  `type` VARCHAR(5),
  `value` VARCHAR(50),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_compute_on` (
  `code` VARCHAR(10) NOT NULL,
  `name` VARCHAR(255),
  PRIMARY KEY (`code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_template` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `department_id` INT,
  `designation_id` INT,
  `last_update` DATETIME,
  `payment_date` DATE,
  `payment_interval_code` VARCHAR(10),
  `template_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_template_component` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `amount` DECIMAL(12,2),
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `is_amount` TINYINT,
  `last_update` DATETIME,
  `payroll_component_id` INT,
  `payroll_component_type_code` VARCHAR(10),
  `payroll_template_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_template_employee` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `basic` DECIMAL(12,2),
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `effected_from_date` DATE,
  `emp_id` INT,
  `emp_salary_id` INT,
  `last_update` DATETIME,
  `net_amount` DECIMAL(12,2),
  `payroll_template_id` INT,
  `total_contribution` DECIMAL(12,2),
  `total_deduction` DECIMAL(12,2),
  `total_earning` DECIMAL(12,2),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_template_emp_component_amount` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `amount` DECIMAL(12,2),
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `last_update` DATETIME,
  `payroll_component_id` INT,
  `payroll_component_type_code` VARCHAR(10),
  `payroll_template_employee_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_employee_salary` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `advance_salary` DECIMAL(12,2),
  `basic` DECIMAL(12,2),
  `bonus` DECIMAL(12,2),
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `extra_work` DECIMAL(12,2),
  `last_update` DATETIME,
  `loan_amount` DECIMAL(12,2),
  `month` INT,
  `net_pay` DECIMAL(12,2),
  `no_of_day` DECIMAL(10,2),
  `payroll_template_id` INT,
  `salary_generate_date` DATE,
  `status` TINYINT DEFAULT 0,
  `total_claim_amount` DECIMAL(12,2),
  `total_salary` DECIMAL(12,2),
  `total_travel_amount` DECIMAL(12,2),
  `total_working_day` DECIMAL(10,2),
  `totalpl` DECIMAL(12,2),
  `year` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payroll_advance_salary` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `advance_amount` DECIMAL(12,2),
  `application_date` DATE,
  `approve_date` DATETIME,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `last_update` DATETIME,
  `no_of_days` INT,
  `status` TINYINT DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == recruitment ==

CREATE TABLE `recruit_agency` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `agency_name` VARCHAR(255) NOT NULL,
  `web_site` VARCHAR(255),
  `recruitment_cost` DECIMAL(12,2),
  `contact_person` VARCHAR(255),
  `approving_manager` VARCHAR(255),
  `phone` VARCHAR(50),
  `address` TEXT,
  `note` TEXT,
  `employee_id` INT,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_agency_branch` (`branch_office_id`, `agency_name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_vacancy` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `vacancy_name` VARCHAR(255) NOT NULL,
  `job_title_id` INT,
  `job_type_id` INT,
  `number_of_vacancy` INT,
  `start_date` DATE,
  `end_date` DATE,
  `note` TEXT,
  `employee_id` INT,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_vacancy_branch` (`branch_office_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_department_requisition` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `application_code` VARCHAR(50),
  `department_id` INT,
  `employee_id` INT,
  `job_title` VARCHAR(255),
  `number_of_vacancy` INT,
  `min_education_qualification_id` INT,
  `skill_id` VARCHAR(255),
  `start_date` DATE,
  `end_date` DATE,
  `note` TEXT,
  `active_status_id` TINYINT NOT NULL DEFAULT 0,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_req_branch` (`branch_office_id`, `active_status_id`),
  KEY `idx_recruit_req_employee` (`employee_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_process` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `process_name` VARCHAR(255),
  `employee_id` INT,
  `note` TEXT,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_process_branch` (`branch_office_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_process_round` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_process_id` INT NOT NULL,
  `round_name` VARCHAR(255),
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_round_process` FOREIGN KEY (`recruit_process_id`)
    REFERENCES `recruit_process` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_process_round_parameter` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_process_round_id` INT NOT NULL,
  `parameter_name` VARCHAR(255),
  `parameter_marks` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_param_round` FOREIGN KEY (`recruit_process_round_id`)
    REFERENCES `recruit_process_round` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_application` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `application_code` VARCHAR(50),
  `department_requisition_id` INT NULL,
  `replacement_application_id` INT NULL,
  `recruitment_process_id` INT NULL,
  `job_title` VARCHAR(255),
  `number_of_vacancy` INT,
  `min_education_qualification_id` INT,
  `skill_id` VARCHAR(255),
  `start_date` DATE,
  `end_date` DATE,
  `note` TEXT,
  `active_status_id` TINYINT NOT NULL DEFAULT 0,
  `employee_id` INT,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_app_branch` (`branch_office_id`, `active_status_id`),
  CONSTRAINT `fk_recruit_app_requisition` FOREIGN KEY (`department_requisition_id`)
    REFERENCES `recruit_department_requisition` (`id`),
  CONSTRAINT `fk_recruit_app_replacement` FOREIGN KEY (`replacement_application_id`)
    REFERENCES `recruit_application` (`id`),
  CONSTRAINT `fk_recruit_app_process` FOREIGN KEY (`recruitment_process_id`)
    REFERENCES `recruit_process` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `first_name` VARCHAR(255),
  `phone` VARCHAR(50),
  `address` TEXT,
  `nationality_id` INT,
  `country_id` INT,
  `qualification_id` INT,
  `note` TEXT,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_candidate_branch` (`branch_office_id`, `first_name`),
  KEY `idx_recruit_candidate_phone` (`phone`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_apply` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_id` INT NOT NULL,
  `recruit_application_id` INT NULL,
  `resource_id` INT NULL,
  `skill_id` VARCHAR(255),
  `resume` VARCHAR(255),
  `active_status_id` TINYINT NOT NULL DEFAULT 0,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_apply_candidate` FOREIGN KEY (`recruit_candidate_id`)
    REFERENCES `recruit_candidate` (`id`),
  CONSTRAINT `fk_recruit_apply_application` FOREIGN KEY (`recruit_application_id`)
    REFERENCES `recruit_application` (`id`),
  CONSTRAINT `fk_recruit_apply_agency` FOREIGN KEY (`resource_id`)
    REFERENCES `recruit_agency` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_education` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_id` INT NOT NULL,
  `education_name` VARCHAR(255),
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_edu_candidate` FOREIGN KEY (`recruit_candidate_id`)
    REFERENCES `recruit_candidate` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_follow_up` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_id` INT NOT NULL,
  `follow_up_date` DATE,
  `note` TEXT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_follow_candidate` FOREIGN KEY (`recruit_candidate_id`)
    REFERENCES `recruit_candidate` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_schedule` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_id` INT NOT NULL,
  `recruit_application_id` INT NOT NULL,
  `recruit_process_round_id` INT NOT NULL,
  `interview_date` DATETIME,
  `employee_id` INT,
  `note` TEXT,
  `active_status_id` TINYINT NOT NULL DEFAULT 0,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_recruit_schedule_employee` (`employee_id`),
  CONSTRAINT `fk_recruit_schedule_candidate` FOREIGN KEY (`recruit_candidate_id`)
    REFERENCES `recruit_candidate` (`id`),
  CONSTRAINT `fk_recruit_schedule_application` FOREIGN KEY (`recruit_application_id`)
    REFERENCES `recruit_application` (`id`),
  CONSTRAINT `fk_recruit_schedule_round` FOREIGN KEY (`recruit_process_round_id`)
    REFERENCES `recruit_process_round` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_evaluation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_id` INT NOT NULL,
  `recruit_application_id` INT NOT NULL,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uq_recruit_evaluation` (`recruit_candidate_id`, `recruit_application_id`),
  CONSTRAINT `fk_recruit_eval_candidate` FOREIGN KEY (`recruit_candidate_id`)
    REFERENCES `recruit_candidate` (`id`),
  CONSTRAINT `fk_recruit_eval_application` FOREIGN KEY (`recruit_application_id`)
    REFERENCES `recruit_application` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_evaluation_round` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_evaluation_id` INT NOT NULL,
  `recruit_candidate_schedule_id` INT NOT NULL,
  `recruit_process_round_id` INT NOT NULL,
  `employee_id` INT,
  `note` TEXT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_evround_evaluation` FOREIGN KEY (`recruit_candidate_evaluation_id`)
    REFERENCES `recruit_candidate_evaluation` (`id`) ON DELETE CASCADE,
  CONSTRAINT `fk_recruit_evround_schedule` FOREIGN KEY (`recruit_candidate_schedule_id`)
    REFERENCES `recruit_candidate_schedule` (`id`),
  CONSTRAINT `fk_recruit_evround_round` FOREIGN KEY (`recruit_process_round_id`)
    REFERENCES `recruit_process_round` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `recruit_candidate_evaluation_parameter` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `recruit_candidate_evaluation_round_id` INT NOT NULL,
  `recruit_process_round_parameter_id` INT NOT NULL,
  `marks` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_recruit_evparam_evround` FOREIGN KEY (`recruit_candidate_evaluation_round_id`)
    REFERENCES `recruit_candidate_evaluation_round` (`id`) ON DELETE CASCADE,
  CONSTRAINT `fk_recruit_evparam_param` FOREIGN KEY (`recruit_process_round_parameter_id`)
    REFERENCES `recruit_process_round_parameter` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == training ==

CREATE TABLE `training_subject` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_description` TEXT,
  `training_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_trainer_external` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_trainer_address` TEXT,
  `training_trainer_city` VARCHAR(255),
  `training_trainer_description` TEXT,
  `training_trainer_dob` VARCHAR(10),
  `training_trainer_email` VARCHAR(255),
  `training_trainer_first_name` VARCHAR(255),
  `training_trainer_gender` VARCHAR(255),
  `training_trainer_last_name` VARCHAR(255),
  `training_trainer_mobile` VARCHAR(255),
  `training_trainer_phone` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_subject_internal_trainer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_subject_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_subject_external_trainer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_subject_id` INT,
  `training_trainer_external_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_plan` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `start_time` VARCHAR(20),
  `status` TINYINT,
  `trainer_type` TINYINT,
  `training_budget` DECIMAL(12,2),
  `training_end_date` DATE,
  `training_number_days` INT,
  `training_place` VARCHAR(255),
  `training_plan_description` TEXT,
  `training_plan_name` VARCHAR(255),
  `training_plan_status` TINYINT,
  `training_scope` VARCHAR(255),
  `training_start_date` DATE,
  `training_status_remark` TEXT,
  `training_subject_id` INT,
  `training_trainee_feedback` INT,
  `training_trainer_feedback` INT,
  `training_type` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_plan_trainer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `request_status` TINYINT,
  `request_status_remark` TEXT,
  `status` TINYINT,
  `trainer_id` INT,
  `training_plan_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_plan_trainee` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `last_update` DATETIME,
  `request_remark` TEXT,
  `request_status` TINYINT,
  `status` TINYINT,
  `training_plan_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_feedback_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_plan_id` INT,
  `training_question_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `training_feedback_reply` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  `training_feedback_question_id` INT,
  `training_feedback_reply_value` INT,
  `training_plan_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == talent ==

CREATE TABLE `talent_competency` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `competency_desc` TEXT,
  `competency_name` VARCHAR(255),
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_designation_competency` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `competency_weightage` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `designation_id` INT,
  `is_active` TINYINT,
  `last_update` DATETIME,
  `status` TINYINT,
  `talent_competency_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_appraisal_cycle` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `cycle_name` VARCHAR(255),
  `end_month` INT,
  `last_update` DATETIME,
  `month_duration` INT,
  `start_month` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_appraisal_emp` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `approve_status` TINYINT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `increment_salary_percent` INT,
  `is_promoted` TINYINT DEFAULT 0,
  `is_salary_increment` TINYINT,
  `last_update` DATETIME,
  `promote_designation_id` INT,
  `talent_appraisal_cycle_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_appraisal_emp_rating` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `is_save` TINYINT,
  `is_self_rating` TINYINT,
  `last_update` DATETIME,
  `performance_rating` INT,
  `talent_appraisal_emp_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_appraisal_emp_competency` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `appraisal_comment` TEXT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_weightage_value` INT,
  `is_self_rating` TINYINT,
  `last_update` DATETIME,
  `talent_appraisal_emp_id` INT,
  `talent_designation_compentency_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_goal_emp` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `actual_end_date` DATE,
  `actual_start_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `end_date` DATE,
  `goal_description` TEXT,
  `goal_name` VARCHAR(255),
  `last_update` DATETIME,
  `percent_completed` INT,
  `priority_status` TINYINT,
  `start_date` DATE,
  `status` TINYINT,
  `weightage` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `talent_goal_emp_weightage` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  `talent_goal_emp_id` INT,
  `weightage_value` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_promoted_designation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `department_id` INT,
  `designation_id` INT,
  `emp_id` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == travel ==

CREATE TABLE `travel_application` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `application_date` DATE,
  `approve_status` TINYINT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `department_id` INT,
  `departure_date` DATE,
  `employee_id` INT,
  `instructed_by` INT,
  `last_update` DATETIME,
  `payment_status` TINYINT,
  `period` INT,
  `purpose` TEXT,
  `remark` TEXT,
  `request_application_id` VARCHAR(255),
  `to_date` DATE,
  `travel_document` VARCHAR(255),
  `travel_mode_id` INT,
  `visit_place` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `travel_application_expenses` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `amount` DECIMAL(12,2),
  `branch_office_id` INT,
  `created_date` DATETIME,
  `description` TEXT,
  `last_update` DATETIME,
  `travel_application_id` INT,
  `travel_expenses_id` INT,
  ` created_by` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `travel_mode` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `travel_mode_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `travel_expenses_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `expenses_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == transfer ==

CREATE TABLE `emp_transfer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `accept_by_emp_id` INT,
  `accept_date` DATETIME,
  `authorized_by_emp_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `from_branch_office_id` INT,
  `last_update` DATETIME,
  `note` TEXT,
  `relieve_date` DATE,
  `reporting_date` DATE,
  `request_by_emp_id` INT,
  `status` TINYINT DEFAULT 1,
  `to_branch_office_id` INT,
  `transfer_reason` TEXT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_branch_office` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `from_date` DATE,
  `last_update` DATETIME,
  `to_date` DATE,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == resignation ==

CREATE TABLE `emp_resignation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `created_by` INT,
  `created_date` DATETIME,
  `emp_id` INT,
  `intimation_date` DATE,
  `last_update` DATETIME,
  `notice_period` INT,
  `resignation_date` DATE,
  `resignation_reason` TEXT,
  `status` TINYINT DEFAULT 1,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == complaint ==

CREATE TABLE `emp_complaint` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `complaint_to` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `discription` VARCHAR(255),
  `last_update` DATETIME,
  `note` TEXT,
  `title` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == event ==

CREATE TABLE `event` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `end_date` DATE,
  `event_detail` TEXT,
  `last_update` DATETIME,
  `note` TEXT,
  `start_date` DATE,
  `title` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `event_department` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `department_id` INT,
  `event_id` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `event_emp_request` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `emp_id` INT,
  `event_id` INT,
  `last_update` DATETIME,
  `request_status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == loan ==

CREATE TABLE `loan_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `loan_name` VARCHAR(255) NOT NULL,
  `loan_limit` DECIMAL(12,2) NOT NULL,
  `description` TEXT,
  `branch_office_id` INT NOT NULL,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_loan_type_name_branch` (`loan_name`, `branch_office_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `loan_application` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_id` INT NOT NULL,
  `loan_type_id` INT NOT NULL,
  `loan_amount` DECIMAL(12,2) NOT NULL,
  `no_of_emi` INT NOT NULL,
  `emi_amount` DECIMAL(12,2) NOT NULL,
  `emi_paid_amount` DECIMAL(12,2) NOT NULL DEFAULT 0,
  `emi_remaining_month` INT NOT NULL DEFAULT 0,
  `remark` TEXT,
  `loan_status` TINYINT NOT NULL DEFAULT 0,
  `approve_remark` TEXT,
  `approved_by` INT,
  `approve_date` DATETIME,
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_loan_application_emp_status` (`emp_id`, `loan_status`),
  CONSTRAINT `fk_loan_application_loan_type` FOREIGN KEY (`loan_type_id`) REFERENCES `loan_type` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == claim ==

CREATE TABLE `claim` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `claim_name` VARCHAR(255),
  `created_by` INT,
  `created_date` DATETIME,
  `description` TEXT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `claim_designation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `claim_id` INT,
  `claim_max_limit` DECIMAL(12,2),
  `created_by` INT,
  `created_date` DATETIME,
  `department_id` INT,
  `designation_id` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `claim_emp_application` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `claim_amt` DECIMAL(12,2),
  `claim_designation_id` INT,
  `claim_status` TINYINT,
  `created_by` INT,
  `created_date` DATETIME,
  `department_id` INT,
  `description` TEXT,
  `employee_id` INT,
  `last_update` DATETIME,
  `message` TEXT,
  `payment_date` DATE,
  `payment_status` TINYINT,
  `pending_amt` DECIMAL(12,2),
  `request_application_id` VARCHAR(255),
  `upload_file` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `claim_emp_release_amount` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `bank_id` INT,
  `branch_office_id` INT,
  `cheque_date` VARCHAR(255),
  `cheque_no` VARCHAR(255),
  `claim_emp_application_id` INT,
  `comment` TEXT,
  `created_by` INT,
  `created_date` DATETIME,
  `employee_id` INT,
  `last_update` DATETIME,
  `payment_date` DATE,
  `payment_type_id` INT,
  `release_amt` DECIMAL(12,2),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payment_type` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `payment_type_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == project ==

CREATE TABLE `project` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `actual_end_date` DATE,
  `actual_start_date` DATE,
  `assign_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `deadline_date` DATE,
  `description` TEXT,
  `last_update` DATETIME,
  `manager` INT,
  `percentage_complete` VARCHAR(20),
  `project_name` VARCHAR(255),
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `project_task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `actual_end_date` DATE,
  `actual_start_date` DATE,
  `assign_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `deadline_date` DATE,
  `last_update` DATETIME,
  `project_id` INT,
  `status` TINYINT,
  `task_description` TEXT,
  `task_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `project_task_employee` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `actual_end_date` DATE,
  `actual_start_date` DATE,
  `assign_date` DATE,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `deadline_date` DATE,
  `emp_id` INT,
  `last_update` DATETIME,
  `project_task_id` INT,
  `status` TINYINT DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `project_task_report` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `description` TEXT,
  `last_update` DATETIME,
  `project_task_employee_id` INT,
  `project_task_id` INT,
  `report_date` DATE,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == permission/login ==

CREATE TABLE `login` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `ans1` VARCHAR(255),
  `ans2` VARCHAR(255),
  `create_date` DATETIME,
  `created_by` INT,
  `employee_id` INT,
  `is_disable` TINYINT,
  `last_update` DATETIME,
  `login_id` VARCHAR(255),
  `password` VARCHAR(255),
  `que1` INT,
  `que2` INT,
  `user_type` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `login_history` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `ip` VARCHAR(255),
  `login_id` INT,
  `login_time` DATETIME,
  `os` VARCHAR(255),
  `web_browser` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `login_forget_token` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `create_date` DATETIME,
  `emp_id` INT,
  `is_used` TINYINT,
  `token` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `security_ques1` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `que` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `security_ques2` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `que` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `software_module` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255),
  `position` INT,
  `type` TINYINT,
  `url` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `software_sub_module` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `is_mandatory` TINYINT,
  `position` INT,
  `software_module_id` INT,
  `sub_module_group_id` INT,
  `sub_module_name` VARCHAR(255),
  `url` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `software_sub_module_group` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `group_name` VARCHAR(255),
  `software_module_id` INT,
  `url` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sub_module_link` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255),
  `position` INT,
  `sub_module_id` INT,
  `type` TINYINT,
  `url` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `designation_module_permission` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `create` TINYINT,
  `delete` TINYINT,
  `designation_id` INT,
  `permission` TINYINT,
  `read` TINYINT,
  `software_module_id` INT,
  `sub_module_id` INT,
  `update` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `user_module_permission` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `create` TINYINT,
  `delete` TINYINT,
  `emp_id` INT,
  `read` TINYINT,
  `software_module_id` INT,
  `sub_module_id` INT,
  `update` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_branch_office_permission` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_location_id` INT,
  `emp_id` INT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == masters ==

CREATE TABLE `bank` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `bank_name` VARCHAR(255),
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `last_update` DATETIME,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `insurance` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `branch_office_id` INT,
  `create_date` DATETIME,
  `created_by` INT,
  `insurance_description` TEXT,
  `insurance_type` VARCHAR(255),
  `last_update` DATETIME,
  `status` TINYINT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `country` (
  `country_id` INT NOT NULL AUTO_INCREMENT,
  `country_name` VARCHAR(255),
  PRIMARY KEY (`country_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `region` (
  `region_id` INT NOT NULL AUTO_INCREMENT,
  `country_id` INT,
  `region_name` VARCHAR(255),
  PRIMARY KEY (`region_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `city` (
  `city_id` INT NOT NULL AUTO_INCREMENT,
  `city_name` VARCHAR(255),
  `region_id` INT,
  PRIMARY KEY (`city_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `nationality` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `nationality_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `time_zone` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `time_zone_name` VARCHAR(255),
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == keys: start ==

ALTER TABLE `login` ADD UNIQUE KEY `uq_login_login_id` (`login_id`);
ALTER TABLE `emp_type` ADD UNIQUE KEY `uq_emp_type_name` (`emp_type`, `branch_office_id`);
ALTER TABLE `department` ADD UNIQUE KEY `uq_department_name` (`department_name`, `branch_office_id`),
  ADD UNIQUE KEY `uq_department_code` (`code`, `branch_office_id`);
ALTER TABLE `designation_role` ADD UNIQUE KEY `uq_designation_role_name` (`role_name`, `branch_office_id`);
ALTER TABLE `designation_module_permission` ADD UNIQUE KEY `uq_designation_module_permission` (`designation_id`, `sub_module_id`);


-- == attendance: shifts, breaks and punches ==

ALTER TABLE `office_work_shift`
  ADD COLUMN `branch_office_id` INT, ADD COLUMN `created_by` INT,
  ADD COLUMN `create_date` DATETIME, ADD COLUMN `last_update` DATETIME,
  ADD UNIQUE KEY `uk_office_work_shift_name` (`shift_name`, `branch_office_id`);

CREATE TABLE `office_work_shift_break` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `shift_id` INT NOT NULL,
  `break_name` VARCHAR(255),
  `start_time` TIME,
  `end_time` TIME,
  `duration` TIME,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  KEY `idx_office_work_shift_break_shift` (`shift_id`),
  CONSTRAINT `fk_office_work_shift_break_shift` FOREIGN KEY (`shift_id`) REFERENCES `office_work_shift` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

ALTER TABLE `emp_shift`
  ADD COLUMN `assign_date` DATE, ADD COLUMN `created_by` INT, ADD COLUMN `last_update` DATETIME,
  ADD UNIQUE KEY `uk_emp_shift_emp_day` (`emp_id`, `assign_date`),
  ADD CONSTRAINT `fk_emp_shift_shift` FOREIGN KEY (`shift_id`) REFERENCES `office_work_shift` (`id`);

ALTER TABLE `emp_attendance`
  ADD COLUMN `created_by` INT,
  ADD UNIQUE KEY `uk_emp_attendance_emp_day` (`emp_id`, `attendance_date`);

ALTER TABLE `emp_attendance_break`
  ADD COLUMN `break_type` VARCHAR(255), ADD COLUMN `remark` VARCHAR(255), ADD COLUMN `created_by` INT,
  ADD COLUMN `create_date` DATETIME, ADD COLUMN `last_update` DATETIME,
  ADD UNIQUE KEY `uk_emp_attendance_break_out` (`emp_attendance_id`, `out_time`),
  ADD CONSTRAINT `fk_emp_attendance_break_att` FOREIGN KEY (`emp_attendance_id`) REFERENCES `emp_attendance` (`id`) ON DELETE CASCADE;

-- == employee records: bank accounts, languages, official documents ==

CREATE TABLE `emp_bank_account` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_id` INT NOT NULL,
  `bank_id` INT NOT NULL,
  `branch_name` VARCHAR(255),
  `account_number` VARCHAR(50) NOT NULL,
  `ifsc_code` VARCHAR(20),
  `account_holder` VARCHAR(255),
  `branch_office_id` INT,
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_emp_bank_account_number` (`bank_id`, `account_number`),
  KEY `idx_emp_bank_account_emp` (`emp_id`),
  CONSTRAINT `fk_emp_bank_account_bank` FOREIGN KEY (`bank_id`) REFERENCES `bank` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_language` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_id` INT NOT NULL,
  `language_id` INT NOT NULL,
  `read_language` TINYINT NOT NULL DEFAULT 0,
  `write_language` TINYINT NOT NULL DEFAULT 0,
  `speak_language` TINYINT NOT NULL DEFAULT 0,
  `proficiency` VARCHAR(255),
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uq_emp_language` (`emp_id`, `language_id`),
  KEY `fk_emp_language_language` (`language_id`),
  CONSTRAINT `fk_emp_language_language` FOREIGN KEY (`language_id`) REFERENCES `language` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `emp_official_document` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `emp_id` INT NOT NULL,
  `document_type_id` INT NOT NULL,
  `upload_document` VARCHAR(255),
  `created_by` INT,
  `create_date` DATETIME,
  `last_update` DATETIME,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uq_emp_official_document` (`emp_id`, `document_type_id`),
  KEY `fk_emp_official_document_type` (`document_type_id`),
  CONSTRAINT `fk_emp_official_document_type` FOREIGN KEY (`document_type_id`) REFERENCES `document_type` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == keys and tables: organization ==

-- Duplicate names the master services report (DuplicateKeyException).
ALTER TABLE `insurance` ADD UNIQUE KEY `uq_insurance_type` (`insurance_type`, `branch_office_id`);
ALTER TABLE `bank` ADD UNIQUE KEY `uq_bank_name` (`bank_name`, `branch_office_id`);
-- Deletes of a location, department, designation or employee type in use are refused
-- (DataIntegrityViolationException: "... is already assigned").
ALTER TABLE `employee`
  ADD CONSTRAINT `fk_employee_branch_office` FOREIGN KEY (`branch_office_id`) REFERENCES `branch_office` (`id`),
  ADD CONSTRAINT `fk_employee_department` FOREIGN KEY (`department_id`) REFERENCES `department` (`id`),
  ADD CONSTRAINT `fk_employee_designation` FOREIGN KEY (`designation_id`) REFERENCES `designation` (`id`),
  ADD CONSTRAINT `fk_employee_emp_type` FOREIGN KEY (`employee_type_id`) REFERENCES `emp_type` (`id`);
ALTER TABLE `designation`
  ADD CONSTRAINT `fk_designation_department` FOREIGN KEY (`department_id`) REFERENCES `department` (`id`),
  ADD CONSTRAINT `fk_designation_branch_office` FOREIGN KEY (`branch_office_id`) REFERENCES `branch_office` (`id`);
ALTER TABLE `department`
  ADD CONSTRAINT `fk_department_branch_office` FOREIGN KEY (`branch_office_id`) REFERENCES `branch_office` (`id`);
ALTER TABLE `emp_type`
  ADD CONSTRAINT `fk_emp_type_branch_office` FOREIGN KEY (`branch_office_id`) REFERENCES `branch_office` (`id`);


-- == keys and tables: resources ==

-- Duplicate names of the look-up masters: the services report them from the failed INSERT/UPDATE.
ALTER TABLE `job_category` ADD UNIQUE KEY `uq_job_category_name` (`job_category_name`, `branch_office_id`);
ALTER TABLE `skill` ADD UNIQUE KEY `uq_skill_name` (`skill_name`, `branch_office_id`);
ALTER TABLE `education_level` ADD UNIQUE KEY `uq_education_level` (`education_level`, `branch_office_id`);
ALTER TABLE `document_type` ADD UNIQUE KEY `uq_document_type` (`document_type`, `branch_office_id`);
ALTER TABLE `language` ADD UNIQUE KEY `uq_language_name` (`language_name`, `branch_office_id`);


-- == keys and tables: employee ==


-- == keys and tables: records ==

-- "... is already exist." (DuplicateKeyException) of the experience, certification and education saves.
ALTER TABLE `emp_experience` ADD UNIQUE KEY `uq_emp_experience_org` (`emp_id`, `organization_name`);
ALTER TABLE `emp_certification` ADD UNIQUE KEY `uq_emp_certification_name` (`emp_id`, `certification_name`);
ALTER TABLE `emp_qualification` ADD UNIQUE KEY `uq_emp_qualification_degree` (`emp_id`, `degree_id`);
-- Masters that may not be deleted while an employee record uses them (DataIntegrityViolationException).
ALTER TABLE `emp_qualification` ADD CONSTRAINT `fk_emp_qualification_degree` FOREIGN KEY (`degree_id`) REFERENCES `education_level` (`id`);
ALTER TABLE `emp_insurance` ADD CONSTRAINT `fk_emp_insurance_type` FOREIGN KEY (`insurance_type_id`) REFERENCES `insurance` (`id`);
ALTER TABLE `emp_skills` ADD CONSTRAINT `fk_emp_skills_skill` FOREIGN KEY (`emp_skill_id`) REFERENCES `skill` (`id`);


-- == keys and tables: attendance ==


-- == keys and tables: leave ==

-- Names that the services report as duplicates; a holiday list's dates go with it.
ALTER TABLE `leave_type` ADD UNIQUE KEY `uq_leave_type_name` (`leave_name`, `branch_office_id`),
  ADD CONSTRAINT `fk_leave_type_category` FOREIGN KEY (`leave_category_id`) REFERENCES `leave_category` (`id`);
ALTER TABLE `leave_type_policy` ADD UNIQUE KEY `uq_leave_type_policy` (`leave_type_id`, `leave_policy_id`),
  ADD CONSTRAINT `fk_leave_type_policy_type` FOREIGN KEY (`leave_type_id`) REFERENCES `leave_type` (`id`) ON DELETE CASCADE,
  ADD CONSTRAINT `fk_leave_type_policy_policy` FOREIGN KEY (`leave_policy_id`) REFERENCES `leave_policy` (`id`);
ALTER TABLE `leave_designtion` ADD UNIQUE KEY `uq_leave_designtion` (`leave_type_id`, `department_id`, `designation_id`, `branch_office_id`),
  ADD CONSTRAINT `fk_leave_designtion_type` FOREIGN KEY (`leave_type_id`) REFERENCES `leave_type` (`id`),
  ADD CONSTRAINT `fk_leave_designtion_department` FOREIGN KEY (`department_id`) REFERENCES `department` (`id`),
  ADD CONSTRAINT `fk_leave_designtion_designation` FOREIGN KEY (`designation_id`) REFERENCES `designation` (`id`);
ALTER TABLE `leave_application`
  ADD CONSTRAINT `fk_leave_application_type` FOREIGN KEY (`leave_type_id`) REFERENCES `leave_type` (`id`),
  ADD CONSTRAINT `fk_leave_application_designtion` FOREIGN KEY (`leave_designation_id`) REFERENCES `leave_designtion` (`id`);
-- deleteApplicationLeaveById deletes the application alone: its days go with it.
ALTER TABLE `leave_application_days`
  ADD CONSTRAINT `fk_leave_application_days_application` FOREIGN KEY (`leave_application_id`) REFERENCES `leave_application` (`id`) ON DELETE CASCADE;
ALTER TABLE `leave_encashment`
  ADD CONSTRAINT `fk_leave_encashment_type` FOREIGN KEY (`leave_type_id`) REFERENCES `leave_type` (`id`);
ALTER TABLE `leave_holiday_list` ADD UNIQUE KEY `uq_leave_holiday_list` (`leave_holiday_name`, `branch_office_id`, `holiday_year`);
ALTER TABLE `leave_holiday_date`
  ADD CONSTRAINT `fk_leave_holiday_date_list` FOREIGN KEY (`leave_holiday_list_id`) REFERENCES `leave_holiday_list` (`id`);


-- == keys and tables: claim ==
-- claim_emp_release_amount.cheque_date is text as typed: the release form sends it empty for a
-- payment without a cheque, which a DATE column refuses, and no SQL reads it back.
ALTER TABLE `claim` ADD UNIQUE KEY `uq_claim_name` (`claim_name`, `branch_office_id`);
ALTER TABLE `claim_designation`
  ADD UNIQUE KEY `uq_claim_designation` (`claim_id`, `department_id`, `designation_id`, `branch_office_id`),
  ADD CONSTRAINT `fk_claim_designation_claim` FOREIGN KEY (`claim_id`) REFERENCES `claim` (`id`),
  ADD CONSTRAINT `fk_claim_designation_department` FOREIGN KEY (`department_id`) REFERENCES `department` (`id`),
  ADD CONSTRAINT `fk_claim_designation_designation` FOREIGN KEY (`designation_id`) REFERENCES `designation` (`id`);
ALTER TABLE `claim_emp_application`
  ADD CONSTRAINT `fk_claim_emp_application_claim_designation` FOREIGN KEY (`claim_designation_id`) REFERENCES `claim_designation` (`id`);


-- == keys and tables: travel ==
-- travel_application_expenses has the column ` created_by` (leading space) that TravelDaoImpl's
-- INSERT names; emp_transfer.status defaults to 1 (pending): only a pending transfer may be edited,
-- answered or deleted.


-- == keys and tables: hr ==
-- emp_resignation.status defaults to 1 (pending) above: only a pending request may be edited, cancelled or answered.
ALTER TABLE `event_department` ADD UNIQUE KEY `uq_event_department` (`event_id`, `department_id`);
ALTER TABLE `event_emp_request` ADD UNIQUE KEY `uq_event_emp_request` (`event_id`, `emp_id`);
ALTER TABLE `event_department` ADD CONSTRAINT `fk_event_department_department` FOREIGN KEY (`department_id`) REFERENCES `department` (`id`);


-- == keys and tables: loan ==


-- == keys and tables: payroll ==


-- == keys and tables: project ==

ALTER TABLE `project` ADD UNIQUE KEY `uq_project_name` (`project_name`, `branch_office_id`);
ALTER TABLE `project_task` ADD UNIQUE KEY `uq_project_task_name` (`project_id`, `task_name`);


-- == keys and tables: performance ==

ALTER TABLE `talent_competency` ADD UNIQUE KEY `uq_talent_competency_name` (`competency_name`, `branch_office_id`);
ALTER TABLE `talent_appraisal_cycle` ADD UNIQUE KEY `uq_talent_appraisal_cycle_name` (`cycle_name`, `branch_office_id`);


-- == keys and tables: recruitment ==


-- == keys and tables: training ==

ALTER TABLE `training_subject` ADD UNIQUE KEY `uq_training_subject_name` (`training_name`, `branch_office_id`);
ALTER TABLE `training_plan` ADD UNIQUE KEY `uq_training_plan_name` (`training_plan_name`, `branch_office_id`),
  ADD CONSTRAINT `fk_training_plan_subject` FOREIGN KEY (`training_subject_id`) REFERENCES `training_subject` (`id`);
ALTER TABLE `training_subject_internal_trainer`
  ADD CONSTRAINT `fk_training_subject_internal_trainer_subject` FOREIGN KEY (`training_subject_id`) REFERENCES `training_subject` (`id`);
ALTER TABLE `training_subject_external_trainer`
  ADD CONSTRAINT `fk_training_subject_external_trainer_subject` FOREIGN KEY (`training_subject_id`) REFERENCES `training_subject` (`id`),
  ADD CONSTRAINT `fk_training_subject_external_trainer_trainer` FOREIGN KEY (`training_trainer_external_id`) REFERENCES `training_trainer_external` (`id`);
ALTER TABLE `training_feedback_reply` ADD UNIQUE KEY `uq_training_feedback_reply` (`training_plan_id`, `training_feedback_question_id`, `emp_id`);


-- == keys and tables: report ==



-- == procedures ==

DELIMITER //

-- Seeds what the first employee of a new branch office needs: an administrator role, department,
-- designation with every module permission, and an employee type.
CREATE PROCEDURE `organization_start_emp`(IN p_branch_office_id INT)
BEGIN
  DECLARE v_role INT;
  DECLARE v_department INT;
  DECLARE v_designation INT;
  INSERT INTO designation_role (role_name, role_code, discription, parent_role, branch_office_id, created_by, created_date, last_update)
    VALUES ('Administrator', 'ADMIN', 'Administrator', 0, p_branch_office_id, 1, NOW(), NOW());
  SET v_role = LAST_INSERT_ID();
  INSERT INTO department (department_name, code, department_category_id, branch_office_id, created_by, create_date, last_update)
    VALUES ('Administration', 'ADM', 1, p_branch_office_id, 1, NOW(), NOW());
  SET v_department = LAST_INSERT_ID();
  INSERT INTO designation (job_title, job_description, department_id, parent_job_title, role_id, branch_office_id, created_by, create_date, last_update)
    VALUES ('Administrator', 'Administrator', v_department, 0, v_role, p_branch_office_id, 1, NOW(), NOW());
  SET v_designation = LAST_INSERT_ID();
  INSERT INTO emp_type (emp_type, description, branch_office_id, created_by, create_date, last_update)
    VALUES ('Permanent', 'Permanent', p_branch_office_id, 1, NOW(), NOW());
  INSERT INTO designation_module_permission (designation_id, software_module_id, sub_module_id, `read`, `create`, `update`, `delete`, permission)
    SELECT v_designation, software_module_id, id, 1, 1, 1, 1, 1 FROM software_sub_module;
END //

-- Gives a new employee the module permissions of the designation and the employee's own branch office.
CREATE PROCEDURE `user_permission`(IN p_emp_id INT, IN p_designation_id INT)
BEGIN
  INSERT INTO user_module_permission (emp_id, software_module_id, sub_module_id, `read`, `create`, `update`, `delete`)
    SELECT p_emp_id, software_module_id, sub_module_id, `read`, `create`, `update`, `delete`
    FROM designation_module_permission WHERE designation_id = p_designation_id;
  INSERT INTO emp_branch_office_permission (emp_id, branch_office_location_id)
    SELECT id, branch_office_id FROM employee WHERE id = p_emp_id;
END //

DELIMITER ;
