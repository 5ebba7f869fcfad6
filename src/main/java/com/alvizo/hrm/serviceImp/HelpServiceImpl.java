/*
 * Posts the given action name as the form field actionName to the URL configured as help.url,
 * using a new Apache HttpClient on each call. The response is never read, and any failure is
 * printed and swallowed, so callers never receive the declared exception.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.service.HelpService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.springframework.beans.factory.annotation.Value;

public class HelpServiceImpl implements HelpService{
	/**
	 * Injected from the help.url property; it is the POST target for every call.
	 */
	@Value("${help.url}")
	private String helpUrl;
	public void getHelpInfo(String urlName) throws Exception {
		try{
			System.out.println("action name in service impl class="+urlName);
			HttpClient client = new DefaultHttpClient();
		    HttpPost post = new HttpPost(helpUrl);
	 	    List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
	 	    System.out.println("inside try block");
	 	   urlParameters.add(new BasicNameValuePair("actionName", urlName));
	 	     
	 		post.setEntity(new UrlEncodedFormEntity(urlParameters));
	 		client.execute(post);
		}catch(Exception e){
			e.printStackTrace();
		}
		

	}
}
