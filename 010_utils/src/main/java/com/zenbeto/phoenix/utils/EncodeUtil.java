/*
 * Checks a plain password against a stored salted SHA-1 hex digest, returning false rather than
 * throwing on malformed input.
 */
package com.zenbeto.phoenix.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码校验：保存的密文为16位十六进制盐值加上SHA-1(盐值字节+明文)的十六进制摘要
 */
public class EncodeUtil {

	private static final int SALT_HEX_LENGTH = 16;

	public static boolean validatePassword(String plainPassword, String password) {
		// A stored value of 16 characters or fewer has no digest part, so it fails at once.
		if (plainPassword == null || password == null || password.length() <= SALT_HEX_LENGTH) {
			return false;
		}
		String salt = password.substring(0, SALT_HEX_LENGTH);
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			// Salt bytes are fed first, then the password's UTF-8 bytes, in the order the stored
			// format uses.
			digest.update(decodeHex(salt));
			byte[] hash = digest.digest(plainPassword.getBytes(StandardCharsets.UTF_8));
			// equalsIgnoreCase accepts stored digests written in upper- or lower-case hex.
			return password.substring(SALT_HEX_LENGTH).equalsIgnoreCase(encodeHex(hash));
		} catch (NoSuchAlgorithmException | IllegalArgumentException e) {
			return false;
		}
	}

	private static byte[] decodeHex(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			// Each pair of hex digits becomes one byte. A non-hex pair makes parseInt throw
			// NumberFormatException, which the caller catches as IllegalArgumentException.
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	private static String encodeHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
