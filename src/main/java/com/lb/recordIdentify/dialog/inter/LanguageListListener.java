/*
 * A single callback that receives one selected LanguageBean.
 */
package com.lb.recordIdentify.dialog.inter;

import com.lb.recordIdentify.bean.dialog.LanguageBean;

/***
 * 语言列表点击回调
 */
public interface LanguageListListener {

    void selectedLanguage(LanguageBean languageBean);

}
