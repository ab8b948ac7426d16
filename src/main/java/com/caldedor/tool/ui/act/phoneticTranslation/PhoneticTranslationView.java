package com.caldedor.tool.ui.act.phoneticTranslation;

import com.mp.common.base.BaseView;

/**
 * 语音翻译view层
 */
public interface PhoneticTranslationView extends BaseView {


}
