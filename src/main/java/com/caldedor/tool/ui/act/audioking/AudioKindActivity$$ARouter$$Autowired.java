package com.caldedor.tool.ui.act.audioking;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "operateType" int extra into AudioKindActivity.operateType. A missing key leaves the
 * field as it was.
 */
public class AudioKindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioKindActivity substitute = (AudioKindActivity)target;
    substitute.operateType = substitute.getIntent().getIntExtra("operateType", substitute.operateType);
  }
}
