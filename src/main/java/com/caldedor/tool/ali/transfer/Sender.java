/*
 * Builds the header map for a signed POST to an Alibaba Cloud ROA-style endpoint. buildAliParams
 * computes the Base64 MD5 of the body, a GMT date and a random nonce. It then joins them with the
 * fixed accept and content type, three x-acs headers and the URL path into the string to sign, and
 * signs that with HMAC-SHA1 under the secret. The returned headers carry exactly the values that
 * were signed. Every step that can throw runs before the first put, so a failure is printed and an
 * empty map is returned.
 */
package com.caldedor.tool.ali.transfer;

import android.util.Base64;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request headers of a signed call to an Alibaba Cloud ROA gateway: the body's MD5, the date, a
 * nonce and the "acs" Authorization made with HMAC-SHA1 over method, accept, MD5, content type,
 * date, the x-acs headers and the path.
 */
public class Sender {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json;chrset=utf-8";

    public static Map<String, String> buildAliParams(String url, String body, String accessKeyId, String accessKeySecret) {
        Map<String, String> headers = new HashMap<>();
        try {
            String bodyMd5 = md5Base64(body);
            // Locale.US keeps the day and month names in English, and the GMT zone matches the
            // literal 'GMT' suffix.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = format.format(new java.util.Date());
            String nonce = UUID.randomUUID().toString();
            URL parsed = new URL(url);
            // getFile keeps the query string, so any query parameters are signed as part of the
            // path.
            String path = parsed.getFile();
            // Every value here must equal the header sent below, or the server's signature check
            // fails. The x-acs lines are listed in sorted name order, so changing one header means
            // changing both places.
            String stringToSign = "POST\n" + ACCEPT + "\n" + bodyMd5 + "\n" + CONTENT_TYPE + "\n" + date + "\n"
                    + "x-acs-signature-method:HMAC-SHA1\n"
                    + "x-acs-signature-nonce:" + nonce + "\n"
                    + "x-acs-version:2019-01-02\n"
                    + path;
            String signature = hmacSha1(stringToSign, accessKeySecret);
            headers.put("Accept", ACCEPT);
            headers.put("Content-Type", CONTENT_TYPE);
            headers.put("Content-MD5", bodyMd5);
            headers.put("Date", date);
            headers.put("Host", parsed.getHost());
            // The Authorization header has the form "acs <accessKeyId>:<signature>".
            headers.put("Authorization", "acs " + accessKeyId + ":" + signature);
            headers.put("x-acs-signature-nonce", nonce);
            headers.put("x-acs-signature-method", "HMAC-SHA1");
            headers.put("x-acs-version", "2019-01-02");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }

    private static String md5Base64(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // A null body is hashed as zero bytes.
        byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        // NO_WRAP leaves out the line break that the default flags would add, which would
        // otherwise end up inside the header value.
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    private static String hmacSha1(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        // The secret's UTF-8 bytes are used directly as the HMAC key.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
