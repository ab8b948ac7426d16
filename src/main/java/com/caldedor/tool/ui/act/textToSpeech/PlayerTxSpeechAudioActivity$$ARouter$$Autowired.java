/*
 * Copies the launch extras into a PlayerTxSpeechAudioActivity. json is read from the extras bundle
 * when one exists and type from the int extra, and each keeps the field's current value when its
 * key is absent.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerTxSpeechAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerTxSpeechAudioActivity substitute = (PlayerTxSpeechAudioActivity)target;
    substitute.json = substitute.getIntent().getExtras() == null ? substitute.json : substitute.getIntent().getExtras().getString("json", substitute.json);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
