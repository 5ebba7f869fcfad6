/*
 * Keeps one product-license record as a serialized KeyAuthenticateDto in a file under the caller's
 * path (conf/Catalina/localhost/mtwserto.ser) and reports it to a remote license service through
 * form-encoded HTTP posts. Registration writes the caller's DTO to that file, posts organization
 * and branch details, and rewrites the file with the clientId that comes back. Key activation
 * later loads the record, matches the entered key against two decrypted key lists, saves the plan
 * and pushes it upstream. Other methods read the same file to answer whether a key or employee
 * count is stored or whether the expiry date has passed, and every read goes through
 * keyDataInputStream.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.LoginDao;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.dto.OrganizationDto;
import com.alvizo.hrm.service.HRMKeyAuthenticateService;
import com.alvizo.hrm.service.OrganizationService;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.EncryptUrl;
import com.alvizo.hrm.utils.Message;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Each method builds the record's location from dto.getPath(), so callers must pass the same path
 * everywhere for the methods to share one record; the injected organization service and login DAO
 * only supply data for the outgoing posts.
 */
public class HRMKeyAuthenticateServiceImpl implements HRMKeyAuthenticateService {
	
	@Autowired
	private OrganizationService orgservice;
	
	@Autowired
	private LoginDao loginDao;
	
	/**
	 * Base address of the license service; each post appends an endpoint name to it, and when
	 * Spring resolves license.url that value replaces this initial literal after construction.
	 */
	@Value("${license.url}")
	 private String remoteAddress = "http://license-server.example/admin"; 
	
	@Override
	public boolean keyAuthenticate(KeyAuthenticateDto dto) {
		// Stays null when the file is absent, unreadable or rejected by the class filter, which
		// sends the method to the final false branch.
		KeyAuthenticateDto k=null;
		try {
	         // A file whose top-level object is another type fails the cast with
	         // ClassCastException, which the broad catch below prints and swallows.
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	          k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	      }catch(Exception e) {
	         e.printStackTrace();
	      } 
	     
	     
		// The five key parts are joined with no separator, e.g. AAAA, BBBB, CCCC, DDDD, EEEE
		// become AAAABBBBCCCCDDDDEEEE, and that whole string must equal one decrypted list entry
		// exactly.
		String kayPair = dto.getProductKeyNumber1()+dto.getProductKeyNumber2()+dto.getProductKeyNumber3()+dto.getProductKeyNumber4()+dto.getProductKeyNumber5();
		
		// Both lists are decrypted again on every call; plan one is tested first, so a key present
		// in both lists activates plan one.
		LinkedList<String> keyPlanOneList =argKey(Message.keyPlanOne);
		
		LinkedList<String> keyPlanTwoList =argKey(Message.keyPlanTwo);
		

		
		dto.setActivationTime(AppsDate.getToday("yyyy-MM-dd HH:mm:ss"));
		
		System.out.println("FFFFFFFFFF  ");
		if(k!= null){
			k.setActivationTime(AppsDate.getToday("yyyy-MM-dd HH:mm:ss"));
		        if(keyPlanOneList.indexOf(kayPair) >=0){
		        	k.setKeyActivePlan("PLAN-ONE");
		        	// The allowed employee count is decrypted and parsed as an int outside any try
		        	// block, so a NumberFormatException here propagates to the caller instead of
		        	// returning false.
		        	k.setKeyActiveEmployee(Integer.parseInt(EncryptUrl.decrypt(Message.keyPlanOneValue)));
		        	// The key is kept in encrypted form; keyAuthenticatedDataPath later only tests
		        	// this field for null.
		        	k.setKey(EncryptUrl.encrypt(kayPair));
		        	k.setProductCode("BL1");
		        	
		    	  // The file is rewritten before updateProductKeyAuthenticate runs because that
		    	  // method re-reads the file rather than using k, so this order makes the post
		    	  // carry the new key and product code.
		    	  try {
		    	         FileOutputStream fileOut =
		    	         new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
		    	         ObjectOutputStream out = new ObjectOutputStream(fileOut);
		    	         out.writeObject(k);
		    	         out.close();
		    	         fileOut.close();
		    	         this.updateProductKeyAuthenticate(k);
		    	         System.out.printf("50 Serialized data is saved in /tmp/mtwserto.ser");
		    	      }catch(IOException i) {
		    	         i.printStackTrace();
		    	      }
		    	  
		    	  // True is returned once the key matched, even if saving or the remote update
		    	  // failed, since the IOException is only printed.
		    	  return true;
		        }else if(keyPlanTwoList.indexOf(kayPair) >=0){
		        	System.out.println("TTT ");
		        	k.setKeyActivePlan("PLAN-TWO");
		        	k.setKeyActiveEmployee(Integer.parseInt(EncryptUrl.decrypt(Message.keyPlanTwoValue)));
		        	k.setKey(EncryptUrl.encrypt(kayPair));
		        	k.setProductCode("BL4");
		        	

		    	  try {
		    	         FileOutputStream fileOut =
		    	         new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
		    	         ObjectOutputStream out = new ObjectOutputStream(fileOut);
		    	         out.writeObject(k);
		    	         out.close();
		    	         fileOut.close();
		    	         this.updateProductKeyAuthenticate(k);
		    	         System.out.printf("500 Serialized data is saved in /tmp/mtwserto.ser");
		    	      }catch(IOException i) {
		    	         i.printStackTrace();
		    	      }
		    	  
		    	  return true;
		        }else{
		        	// The key matched neither list; the stored record is left untouched.
		        	return false;
		        }
				
			}else{
				// Activation needs a record already on disk, normally written by
				// productAuthenticate during registration.
				System.out.println("NOOOOOOONONONONONONONOONo");
				return false;
			}

	}

	@Override
	public boolean keyAuthenticatedData(KeyAuthenticateDto dto) {
		// Copies key, plan and employee count from the stored record onto the caller's dto and
		// returns true only when that count is above zero, e.g. 50 gives true and 0 gives false; a
		// missing or rejected file gives false.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	         dto.setKey(k.getKey());
	         dto.setKeyActivePlan(k.getKeyActivePlan());
	         dto.setKeyActiveEmployee(k.getKeyActiveEmployee());
	         
	         if(dto.getKeyActiveEmployee() > 0){
	        	 return true;
	         }else{
	        	 return false;
	         }
	         
	         
	      }catch(IOException i) {
	         i.printStackTrace();
	         return false;
	      }catch(ClassNotFoundException c) {
	         System.out.println("Employee class not found");
	         c.printStackTrace();
	         return false;
	      }
	}
	
	@Override
	public boolean keyAuthenticatedDataPath(KeyAuthenticateDto dto) {
		// True only when the file exists, passes the class filter and holds a non-null key, i.e.
		// once activation or registration has stored a key.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	        if(k.getKey() == null){
	        	return false;
	        }else{
	        	return true;
	        }
	         
	      }catch(IOException i) {
	         i.printStackTrace();
	         return false;
	      }catch(ClassNotFoundException c) {
	         System.out.println("Employee class not found");
	         c.printStackTrace();
	         return false;
	      }
	}
	
	
	/**
	 * Returns a new list of the decrypted entries in input order; an empty array gives an empty
	 * list, and duplicates are kept.
	 */
	public static LinkedList<String> argKey(String[] args) {
		    
		LinkedList<String> list=new LinkedList<String>();
		for (String s : args){list.add(EncryptUrl.decrypt(s));}
		
	    return list;

	}

	/**
	 * Wraps the stream so deserialization resolves only array types and classes whose names start
	 * with java. or com.alvizo.hrm.; any other class, and any dynamic proxy, raises
	 * InvalidClassException, which is an IOException, so callers handle it on their I/O path.
	 */
	private static ObjectInputStream keyDataInputStream(InputStream source) throws IOException {
		return new ObjectInputStream(source) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				// A leading [ is the name form of an array class, e.g. [Ljava.lang.String;, so
				// arrays pass this check by name alone.
				if (name.startsWith("[") || name.startsWith("java.") || name.startsWith("com.alvizo.hrm.")) {
					return super.resolveClass(desc);
				}
				throw new InvalidClassException(name, "Unexpected class in key data");
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("Unexpected proxy class in key data");
			}
		};
	}

	//Json object and post sending
	@Override
	public boolean sendRemoteData(KeyAuthenticateDto dto) {
		// Reads the stored record, posts it with organization, branch and recent login details to
		// writeRemoteClientAccess, then saves the clientId and expiry time from each response line
		// back into the file. It returns false on every path, so the result carries no success
		// signal.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	         
	         OrganizationDto orgDto=new OrganizationDto();
	         // listOrganization fills orgDto in place; the organization fields added below come
	         // from that call.
	         orgservice.listOrganization(orgDto);
	         
	         String line = "";
	         HttpClient client = new DefaultHttpClient();
	         HttpPost post = new HttpPost(remoteAddress+"/writeRemoteClientAccess");

	         List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
	         
	         System.out.println("ClientId:   "+k.getClientId());
	         
	         urlParameters.add(new BasicNameValuePair("clientId", k.getClientId()));
	         urlParameters.add(new BasicNameValuePair("activationTime", k.getActivationTime()));
	         urlParameters.add(new BasicNameValuePair("productKey", k.getKey()));
	         urlParameters.add(new BasicNameValuePair("ip", k.getActivationIP()));
	         urlParameters.add(new BasicNameValuePair("webBrowser", k.getActivationWebBrowser()));
	         urlParameters.add(new BasicNameValuePair("os", k.getActivationOS()));
	         urlParameters.add(new BasicNameValuePair("createdEmp", "Alex Sample"));
	         
	         urlParameters.add(new BasicNameValuePair("organizationName", orgDto.getOrgnizationName()));
	         urlParameters.add(new BasicNameValuePair("city", orgDto.getCity()));
	         urlParameters.add(new BasicNameValuePair("address", orgDto.getAddress()));
	         urlParameters.add(new BasicNameValuePair("country", orgDto.getCountry()));
	         urlParameters.add(new BasicNameValuePair("state", orgDto.getState()));
	         urlParameters.add(new BasicNameValuePair("zip", orgDto.getZipcode()));
	         urlParameters.add(new BasicNameValuePair("phone", orgDto.getPhone()));
	         urlParameters.add(new BasicNameValuePair("fax", orgDto.getFaxNumber()));
	         urlParameters.add(new BasicNameValuePair("email", orgDto.getEmail()));
	         urlParameters.add(new BasicNameValuePair("website", orgDto.getWebSite()));
	         urlParameters.add(new BasicNameValuePair("pan", orgDto.getPanNumber()));
	         urlParameters.add(new BasicNameValuePair("pf", orgDto.getPfNumber()));
	         urlParameters.add(new BasicNameValuePair("tax", orgDto.getTanNumber()));
	         urlParameters.add(new BasicNameValuePair("productCode", k.getProductCode()));
	         urlParameters.add(new BasicNameValuePair("licenseProductCode", "PI"));
	         //branchOfficeName,city,address,country,phone

	         orgservice.getBranchLocationOrganization(orgDto);
	          
	         // getBranchLocationOrganization has just refilled the same orgDto, so phone, country,
	         // city and address now hold branch values; the organization values were already
	         // copied into the list, so both sets are sent.
	         urlParameters.add(new BasicNameValuePair("branchOfficeName", orgDto.getBranchOfficeName()));
	         urlParameters.add(new BasicNameValuePair("branchOfficePhone", orgDto.getPhone()));
	         urlParameters.add(new BasicNameValuePair("branchOfficeCountry", orgDto.getCountry()));
	         urlParameters.add(new BasicNameValuePair("branchOfficeCity", orgDto.getCity()));
	         urlParameters.add(new BasicNameValuePair("branchOfficeAddress", orgDto.getAddress()));
	          
	         LoginDto logDto=new LoginDto();
	         
	         // Each login-history row adds the same six parameter names, so the form repeats them
	         // once per row, e.g. three rows send loginEmployeeName three times and no rows send
	         // none.
	         for(LoginDto f:loginDao.getTopLoginHistory(logDto)){
	         urlParameters.add(new BasicNameValuePair("loginEmployeeName", f.getEmployeeRefId()));
	         urlParameters.add(new BasicNameValuePair("loginOSName", f.getOs()));
	         urlParameters.add(new BasicNameValuePair("loginIPName", f.getIp()));
	         urlParameters.add(new BasicNameValuePair("loginBrowserName",f.getWebBrowser()));
	         urlParameters.add(new BasicNameValuePair("loginTimeName", f.getCreateDate()));
	         urlParameters.add(new BasicNameValuePair("loginEmployeeDesignation", f.getDesName()));
	         }

	         post.setEntity(new UrlEncodedFormEntity(urlParameters));

	         HttpResponse response = client.execute(post);

	         BufferedReader rd = new BufferedReader(
	                 new InputStreamReader(response.getEntity().getContent()));

		         // Each response line is parsed as a separate JSON object; a line that is not JSON
		         // or lacks time throws a JSONException outside the inner try, which the outer
		         // catch handles, ending the loop.
		         while ((line = rd.readLine()) != null) {
		        	 JSONObject jObject  = new JSONObject(line);
		        	 
		        	 System.out.println("IIIIIIII   "+line);
		        	 System.out.println("IIIIIIII   "+ jObject.get("time"));
		        	
		        	 // The file is rewritten once per response line, so with several lines the
		        	 // last line's clientId and expiry are what remain stored.
		        	 try {
				         k.setClientId(jObject.get("clientId").toString());
				         k.setExpiryTime(jObject.get("time").toString());

				         FileOutputStream fileOut =
				         new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
				         ObjectOutputStream out = new ObjectOutputStream(fileOut);
				         out.writeObject(k);
				         out.close();
				         fileOut.close();
				         System.out.printf("50 Serialized data is saved in /tmp/mtwserto.ser");
				      }catch(IOException i) {
				         i.printStackTrace();
				         
				      }
		        }

		}catch(Exception e) {e.printStackTrace();}
		
		return false;
	}
	
	@Override
	public boolean sendRemoteLoginData(KeyAuthenticateDto dto) {
		// Follows the same flow as sendRemoteData but posts only the stored clientId plus login
		// history to writeRemoteLoginClientAccess, and it also returns false on every path.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	         
	         String line = "";
	         HttpClient client = new DefaultHttpClient();
	         HttpPost post = new HttpPost(remoteAddress+"/writeRemoteLoginClientAccess");

	         List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
	         
	         System.out.println("ClientId:   "+k.getClientId());
	         
	         urlParameters.add(new BasicNameValuePair("clientId", k.getClientId()));
	    
	         
	         LoginDto logDto=new LoginDto();
	         
	         // Login rows repeat the same six names per row, as in sendRemoteData.
	         for(LoginDto f:loginDao.getTopLoginHistory(logDto)){
	         urlParameters.add(new BasicNameValuePair("loginEmployeeName", f.getEmployeeRefId()));
	         urlParameters.add(new BasicNameValuePair("loginOSName", f.getOs()));
	         urlParameters.add(new BasicNameValuePair("loginIPName", f.getIp()));
	         urlParameters.add(new BasicNameValuePair("loginBrowserName",f.getWebBrowser()));
	         urlParameters.add(new BasicNameValuePair("loginTimeName", f.getCreateDate()));
	         urlParameters.add(new BasicNameValuePair("loginEmployeeDesignation", f.getDesName()));
	         }

	         post.setEntity(new UrlEncodedFormEntity(urlParameters));

	         HttpResponse response = client.execute(post);

	         BufferedReader rd = new BufferedReader(
	                 new InputStreamReader(response.getEntity().getContent()));

		         while ((line = rd.readLine()) != null) {
		        	 JSONObject jObject  = new JSONObject(line);
		        	 
		        	 System.out.println("IIIIIIII   "+line);
		        	 System.out.println("IIIIIIII   "+ jObject.get("time"));
		        	
		        	 try {
				         // Only the expiry time is taken from the response; the stored clientId is
				         // kept as is.
				         k.setExpiryTime(jObject.get("time").toString());

				         FileOutputStream fileOut =
				         new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
				         ObjectOutputStream out = new ObjectOutputStream(fileOut);
				         out.writeObject(k);
				         out.close();
				         fileOut.close();
				         System.out.printf("50 Serialized data is saved in /tmp/mtwserto.ser");
				      }catch(IOException i) {
				         i.printStackTrace();
				         
				      }
		        }

		}catch(Exception e) {e.printStackTrace();}
		
		return false;
	}
	
	
	//Check Expiry date
	
	@Override
	public boolean checkExp(KeyAuthenticateDto dto) {
		// Returns true only when today is strictly later than the stored expiry date, compared by
		// era, then year, then day of year; the expiry day itself counts as not expired. Any
		// failure, such as a missing file, a null expiry or text not in yyyy-MM-dd form, returns
		// false.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
	         ObjectInputStream in = keyDataInputStream(fileIn);
	         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
	         in.close();
	         fileIn.close();
	        String ex=k.getExpiryTime();
			Calendar cal1  = Calendar.getInstance();

			Calendar cal2  = Calendar.getInstance();
	         
	         DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	         // Formatting today and parsing it back with the same pattern drops the time of day,
	         // so both calendars hold a date at midnight.
	         cal1.setTime(df.parse(AppsDate.getToday("yyyy-MM-dd")));
	         cal2.setTime(df.parse(ex));
	         
	         // Year is compared before day of year because day numbers restart each year, e.g. day
	         // 10 of a later year is still later than day 300 of the year before.
	         if(cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)){
	        	 return false;
	         }else if(cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)){
	        	 return true;
	         }else if(cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)){
	        	 return false;
	         }else if(cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)){
	        	 return true;
	         }else{
	        	 // Within one year, expiry on day 40 and today on day 41 gives true, while today
	        	 // on day 40 or 39 gives false.
	        	 if(cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR)){
	        		 return false;
	        	 }else if(cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR)){
	        		 return true;
	        	 }else{
	        		 return false;
	        	 }
	         }
		} catch (Exception e) {
			return false;
		}
	}
	
	//in registration auth data
	@Override
	public  boolean productAuthenticate(KeyAuthenticateDto dto) {
		// Saves the caller's dto as the record before any network call, so the file exists even if
		// the post fails; it then posts the dto with organization and branch details to
		// writeRemoteClientAccess and rewrites the file with the clientId from each JSON response
		// line. It returns false on every path.
		try {
	         
			//Writing data to in serialize format
			
		    FileOutputStream fileOut2 =  new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
		    ObjectOutputStream out2 = new ObjectOutputStream(fileOut2);
		    out2.writeObject(dto);
		    out2.close();
		    fileOut2.close();
		    
		    OrganizationDto orgDto=new OrganizationDto();
		    orgservice.listOrganization(orgDto);
		         
		    //Calling webservice for registration remotly and get Id for serilization
			
		    String line = "";
		    HttpClient client = new DefaultHttpClient();
		    HttpPost post = new HttpPost(remoteAddress+"/writeRemoteClientAccess");

		              List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			         
			         
			         // The clientId is sent exactly as the caller set it; the service's reply
			         // supplies the value that is finally stored.
			         urlParameters.add(new BasicNameValuePair("clientId", dto.getClientId()));
			         urlParameters.add(new BasicNameValuePair("createTime", AppsDate.getToday("yyyy-MM-dd HH:mm:ss")));
			         urlParameters.add(new BasicNameValuePair("productKey", dto.getKey()));
			         urlParameters.add(new BasicNameValuePair("ip", dto.getActivationIP()));
			         urlParameters.add(new BasicNameValuePair("webBrowser", dto.getActivationWebBrowser()));
			         urlParameters.add(new BasicNameValuePair("os", dto.getActivationOS()));
			         
			         urlParameters.add(new BasicNameValuePair("organizationName", orgDto.getOrgnizationName()));
			         urlParameters.add(new BasicNameValuePair("city", orgDto.getCity()));
			         urlParameters.add(new BasicNameValuePair("address", orgDto.getAddress()));
			         urlParameters.add(new BasicNameValuePair("country", orgDto.getCountry()));
			         urlParameters.add(new BasicNameValuePair("state", orgDto.getState()));
			         urlParameters.add(new BasicNameValuePair("zip", orgDto.getZipcode()));
			         urlParameters.add(new BasicNameValuePair("phone", orgDto.getPhone()));
			         urlParameters.add(new BasicNameValuePair("fax", orgDto.getFaxNumber()));
			         urlParameters.add(new BasicNameValuePair("email", orgDto.getEmail()));
			         urlParameters.add(new BasicNameValuePair("website", orgDto.getWebSite()));
			         urlParameters.add(new BasicNameValuePair("pan", orgDto.getPanNumber()));
			         urlParameters.add(new BasicNameValuePair("pf", orgDto.getPfNumber()));
			         urlParameters.add(new BasicNameValuePair("tax", orgDto.getTanNumber()));
			         urlParameters.add(new BasicNameValuePair("productCode", dto.getProductCode()));
			         urlParameters.add(new BasicNameValuePair("licenseProductCode", "PI"));
			         //branchOfficeName,city,address,country,phone

			         orgservice.getBranchLocationOrganization(orgDto);
			         // The branch fields are read after getBranchLocationOrganization refilled
			         // orgDto, so phone, country, city and address here are branch values, while
			         // the earlier ones were organization values.
			         urlParameters.add(new BasicNameValuePair("branchOfficeName", orgDto.getBranchOfficeName()));
			         urlParameters.add(new BasicNameValuePair("branchOfficePhone", orgDto.getPhone()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeCountry", orgDto.getCountry()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeCity", orgDto.getCity()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeAddress", orgDto.getAddress()));
			        
			         post.setEntity(new UrlEncodedFormEntity(urlParameters));

			         HttpResponse response = client.execute(post);
			      
			         BufferedReader rd = new BufferedReader(
			                 new InputStreamReader(response.getEntity().getContent()));

				         while ((line = rd.readLine()) != null) {
				        	 // Unlike sendRemoteData, a bad response line is caught inside the
				        	 // loop, so later lines are still processed.
				        	 try{
				        	 JSONObject jObject  = new JSONObject(line);
				        	
				        	        dto.setClientId(jObject.get("clientId").toString());
				        	         dto.setCreateDate(AppsDate.getToday("yyyy-MM-dd HH:ss:mm"));

								         FileOutputStream fileOut =
								         new FileOutputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
								         ObjectOutputStream out = new ObjectOutputStream(fileOut);
								         // The whole caller dto, including its path and the new
								         // clientId, replaces the record each time a response line
								         // parses.
								         out.writeObject(dto);
								         out.close();
								         fileOut.close();
					        	 
				        	   }catch(Exception  i) {
						         i.printStackTrace();
						      }
			        }

		     }catch(IOException i) {
		         i.printStackTrace();
		      }
		
		return false;
	}
	
	//branch remote update
	@Override
	public boolean updateProductBranchAuthenticate(KeyAuthenticateDto dto) {
		// Posts the stored clientId together with branch fields taken from the caller's dto, not
		// from the record, to updateBranchOfficeRemoteClientAccess. The response is not parsed,
		// the file is not changed, and false is returned on every path.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
		         ObjectInputStream in = keyDataInputStream(fileIn);
		         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
		         in.close();
		         fileIn.close();
		        
		         String line = "";
			         HttpClient client = new DefaultHttpClient();
			         HttpPost post = new HttpPost(remoteAddress+"/updateBranchOfficeRemoteClientAccess");

			         List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			         
			        
			         urlParameters.add(new BasicNameValuePair("clientId", k.getClientId()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeName", dto.getBranchOfficeName()));
			         urlParameters.add(new BasicNameValuePair("branchOfficePhone", dto.getBranchOfficePhone()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeCountry", dto.getBranchOfficeCountry()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeCity", dto.getBranchOfficeCity()));
			         urlParameters.add(new BasicNameValuePair("branchOfficeAddress", dto.getBranchOfficeAddress()));
			         
			         post.setEntity(new UrlEncodedFormEntity(urlParameters));

			         HttpResponse response = client.execute(post);
			         
			         BufferedReader rd = new BufferedReader(
			                 new InputStreamReader(response.getEntity().getContent()));

			         
			      }catch(Exception i) {
			         i.printStackTrace();
			      }
		 
		return false;
	}
	
	@Override
	public boolean updateProductKeyAuthenticate(KeyAuthenticateDto dto) {
		// Posts clientId, activation time, key and product code exactly as stored in the file, so
		// the record must be written first, as keyAuthenticate does before calling this. The
		// response is not parsed and false is returned on every path.
		try {
	         FileInputStream fileIn = new FileInputStream(dto.getPath()+"/conf/Catalina/localhost/mtwserto.ser");
		         ObjectInputStream in = keyDataInputStream(fileIn);
		         KeyAuthenticateDto k = (KeyAuthenticateDto) in.readObject();
		         in.close();
		         fileIn.close();
		        
		         String line = "";
			         HttpClient client = new DefaultHttpClient();
			         HttpPost post = new HttpPost(remoteAddress+"/updateProductKeyRemoteClientAccess");

			         List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			         
			        
			         // All four values come from the file's record; the caller's dto supplies only
			         // the path.
			         urlParameters.add(new BasicNameValuePair("clientId", k.getClientId()));
			         urlParameters.add(new BasicNameValuePair("activationTime", k.getActivationTime()));
			         urlParameters.add(new BasicNameValuePair("productKey", k.getKey()));
			         urlParameters.add(new BasicNameValuePair("productCode", k.getProductCode()));
			         
			         System.out.println("JKJKJKJKJKJJK");
			         
			         post.setEntity(new UrlEncodedFormEntity(urlParameters));

			         HttpResponse response = client.execute(post);
			         
			         BufferedReader rd = new BufferedReader(
			                 new InputStreamReader(response.getEntity().getContent()));

			         
			      }catch(Exception i) {
			         i.printStackTrace();
			      }
		 
		return false;
	}
	
}
