/*
 * Records browser-side error reports. notFound500Error copies the exception, stack and url request
 * parameters into a ClientExceptionReportDto and saves it through the service when
 * CheckModification reports that the internet is reachable; otherwise it sets only the url and
 * returns the not-connected result. updateExceptionFeedbackError later passes the dto, with its
 * feedback and id bound from the request, to the service's updateExceptionError. Unlike the other
 * actions, getModel reads nothing from the session.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.ClientExceptionReportDto;
import com.alvizo.hrm.service.ClientExceptionReportService;
import com.alvizo.hrm.utils.CheckModification;

import org.springframework.beans.factory.annotation.Autowired;

public class ErrorAction extends HRMApplication implements ModelDriven<ClientExceptionReportDto> {
    private ClientExceptionReportDto dto;
    private ClientExceptionReportService clientExceptionReportService;
    public ClientExceptionReportDto getModel() {     
        return dto;
    }
    
    public ErrorAction(){
        dto = new ClientExceptionReportDto();
    }
    
    @Autowired
    public void setClientExceptionReportService(ClientExceptionReportService clientExceptionReportService) {
        this.clientExceptionReportService = clientExceptionReportService;
    }
    public String notFound500Error() throws Exception {
    	System.out.println("url global="+getRequest().getParameter("url"));
    	// The report is saved only in the reachable case. The offline branch saves nothing and
    	// sets only the url on the dto.
    	if(CheckModification.isInternetReachable()) {
    	System.out.println("inside error action class");
        System.out.println("message="+getRequest().getParameter("exception"));
        System.out.println("exception desc="+getRequest().getParameter("exceptionStack"));
        System.out.println("url="+getRequest().getParameter("url"));
        dto.setException(getRequest().getParameter("exception"));
		dto.setExceptionStack(getRequest().getParameter("exceptionStack"));
		dto.setUrl(getRequest().getParameter("url"));        
        clientExceptionReportService.saveExceptionReport(dto);
        System.out.println("client exp table id="+dto.getClientExceptionInfoId());
        return "exceptionFeedbackError";
    	}
    	else
    	{
    		System.out.println("url else="+getRequest().getParameter("url"));
    		dto.setUrl(getRequest().getParameter("url"));
    		return "internatNotConnected";
    	}
	}
    
    public String updateExceptionFeedbackError() throws Exception {
		System.out.println("UPDATE FEEDDDDD="+dto.getFeedback());
		System.out.println("client tb idddd="+dto.getClientExceptionInfoId());
		System.out.println("url in update page="+dto.getRemoteUrl());
		
		// The dto is expected to carry the clientExceptionInfoId and feedback bound from the
		// request; after the update, redirectPrev is returned.
		clientExceptionReportService.updateExceptionError(dto);
		return "redirectPrev";
	}
    
    /**
     * timeExError and privilegesError only return result names that select their pages.
     */
    public String timeExError(){
    	return "timeExError";
    }
    
    public String privilegesError(){
  	  return "privilegesError";
    }    
}
