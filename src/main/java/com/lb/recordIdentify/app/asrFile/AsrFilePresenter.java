package com.lb.recordIdentify.app.asrFile;

/**
 * The file-recognition screen's presenter, as the tag dialogs know it: they only hold and hand on
 * a reference (the older screen that drove it is not built; the program's screen has its own).
 */
public class AsrFilePresenter {
}
