/*
 * Checks that an error page sends a report, and later the user's feedback, to a stub collector,
 * and that a help request reaches a stub help server, both on localhost port 8089. Each test
 * starts the stub process only when nothing already listens there, and the cleanup stops only a
 * process the test itself started.
 */
package com.alvizo.hrm.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;

/** Error reports to the collector, and help requests to the help server (stubs/Stubs.java). */
public class ErrorHelpTest extends HrmTestCase {

	private Process stubs;

	@Test
	public void errorIsReportedToTheCollectorWithFeedback() throws Exception {
		startStubs();
		setUpOrganization();
		ErrorAction error = action("notFound500Error");
		request.setParameter("url", "/hrm/viewEmployeeType");
		request.setParameter("exception", "java.lang.NullPointerException");
		request.setParameter("exceptionStack", "at Example.run");
		assertEquals("exceptionFeedbackError", error.notFound500Error());
		int id = error.getModel().getClientExceptionInfoId();
		assertTrue(id > 0);
		String reports = get("/exception/reports");
		assertTrue(reports.contains("exception=java.lang.NullPointerException"));
		// The organisation name is expected in upper case in the report, although it was entered
		// as Acme Ltd.
		assertTrue(reports.contains("orgName=ACME LTD"));

		ErrorAction feedback = action("updateExceptionFeedbackError");
		fill(feedback, "clientExceptionInfoId", String.valueOf(id), "feedback", "clicked save");
		assertEquals("redirectPrev", feedback.updateExceptionFeedbackError());
		assertTrue(get("/exception/reports").contains("feedback=clicked save"));
	}

	@Test
	public void helpAsksTheHelpServerForTheAction() throws Exception {
		startStubs();
		HelpAction help = action("hrmHelp");
		help.setActionName("viewEmployeeType");
		assertEquals("", help.hrmHelp());
		assertNotNull(getActionProxy("/hrmHelp").getConfig().getResults().get("*"));
		assertTrue(get("/help/asked").contains("viewEmployeeType"));
	}

	private void startStubs() throws Exception {
		if (reachable()) {
			return;
		}
		// With the port still closed, this also checks that the error action answers
		// internatNotConnected before the stubs start.
		ErrorAction offline = action("notFound500Error");
		assertEquals("internatNotConnected", offline.notFound500Error());
		stubs = new ProcessBuilder("java", "stubs/Stubs.java", "8089").inheritIO().start();
		// Polls up to 100 times, 200 ms apart, so about 20 seconds, and goes on even if the port
		// never opens, in which case later assertions fail.
		for (int i = 0; i < 100 && !reachable(); i++) {
			Thread.sleep(200);
		}
	}

	@After
	public void stopStubs() throws InterruptedException {
		if (stubs != null) {
			stubs.destroy();
			stubs.waitFor();
		}
	}

	private boolean reachable() {
		try {
			new Socket("localhost", 8089).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private String get(String path) throws Exception {
		InputStream in = new URL("http://localhost:8089" + path).openStream();
		try {
			// The \A delimiter makes next() return the whole body as one token; an empty body
			// throws NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
	}
}
