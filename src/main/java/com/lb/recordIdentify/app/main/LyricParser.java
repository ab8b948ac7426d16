/*
 * load fills two parallel lists, where index i of both is one timed entry; the getters return
 * those same lists, which the next load clears and refills.
 */
package com.lb.recordIdentify.app.main;

import com.mp.common.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a timed lyric file ("[mm:ss.xx]text" lines) from the app's audio folder and keeps the
 * start time of each line in milliseconds, in file order.
 */
public class LyricParser {
    /**
     * Minutes and seconds take one or two digits; the optional fraction follows '.' or ':' and has
     * up to three digits.
     */
    private static final Pattern TAG = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private final List<Integer> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();

    public void load(String fileName) throws IOException {
        times.clear();
        lines.clear();
        File file = new File(FileUtils.getRootDir().getPath() + "/audioFile/", fileName);
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TAG.matcher(line);
                int end = 0;
                List<Integer> lineTimes = new ArrayList<>();
                // Only tags packed one after another from the start of the line count; a tag later
                // in the text ends the loop and stays part of the text.
                while (m.find() && m.start() == end) {
                    int min = Integer.parseInt(m.group(1));
                    int sec = Integer.parseInt(m.group(2));
                    int frac = 0;
                    if (m.group(3) != null) {
                        String f = m.group(3);
                        // Scales the fraction to ms by its digit count: "5" and "50" both give
                        // 500, so [01:02.5] gives (60 + 2) * 1000 + 500 = 62500.
                        frac = Integer.parseInt(f) * (f.length() == 1 ? 100 : f.length() == 2 ? 10 : 1);
                    }
                    lineTimes.add((min * 60 + sec) * 1000 + frac);
                    end = m.end();
                }
                String text = line.substring(end).trim();
                // A line with several tags adds one entry per tag with the same text; a line
                // without tags adds nothing.
                for (Integer t : lineTimes) {
                    times.add(t);
                    lines.add(text);
                }
            }
        }
    }

    /** Start time (ms) of each lyric line. */
    public List<Integer> getTime() {
        return times;
    }

    public List<String> getLines() {
        return lines;
    }
}
