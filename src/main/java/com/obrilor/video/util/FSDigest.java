/*
 * Turns a string into the MD5 digest of its UTF-8 bytes, written as lower-case hex; a null string
 * gives the empty string instead of a digest.
 */
package com.obrilor.video.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lower-case hex.
 */
public class FSDigest {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xFF and padding to two digits keeps each byte at two characters:
                // byte -1 gives "ff" and byte 10 gives "0a", so the 16-byte digest becomes 32
                // characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
