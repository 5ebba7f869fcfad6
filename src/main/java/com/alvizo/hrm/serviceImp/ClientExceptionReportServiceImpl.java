/*
 * Forwards client-side exception reports to a remote collector over HTTP instead of storing them
 * through the DAO. saveExceptionReport combines the reported exception with the organization
 * details read through the DAO and posts them as a form. It then records the id and remote URL
 * from the JSON reply on the caller's dto. updateExceptionError later posts user feedback against
 * that id. Both methods append their own endpoint path to the base URL taken from the
 * exception.url property.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.ClientExceptionReportDao;
import com.alvizo.hrm.dto.ClientExceptionReportDto;
import com.alvizo.hrm.service.ClientExceptionReportService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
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

public class ClientExceptionReportServiceImpl implements ClientExceptionReportService {
	private ClientExceptionReportDao clientExceptionReportDao;
	/**
	 * Spring injects the property after construction, replacing the initializer; the initializer
	 * value only remains when the object is created outside Spring.
	 */
	@Value("${exception.url}")
	private String remoteDataUrl = "http://crash-reports.example/collector";

	@Autowired
	public void setClientExceptionReportDao(ClientExceptionReportDao clientExceptionReportDao) {
		this.clientExceptionReportDao = clientExceptionReportDao;
	}

	@Override
	public int saveExceptionReport(ClientExceptionReportDto dto) {

		int clientExpId = 0;
		int result = 0;
		String remoteUrl = "";
		try {

			
			System.out.println("aa==" + dto.getException() + "bb=" + dto.getExceptionStack());
			ClientExceptionReportDto dto1=new ClientExceptionReportDto();
			// Organization details go into a fresh dto, kept apart from the caller's, and supply
			// only the org name, phone and email parameters.
			dto1 = clientExceptionReportDao.getOrganizationInfo(dto1);
			System.out.println("org name=" + dto1.getOrgName());
			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(remoteDataUrl + "/saveRemoteClientExceptionAccess");

			List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();

			System.out.println("inside try block");

			urlParameters.add(new BasicNameValuePair("exception", dto.getException()));
			urlParameters.add(new BasicNameValuePair("exceptionStack", dto.getExceptionStack()));
			urlParameters.add(new BasicNameValuePair("orgName", dto1.getOrgName()));
			urlParameters.add(new BasicNameValuePair("orgPhoneNo", dto1.getOrgPhoneNo()));
			urlParameters.add(new BasicNameValuePair("orgEmail", dto1.getOrgEmail()));
			urlParameters.add(new BasicNameValuePair("url", dto.getUrl()));
			// These two parameters are fixed for every report sent from this method.
			urlParameters.add(new BasicNameValuePair("exceptionFrom", "Desktop"));
			urlParameters.add(new BasicNameValuePair("licenseProductCode", "PI"));
			
			// UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded request
			// body.
			post.setEntity(new UrlEncodedFormEntity(urlParameters));
			HttpResponse response = client.execute(post);

			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			String line = "";
			// Each response line is parsed as its own JSON object; when several lines arrive, the
			// values from the last one are kept.
			while ((line = rd.readLine()) != null) {
				JSONObject jObject = new JSONObject(line);
				
				System.out.println("IIIIIIII   "+line);
				System.out.println("client info id111==  " + jObject.get("clientExpId"));
				System.out.println("remote url111==  " + jObject.get("remoteUrl"));
				// The casts need clientExpId to be a JSON integer and remoteUrl a string; any
				// other type throws into the catch below.
				clientExpId = (Integer) jObject.get("clientExpId");
				remoteUrl = (String) jObject.get("remoteUrl");
			}
			// Stored on the caller's dto so a later updateExceptionError call can send the same id
			// back to the collector.
			dto.setClientExceptionInfoId(clientExpId);
			dto.setRemoteUrl(remoteUrl);
			
			// A positive id from the collector means the report was accepted and gives 1; zero,
			// including no response lines, gives 0.
			if (clientExpId > 0) {
				return 1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;

	}

	@Override
	public int updateExceptionError(ClientExceptionReportDto dto) {
		int result = 0;
		try {
			

			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(remoteDataUrl + "/updateRemoteClientExceptionAccess");

			List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			// The id that saveExceptionReport stored on the dto is sent as a string; if save did
			// not run first, whatever id the dto holds is sent.
			String ss = Integer.toString(dto.getClientExceptionInfoId());
			System.out.println("inside try block" + dto.getFeedback());

			urlParameters.add(new BasicNameValuePair("feedback", dto.getFeedback()));
			urlParameters.add(new BasicNameValuePair("clientExceptionInfoId", ss));

			post.setEntity(new UrlEncodedFormEntity(urlParameters));
			HttpResponse response = client.execute(post);

			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			String line = "";
			// As in saveExceptionReport, the clientExpId of the last JSON line decides the result.
			while ((line = rd.readLine()) != null) {
				JSONObject jObject = new JSONObject(line);
				System.out.println("IIIIIIII   "+line);
				System.out.println("client info id==  " + jObject.get("clientExpId"));
				result = (Integer) jObject.get("clientExpId");
			}
			System.out.println("update result="+result);
			// A positive id returns 1; zero or no lines returns 0.
			if (result > 0) {
				return 1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}
}
