/*
 * Reversible XOR cipher for URLs. encrypt XORs the URL's bytes with KEY, repeating KEY as needed,
 * and writes two hex digits per byte; decrypt undoes this. A 3-byte URL therefore becomes 6 hex
 * characters, and empty input gives "" in both directions.
 */
package com.milavia.xm.report;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.nio.charset.Charset;

import lombok.SneakyThrows;

/**
 * the cipher for url, used for report the url.
 */

public class URLCipher {
	/**
	 * Built with the platform default charset. It must not be empty, or the modulo in both methods
	 * divides by zero.
	 */
	public static byte[] KEY = "URL_CIPHER_KEY_PLACEHOLDER".getBytes();
	public final Charset charset;

	public URLCipher() {
		this(Charset.forName("utf-8"));
	}

	public URLCipher(Charset charset) {
		this.charset = charset;
	}

	@SneakyThrows
	@SuppressLint("NewApi")
	public String decrypt(String encryptedUrl) {
		if (TextUtils.isEmpty(encryptedUrl))
			return "";
		// @SneakyThrows lets this checked Exception escape without a throws clause.
		if (encryptedUrl.length() % 2 != 0)
			throw new Exception("text length should be even number");
		byte[] bytes = new byte[encryptedUrl.length() / 2];
		for (int index = 0; index < encryptedUrl.length(); index += 2) {
			// Each pair of hex digits becomes one byte; for example "ff" parses to 255 and casts
			// to -1.
			byte b1 = (byte) Integer.parseInt(encryptedUrl.substring(index, index + 2), 16);
			// Dividing the hex index by 2 gives the byte position, so the same key byte is used as
			// in encrypt.
			bytes[index / 2] = (byte) (b1 ^ KEY[(index / 2) % KEY.length]);
		}
		return new String(bytes, charset);
	}

	@SuppressLint("NewApi")
	public String encrypt(String url) {
		if (TextUtils.isEmpty(url))
			return "";
		byte[] bytes = url.getBytes(charset);
		StringBuilder builder = new StringBuilder(bytes.length * 2);

		for (int index = 0; index < bytes.length; index++) {
			byte b = (byte) (bytes[index] ^ KEY[index % KEY.length]);
			// For a negative byte, %02x prints the unsigned value, so -1 becomes "ff" and each
			// byte always yields exactly two lowercase digits.
			builder.append(String.format("%02x", b));
		}
		return builder.toString();
	}
}
