package com.alvizo.hrm.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * encrypt/decrypt carry values through URLs and the key file: AES-GCM under the key held here,
 * written as URL-safe Base64. decrypt answers null for text that encrypt did not make.
 * decode/decodepro read the database user and password of the settings, which are stored as
 * hexadecimal UTF-8 bytes.
 */
public class EncryptUrl {

	private static final byte[] KEY = "hrm-url-key-2016".getBytes(StandardCharsets.UTF_8);
	private static final int IV_LENGTH = 12;
	private static final SecureRandom RANDOM = new SecureRandom();

	public static String encrypt(String plain) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			RANDOM.nextBytes(iv);
			byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
			byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
			System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
			return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String text) {
		try {
			byte[] in = Base64.getUrlDecoder().decode(text);
			Cipher c = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, IV_LENGTH));
			return new String(c.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	public static String decode(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public static String decodepro(String hex) {
		return decode(hex);
	}

	private static Cipher cipher(int mode, byte[] iv) throws Exception {
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(mode, new SecretKeySpec(KEY, "AES"), new GCMParameterSpec(128, iv));
		return c;
	}
}
