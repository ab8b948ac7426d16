package com.lb.recordIdentify.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text into the lines a word-by-word view shows: at line breaks and after sentence
 * punctuation (Chinese or Latin), dropping empty pieces.
 */
public class WordSplitter {
    private String source = "";

    public void setSource(String source) {
        this.source = source == null ? "" : source;
    }

    public List<String> getWords() {
        List<String> words = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                add(words, current);
                continue;
            }
            current.append(c);
            if ("。！？；，.!?;,".indexOf(c) >= 0) {
                add(words, current);
            }
        }
        add(words, current);
        return words;
    }

    private static void add(List<String> words, StringBuilder current) {
        String piece = current.toString().trim();
        if (!piece.isEmpty()) {
            words.add(piece);
        }
        current.setLength(0);
    }
}
