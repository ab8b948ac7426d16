/*
 * Copies the title and url extras of the launching intent into PayWebView2Activivty's
 * package-private fields. If the intent has no extras bundle, or the bundle lacks a key, the field
 * keeps the value it already held.
 */
package com.mc.mine.ui.act.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayWebView2Activivty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayWebView2Activivty substitute = (PayWebView2Activivty)target;
    // getString is called with the field's current value as its default, which is what stops a
    // missing key from overwriting the field.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
