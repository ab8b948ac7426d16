package com.caldedor.tool.ali.transfer;

/**
 * Receives translation progress from TransAsrHelper: start, each chunk's result, errors and
 * finish.
 */
public interface TransAsrListener {
    void tranAsrStart();
    void tranAsrTemp(String txt);
    void tranAsrSuccess(String trans);
    void tranAsrError();
    void tranAsrTTs(String str);
    void tranAsrFinish();
}
