package com.lb.recordIdentify.app.txToSpeech.dialog;

/**
 * The export format picked in ExportCompoundTypeDialog ("MP3" or "WAV").
 */
public interface ExportListener {

    void onExport(String format);
}
