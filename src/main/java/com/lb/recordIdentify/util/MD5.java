/*
 * Runs the platform MD5 digest over the text's UTF-8 bytes and writes each of the 16 result bytes
 * as two hex digits, giving 32 characters.
 */
package com.lb.recordIdentify.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex MD5 of a text's UTF-8 bytes.
 */
public class MD5 {
    public static String md5(String src) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // High nibble first, each masked to 0..15, so the negative byte 0xA3 gives "a"
                // then "3"; Character.forDigit yields lower-case letters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
