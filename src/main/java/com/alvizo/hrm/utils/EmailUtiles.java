package com.alvizo.hrm.utils;

import java.io.InputStream;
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

	public static void sendMail(String to, String subject, String htmlBody) throws Exception {
		Properties settings = new Properties();
		InputStream in = EmailUtiles.class.getClassLoader().getResourceAsStream("hrm.properties");
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		Properties props = new Properties();
		props.put("mail.smtp.host", settings.getProperty("mail.smtp.host"));
		props.put("mail.smtp.port", settings.getProperty("mail.smtp.port"));
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(settings.getProperty("mail.from")));
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		message.setSubject(subject);
		message.setContent(htmlBody, "text/html; charset=utf-8");
		Transport.send(message);
	}
}
