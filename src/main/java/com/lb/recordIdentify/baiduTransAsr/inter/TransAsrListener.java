/*
 * Six void callbacks: tranAsrSuccess, tranAsrTemp and tranAsrTTs each carry a String, and the
 * other three carry no data.
 */
package com.lb.recordIdentify.baiduTransAsr.inter;

public interface TransAsrListener {
      void tranAsrError();
      void tranAsrSuccess(String text);
      void tranAsrFinish();
      void tranAsrStart();
      void tranAsrTemp(String content);
      void tranAsrTTs(String content);
}
