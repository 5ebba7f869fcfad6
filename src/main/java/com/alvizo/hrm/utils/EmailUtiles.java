package com.alvizo.hrm.utils;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends an HTML mail through the SMTP server named by mail.smtp.host and mail.smtp.port in
 * hrm.properties, from the address mail.from.
 */
public class EmailUtiles {

	/**
	 * to may name several addresses separated by commas, as InternetAddress.parse reads them. Any
	 * bad address, or a failed connection, is thrown to the caller.
	 */
	public static void sendMail(String to, String subject, String htmlBody) throws Exception {
		Properties props = new Properties();
		props.put("mail.smtp.host", HRMContantUtils.setting("mail.smtp.host"));
		props.put("mail.smtp.port", HRMContantUtils.setting("mail.smtp.port"));
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(HRMContantUtils.setting("mail.from")));
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		message.setSubject(subject);
		// The charset in the content type lets bodies that are not ASCII arrive intact.
		message.setContent(htmlBody, "text/html; charset=utf-8");
		Transport.send(message);
	}
}
