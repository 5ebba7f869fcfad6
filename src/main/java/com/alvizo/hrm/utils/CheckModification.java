/*
 * Decides whether deployed application files changed after a given install time. It walks a few
 * fixed directories under a project path and compares each entry's last-modified stamp with that
 * time. isModifyAnyFile parses the time into lastValue, then calls getDirectoryFiles for each
 * directory until one reports a change. getDirectoryFiles hands entries to getLastModified, which
 * sets the shared check flag. Separately, isInternetReachable probes a configured URL.
 */
package com.alvizo.hrm.utils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckModification {

	/**
	 * Install time in epoch milliseconds; it stays 0 if parsing fails, so every file then counts
	 * as newer.
	 */
	public long lastValue;
	String currentMOdifyDate;
	
	/**
	 * Set to 1 by getLastModified when a newer entry is seen; nothing here resets it, so one
	 * instance keeps reporting a change after its first hit.
	 */
	public int check = 0;
	public boolean isModifyAnyFile(String projectPath,String insatllTime) {

		currentMOdifyDate=insatllTime;

		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Date date;
		 
		try {
			date = formatter.parse(currentMOdifyDate);
			lastValue= date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}	

		boolean isModify = false;
		
		// Roots are checked in this order with Windows separators, and each later scan runs only
		// while nothing newer has been found.
		String srcPackagePath = projectPath+"\\WEB-INF\\classes\\com\\wtm\\hrm\\";
		isModify = getDirectoryFiles(srcPackagePath);
		System.out.println("is modify src "+isModify);
		if(!isModify){
			String srcXmlPath = projectPath+"\\WEB-INF\\classes\\";
			isModify = getDirectoryFiles(srcXmlPath);
			System.out.println("is modify src out "+isModify);
		}
		if(!isModify){
			String jspPackagePath = projectPath+"\\jsp\\";
			isModify = getDirectoryFiles(jspPackagePath);
			System.out.println("is modify jsp "+isModify);
		}
		
		if(!isModify){
			String webInfPackagePath = projectPath+"\\WEB-INF\\";
			isModify = getDirectoryFiles(webInfPackagePath);
			System.out.println("is modify web inf "+isModify);
		}
		
		return isModify;
	
	}

	public boolean getDirectoryFiles(String jspPackagePath) {
 
		File directory = new File(jspPackagePath);
		
		
		// listFiles returns null when the path is not an existing directory, and the loop below
		// then throws.
		File[] files = directory.listFiles();
		
			
			// Walks three levels: plain files at each level are checked, entries at the third
			// level are checked by their own stamp even if they are directories, and nothing
			// deeper is opened.
			for (File file : files) {
				
			File[] mdirectorylistFiles = file.listFiles();
				 if(mdirectorylistFiles != null) {
					 for (File file2 : mdirectorylistFiles) {
						 File[] mDirectorylistFiles_1 = file2.listFiles();
						 if(mDirectorylistFiles_1 != null) {
							 for (File file3 : mDirectorylistFiles_1) {
								
								 getLastModified(file3);
							}
							 
						 }else {
							// Once a change is found, the remaining plain files in this
							// subdirectory are skipped.
							if(check == 1) {
								break;
							}
							getLastModified(file2);
						 }
					}
				}else {
					 getLastModified(file);
				}
		   }
		
		System.out.println("check value "+check);
		if(check == 1){
			return true;
		}else{
			return false;
		}
	
	}
	
	public void getLastModified(File filePath) {
		
		
		long lastValueFile = filePath.lastModified();
		Date currentDate1 = new Date(lastValueFile);
		 SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	        String dateText = dateFormat.format(currentDate1);
		if(lastValueFile>lastValue){
			System.out.println("modify file");
			System.out.println(dateText);
			System.out.println(" file name "+filePath);
			 check=1;
		}
		
	}
	
	/**
	 * Returns true when the URL from the reachability.url setting answers getContent; any
	 * IOException, including an unknown host or a malformed URL, yields false.
	 */
	public static boolean isInternetReachable(){
	    try {
	        //make a URL to a known source
	        URL url = new URL(HRMContantUtils.setting("reachability.url"));

	        //open a connection to that source
	        HttpURLConnection urlConnect = (HttpURLConnection)url.openConnection();

	        //trying to retrieve data from the source. If there
	        //is no connection, this line will fail
	        urlConnect.getContent();

	        System.out.println("SUCCESSFUL INTERNET CONNECTION");
	        return true;

	    } catch (UnknownHostException e) {
	    	System.out.println("CONNECTION FAILED");
	        e.printStackTrace();
	        return false;
	    } catch (IOException e) {
	    	System.out.println("CONNECTION FAILED");
	        e.printStackTrace();
	        return false;
	    }
	}

}
