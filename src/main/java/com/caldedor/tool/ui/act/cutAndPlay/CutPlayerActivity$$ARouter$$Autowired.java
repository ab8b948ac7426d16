package com.caldedor.tool.ui.act.cutAndPlay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "audioId" long extra into CutPlayerActivity.audioId. A missing key leaves the field
 * as it was.
 */
public class CutPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CutPlayerActivity substitute = (CutPlayerActivity)target;
    substitute.audioId = substitute.getIntent().getLongExtra("audioId", substitute.audioId);
  }
}
