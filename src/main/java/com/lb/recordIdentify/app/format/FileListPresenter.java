package com.lb.recordIdentify.app.format;

/**
 * Presenter variable of the format conversion picker's layout. The screen's actions go through
 * the screen itself (its toolbar callback and the list pages), so the layout reads nothing from
 * it beyond its presence.
 */
public class FileListPresenter {
}
