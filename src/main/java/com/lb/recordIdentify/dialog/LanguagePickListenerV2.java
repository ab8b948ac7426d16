package com.lb.recordIdentify.dialog;

import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;

/**
 * Answer of {@link LanguageListDialogV2}: the language pair (left = source, right = target);
 * a side the user did not set is null.
 */
public interface LanguagePickListenerV2 {
    void onLanguagePicked(LanguageBeanV2 left, LanguageBeanV2 right);
}
