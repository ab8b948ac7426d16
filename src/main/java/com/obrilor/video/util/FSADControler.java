package com.obrilor.video.util;

/**
 * Ad control: tells its callback whether an ad step may go on.
 */
public class FSADControler {

    public interface ADControlerCallBack {
        void allowToContinue();

        void deny();
    }
}
