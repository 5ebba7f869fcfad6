/*
 * Holds fixed codes and display labels, plus a lazily loaded settings lookup. Most groups pair a
 * stored key, an int or a short string, with the label shown for it; for example genderMaleKey "M"
 * goes with genderMaleValue "Male". Code that saves one and shows the other must use the matching
 * pair. setting() reads hrm.properties once, on its first call, and answers every later call from
 * the cached Properties held in settings.
 */
package com.alvizo.hrm.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class HRMContantUtils {

	/**
	 * Null until the first setting() call, then shared by all later callers; it is touched only
	 * inside that synchronized method.
	 */
	private static Properties settings;

	/**
	 * A value of hrm.properties, the program's settings file.
	 */
	public static synchronized String setting(String key) {
		// The null check and the load both run under the class lock, so concurrent first calls
		// still read the file once.
		if (settings == null) {
			settings = new Properties();
			try {
				// Resolved through the class loader, so the name is looked up on the classpath,
				// not in the working directory.
				InputStream in = HRMContantUtils.class.getClassLoader().getResourceAsStream("hrm.properties");
				settings.load(in);
				in.close();
			} catch (IOException e) {
				// Wrapped in an unchecked exception so callers of setting() need no throws clause.
				throw new IllegalStateException(e);
			}
		}
		// A key that is absent from the file yields null, so callers must handle that case.
		return settings.getProperty(key);
	}

	//Genders
	public final static String selectGenderKey= "S";
	public final static String genderMaleKey= "M";
	public final static String genderFemaleKey= "F";
	public final static String genderOtherKey= "O";
	
	/**
	 * Labels for the gender keys above, in the same order; key "S" pairs with "Select".
	 */
	public final static String selectGenderValue= "Select";
	public final static String genderMaleValue= "Male";
	public final static String genderFemaleValue= "Female";
	public final static String genderOtherValue= "Other";
	
	//Leave Status
	public final static int fullDayKey= 3;
	/**
	 * The half-day codes are 1 and 2 and full day is 3, so the numbers do not follow declaration
	 * order.
	 */
	public final static int firstHalfKey= 1;
	public final static int secondHalfkey= 2;
	
	
	public final static String fullDayValue= "Full Day";
	public final static String firstHalfValue= "First  Half";
	public final static String secondHalfValue= "Second Half";
	
	//Leave Approve Status 
	public final static int  pendingStatusKey= 0;
	/**
	 * Approval codes 0 to 5 line up with the six labels below. Pending is 0 here but 1 in the
	 * requisition, recruitment and transfer groups, so codes from different groups must not be
	 * mixed.
	 */
	public final static int  approveStatusKey= 1;
	public final static int  hoildStatusKey= 2;
	public final static int  rejectedStatusKey= 3;
	public final static int  cancelPendingStatusKey= 4;
	public final static int  cancelStatusKey= 5;
	
	public final static String pendingStatusValue= "Pending";
	public final static String approveStatusValue= "Approve";
	public final static String holdStatusValue= "Hold";
	public final static String rejectedStatusValue= "Rejected";
	public final static String cancelPendingStatusValue= "Cancel Pending";
	public final static String cancelStatusValue= "Cancel Approved";
	
	//Notification Status
	public final static int notStartedStatusKey= 0;
	public final static int onProgressStatusKey= 1;
	public final static int completeStatusKey= 2;
	
	public final static String notStartedStatusValue= "Not Started";
	public final static String onProgressStatusValue= "On Progress";
	public final static String completeStatusValue= "Complete";
	

	
	//Department Requisition Approval Status
	public final static int departmentRequistionApprovalStatusPending= 1;
	public final static int departmentRequistionApprovalStatusApprove= 2;
	public final static int departmentRequistionApprovalStatusOnHold= 3;
	public final static int departmentRequistionApprovalStatusReject= 4;
	
	//Department Requisition Active Status
	public final static int departmentRequistionActiveStatusPending= 0;
	public final static int departmentRequistionActiveStatusActive= 1;


	//RecruitmentApplicationStatus
	public final static int recruitmentApplicationStatusPending=1;
	public final static int recruitmentApplicationStatusPost=2;
	public final static int recruitmentApplicationStatusOnHold=3;
	public final static int recruitmentApplicationStatusClose=4;
	
	
	
	public final static String uploadPrifixLinux="";
	public final static String uploadPrifixMicrosoft="C:/Users/user-01/Desktop/hrm_permission/";	

	
	//Transfer Request Object
	public final static int cancelStatusKeyTransfer= 0;
	/**
	 * Transfer codes differ from the leave approval codes: for example, 3 means accept here but
	 * rejected in the leave group.
	 */
	public final static int pendingStatusKeyTransfer=  1;
	public final static int rejectedStatusKeyTransfer=  2;
	public final static int acceptStatusKeyTransfer=  3;
	
	
	
	public final static String cancelStatusTransferValue= "Cancel";
	public final static String pendingStatusTransferValue=  "Pending";
	public final static String rejectedStatusTransferValue=  "Rejected";
	public final static String acceptStatusTransferValue=  "Accept";
	
//Temporary Transfer Request Object
	
	public final static int noStatusKey= 1;
	/**
	 * Yes and no are 2 and 1, not 1 and 0, so a zero value matches neither.
	 */
	public final static int yesStatusKey= 2;
	
	public final static String noStatusValue= "No";
	public final static String yesStatusValue= "Yes";
	
	
	public static final String componentAmount="compAmt";
	/**
	 * Interval keys are single lower-case letters and must be compared exactly; "M" is the male
	 * gender key, not monthly.
	 */
	public final static String monthlyPaymentIntervalKey= "m";
	public final static String weeklyPaymentIntervalKey= "w";
	public final static String yearlyPaymentIntervalKey= "y";
	
	public final static String monthlyPaymentIntervalValue= "Monthly";
	public final static String weeklyPaymentIntervalValue=  "Weekly";
	public final static String yearlyPaymentIntervalValue=  "Yearly";
	
	//Employee code parts
	public final static String employeeCodeDepartmentCode="DC";
	public final static String employeeCodeCompanyCode="CC";
	public final static String employeeCodeJoiningYearCode="JY";
	public final static String employeeCodeTableIdCode="TI";
	
//performance applicable 
	public final static int highKey=1;
	/**
	 * 1 is the highest level and 3 the lowest, so a larger key means a lower level.
	 */
	public final static int moerateKey=2;
	public final static int lowKey=3;
	
	public final static String highValue="High";
	public final static String moderateValue="Moderate";
	public final static String lowValue="Low";
	
	//Week Days
	
	public final static int sunDay=1;
	/**
	 * The numbering 1 = Sunday through 7 = Saturday matches the DAY_OF_WEEK values of
	 * java.util.Calendar, so those values can be compared directly.
	 */
	public final static int monDay=2;
	public final static int tuesDay=3;
	public final static int wednessDay=4;
	public final static int thusDay=5;
	public final static int friDay=6;
	public final static int saturDay=7;
	public final static int COMPLAINT_NOTIFICATION_ID=2;
	
	public final static String PRIVILEGES_XML_UPLOAD_REMOTE="/webapps/wtm-hrm-data/hrm_indore/data/employee/privilege";
	public final static String UPLOAD_FILE_ROOT_DIR="/webapps/wtm-hrm-data/hrm_indore/data/employee";
	public final static String REMOTE_FILE_URL="http://files.example/wtm-hrm-data/hrm_indore/data/employee";
	
	/**
	 * These are constant variables, so Java copies their values into every class that uses them.
	 * Changing one means rebuilding those classes as well.
	 */
	public final static boolean REMOTE_ACTIVE=false;
	
    public final static String EMP_PROFILE_DIR="profile_picture";
    public final static String ORG_LOGO="organation_pic";
    
    public final static String PRIVILEGES_XML_UPLOAD_LOCAL="/script/privilege";
    
    public final static boolean LOCAL_ACTIVE=false;
    
    public  final static boolean FORGATE_PASSWORD_ACTIVE=false;
    public final static boolean REMOTE_DATA_ID=true; 
  
   
    public final static  String PPL="pRpQoESpkwI=cm9vdA==";
    public final static String PPF="Mh0Z5/hbj+A=aW5kb3Jlb2ZmaWNlQDk5NjY=";
   
 
}
