package com.lb.recordIdentify.app.importExternalAudio;

/**
 * Handler variable of the import layout. The layout's buttons call the screen itself
 * (clearAllContent, finishAct), so it reads nothing from this object beyond its presence.
 */
public class ImportHandler {
}
