/*
 * Exercises the serial-key page and both forgotten-password paths against the set-up database,
 * with a GreenMail server catching mail on local SMTP port 2525. The mailed-link path takes the
 * hash from the received mail body and carries it through the open and change steps. The question
 * path checks the answers at the check step and again at the reset. Each success is confirmed by
 * logging in with the new password.
 */
package com.alvizo.hrm.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.dto.LoginDto;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

/** The serial-key page and the forgotten password, by e-mail and by security questions. */
public class LoginPasswordTest extends HrmTestCase {

	/**
	 * As a JUnit rule it starts a fresh server around each test, so messages received in one test
	 * are not seen in another.
	 */
	@Rule
	public GreenMailRule mail = new GreenMailRule(new ServerSetup(2525, "localhost", "smtp"));

	@Test
	public void typedSerialKeyIsRefused() {
		HRMSerialKeyAuthenticAction key = action("authenticateSerialKey");
		fill(key, "productKeyNumber1", "ABCDE", "productKeyNumber2", "FGHIJ", "productKeyNumber3", "KLMNO",
				"productKeyNumber4", "PQRST", "productKeyNumber5", "UVWXY");
		assertEquals("authenticateSerialKey", key.authenticateSerialKey());
		assertNull(key.getModel().getKeyActivePlan());
		// An unaccepted key leaves the model's plan null and getKeyActiveEmployee at the int
		// default 0.
		assertEquals(0, key.getModel().getKeyActiveEmployee());
		HRMSerialKeyAuthenticAction check = action("authenticatedCheckSerialKey");
		assertEquals("json", check.authenticatedCheckSerialKey());
		assertFalse(((KeyAuthenticateDto) check.getModel()).isKeyAuthFlag());
	}

	@Test
	public void passwordIsResetThroughTheMailedLink() throws Exception {
		setUpOrganization();
		// Gives the first employee, id 1, the address that the reset request names.
		db.update("UPDATE employee SET employee_email_id = 'ada@example.com' WHERE id = 1");
		LoginAction send = action("sendRepasswordEmailLogin");
		fill(send, "emailId", "ada@example.com");
		assertEquals("userLogin", send.sendRepasswordEmailLogin());
		String body = (String) mail.getReceivedMessages()[0].getContent();
		// The hash is matched only in a URL-safe alphabet of letters, digits, underscore and
		// hyphen, and the same value is handed to both later actions.
		Matcher link = Pattern.compile("http://localhost:8084/hrm/setForgetPassLogin\\?hash=([A-Za-z0-9_-]+)").matcher(body);
		assertTrue(link.find());

		LoginAction open = action("setForgetPassLogin");
		open.setHash(link.group(1));
		assertEquals("setForgetPassLogin", open.setForgetPassLogin());
		LoginAction change = action("changePasswordLogin");
		change.setHash(link.group(1));
		fill(change, "password", "newsecret");
		assertEquals("userLogin", change.changePasswordLogin());
		assertTrue(loginService.userAuthentication(login("newsecret"), session));
	}

	@Test
	public void forgedLinkAndUnknownAddressAreRefused() {
		setUpOrganization();
		LoginAction open = action("setForgetPassLogin");
		open.setHash("Zm9yZ2VkLWxpbmstdGV4dA");
		// A hash not taken from any sent mail sends the user back to the request page with the URL
		// NOT FOUND error.
		assertEquals("forgetPasswordLogin", open.setForgetPassLogin());
		assertEquals("URL NOT FOUND", open.getActionErrors().iterator().next());

		LoginAction send = action("sendRepasswordEmailLogin");
		fill(send, "emailId", "nobody@example.com");
		assertEquals("forgetPasswordLogin", send.sendRepasswordEmailLogin());
		// An address no employee has sends no mail at all, so the server's count stays at 0.
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void passwordIsResetByTheSecurityQuestions() {
		setUpOrganization();
		LoginAction questions = action("securityQuestionLogin");
		fill(questions, "loginId", "admin");
		assertEquals("securityQuestionLogin", questions.securityQuestionLogin());
		assertEquals("What is the name of your first school?", questions.getModel().getQue1());

		LoginAction wrong = action("checkSecurityQueLogin");
		fill(wrong, "loginId", "admin", "ans1", "nope", "ans2", "nope");
		assertEquals("securityQuestionLogin", wrong.checkSecurityQueLogin());
		LoginAction right = action("checkSecurityQueLogin");
		// One correct answer with the second left empty is expected to pass.
		fill(right, "loginId", "admin", "ans1", "school", "ans2", "");
		assertEquals("resetForgotPasswordLogin", right.checkSecurityQueLogin());

		// Going straight to the reset step with wrong answers is refused, so the answers are
		// checked there as well and not only in checkSecurityQueLogin.
		LoginAction forged = action("resetForgotPasswordLogin");
		fill(forged, "loginId", "admin", "ans1", "nope", "ans2", "nope", "password", "stolen");
		assertEquals("forgetPasswordLogin", forged.resetForgotPasswordLogin());
		LoginAction reset = action("resetForgotPasswordLogin");
		fill(reset, "loginId", "admin", "ans1", "school", "ans2", "", "password", "newsecret");
		assertEquals("userLogin", reset.resetForgotPasswordLogin());
		assertTrue(loginService.userAuthentication(login("newsecret"), session));
	}

	/**
	 * Builds credentials for the admin login created by setUpOrganization, with the given
	 * password.
	 */
	private LoginDto login(String password) {
		LoginDto dto = new LoginDto();
		dto.setLoginId("admin");
		dto.setPassword(password);
		return dto;
	}
}
