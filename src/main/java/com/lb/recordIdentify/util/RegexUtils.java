package com.lb.recordIdentify.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pulls the first "HH:mm:ss(.xx)" time out of an ffmpeg log line.
 */
public class RegexUtils {
    private static final Pattern TIME = Pattern.compile("(\\d{2,}:\\d{2}:\\d{2}(?:\\.\\d+)?)");

    /** "Duration: 00:01:02.50, start..." gives "00:01:02.50"; null when the line has none. */
    public static String extractTime(String line) {
        if (line == null) {
            return null;
        }
        Matcher m = TIME.matcher(line);
        return m.find() ? m.group(1) : null;
    }
}
