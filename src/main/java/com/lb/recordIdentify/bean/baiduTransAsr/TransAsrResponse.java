/*
 * Holds a translation response: source and target language fields, an error code and a list of
 * source and destination text pairs.
 */
package com.lb.recordIdentify.bean.baiduTransAsr;

import java.util.List;

public class TransAsrResponse {

    public String from;
    public String to;
    public String src_tts;
    public int error_code;
    public List<TransResult> trans_result;

    public class TransResult {
        public String src;
        public String dst;
    }
}
