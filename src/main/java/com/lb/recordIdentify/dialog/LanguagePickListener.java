package com.lb.recordIdentify.dialog;

import com.lb.recordIdentify.bean.dialog.LanguageBean;

/** Answer of {@link LanguageListDialog}: the language the user picked. */
public interface LanguagePickListener {
    void onLanguagePicked(LanguageBean language);
}
