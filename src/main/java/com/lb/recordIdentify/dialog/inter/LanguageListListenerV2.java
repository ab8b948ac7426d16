/*
 * A single callback that receives a source and a target LanguageBeanV2 together.
 */
package com.lb.recordIdentify.dialog.inter;

import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;

/***
 * 语言列表点击回调
 */
public interface LanguageListListenerV2 {
    void selectedLanguage(LanguageBeanV2 source,LanguageBeanV2 target);
}
