package com.mp.common.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills WebViewActivity's @Autowired fields from the "title" and "url" extras that
 * WebViewActivity.startActivity puts on the route.
 */
public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    WebViewActivity substitute = (WebViewActivity)target;
    // If there are no extras, or the key is absent, the field keeps its current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
