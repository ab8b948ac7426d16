/*
 * Fills PayWebViewActivity's route-injected fields from its launch intent. title and url are read
 * as string extras and keep their current field values when the extras bundle or the key is
 * missing. extraHeaders arrives as a serialized string and is parsed into a string map by the
 * SerializationService that ARouter resolves.
 */
package com.mc.mine.ui.act.pay;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class PayWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayWebViewActivity substitute = (PayWebViewActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    if (null != serializationService) {
      // Works only when a SerializationService is registered. Without one, extraHeaders is not
      // assigned and an error is only logged.
      substitute.extraHeaders = serializationService.parseObject(substitute.getIntent().getStringExtra("extraHeaders"), new TypeWrapper<Map<String, String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'extraHeaders' in class 'PayWebViewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
