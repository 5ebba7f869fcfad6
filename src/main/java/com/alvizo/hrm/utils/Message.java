/*
 * Holds public static strings: two HTML banner fragments and, below them, fixed arrays and single
 * string values. None of the fields is final, so any class can reassign them at run time, and
 * readers see whatever value was stored last.
 */
package com.alvizo.hrm.utils;

public class Message {
	/**
	 * Single-quoted attributes let the markup sit inside a Java string without escaping. It
	 * differs from messageLoginKey only in the href of the second anchor, which here points to a
	 * site-relative page.
	 */
	public static String messageBuyKey = "<div><div style='text-align:center;'><h2> Northwind HRM</h2></div><div style='text-align:center;'><h2>(Human Resource Management)</h2></div><div style=''><div style='float:left;text-align:left;color:white'><h2><a target='_blank' style='color:white;text-decoration: none;' href='http://www.vendor.example'>NORTHWIND SOFTWARE CO</a></div></div> <div><a style='text-decoration: none;' target='_blank' href='/index.html'><span style='text-decoration: none;position:relative;right:25px;top:12px;float:right;color: white; font-family:  sans-serif; font-weight: bold; font-size:  20px'>Northwind <span  style=' text-decoration: none;display: block;font-size: 12px;margin-left: 50px;margin-top: -36px;'>&reg;</span></span></a></div></div>";
	/**
	 * The same banner as messageBuyKey, except that the second anchor's href is an absolute
	 * address instead of a site-relative page.
	 */
	public static String messageLoginKey = "<div><div style='text-align:center;'><h2> Northwind HRM</h2></div><div style='text-align:center;'><h2>(Human Resource Management)</h2></div><div style=''><div style='float:left;text-align:left;color:white'><h2><a target='_blank' style='color:white;text-decoration: none;' href='http://www.vendor.example'>NORTHWIND SOFTWARE CO</a></div></div> <div><a style='text-decoration: none;' target='_blank' href='http://www.vendor.example'><span style='text-decoration: none;position:relative;right:25px;top:12px;float:right;color: white; font-family:  sans-serif; font-weight: bold; font-size:  20px'>Northwind <span  style=' text-decoration: none;display: block;font-size: 12px;margin-left: 50px;margin-top: -36px;'>&reg;</span></span></a></div></div>";

	
/**
 * Ten entries, indexed 0 to 9, in the order of the array literal.
 */
public static String[] keyPlanOne={"SRizXUBc1VE=Q0VQWko2R0FCMTM3S0tMWkU4M1NZTFNIQw==",
									"W8Mi6VrdhkI=VkFDQjZWRjlGS1VTWU1EMzlEOUlDTldJMA==",
			                            "r1SddHxK6ow=OE9YMzkxSDJZSklZMDFOS0U3UFMxV1lTTA==",
			                              "R/jOu5pBjQ0=TkZPUjFRMEM3SElKM0JDQ1haWlcwT0hLQw==",
			                               "otDyXPsuy7U=NTBPUzlBWjFBSTdIWEswSElYTDc2TjBUQw==",
			                                   "O1fp1t/z+9E=QzJYVTdTMDVYNkFNTEQzTkZVMVNLOUtZWA==",
				                                  "nSvHxn2zhD0=RU1WRVJPMFRVMlU3WDFVNTkxTkJGNUhMUg==",
			                                         "npJ6qdeqCSI=WUxHM1FEM0U1WDdMSkhHMVVGWkJXSUZLNA==",
			                                       "vSMBNDYfeog=WklQR0c5RTZHSUtPSk9CVllHRkJROTFURw==",
			                                            "t1jt61MIUgM=S0FGTzRaREZEVzRTUkJSTTdMTzM2TThNVg=="};


/**
 * An empty array: its length is 0 and any index access throws ArrayIndexOutOfBoundsException.
 */
public static String[] keyPlanTwo={};


public static String keyPlanOneValue="GWosrde5AK4=NTA=";
public static String keyPlanTwoValue="bLzVEfP7n3Q=NTAw";


}
