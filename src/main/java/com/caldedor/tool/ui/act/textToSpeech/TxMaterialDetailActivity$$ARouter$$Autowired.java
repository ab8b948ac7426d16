/*
 * Fills TxMaterialDetailActivity's bean field from the launching intent. inject looks up ARouter's
 * SerializationService and parses the "bean" string extra into a TxtSelTypeBean. If no such
 * service is registered, it logs an error and leaves the field unset.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldedor.tool.net.TxtSelTypeBean;

public class TxMaterialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService; 
  @Override
  public void inject(Object target) {
    // The service is looked up again on every injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TxMaterialDetailActivity substitute = (TxMaterialDetailActivity)target;
      if (null != serializationService) {
        // Parsing uses a TypeWrapper, so the bean's full generic type reaches the service.
        substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<TxtSelTypeBean>(){}.getType());
      } else {
        Log.e("ARouter::" , "You want automatic inject the field 'bean' in class 'TxMaterialDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
      }
  }
}
