/*
 * Fills MineActivity's fields from the extras of the Intent that started it, reading each under
 * its key. Wherever the Intent API allows a default, the field's current value is used as that
 * default. Plain types, Serializable and Parcelable values come straight from the Intent. obj,
 * objList and map arrive as strings and are parsed through ARouter's SerializationService into
 * their full generic types.
 */
package com.mc.mine.ui.act;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call; if no SerializationService is registered it is null, and the
    // three parsed fields keep their values while an error is logged for each.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineActivity substitute = (MineActivity)target;
    // getExtras() is checked first because a String default can only be given through the Bundle;
    // with no extras, name keeps its current value.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.age = substitute.getIntent().getIntExtra("age", substitute.age);
    substitute.height = substitute.getIntent().getIntExtra("height", substitute.height);
    // The key is "boy", taken from the annotation's name, while the field is girl.
    substitute.girl = substitute.getIntent().getBooleanExtra("boy", substitute.girl);
    substitute.ch = substitute.getIntent().getCharExtra("ch", substitute.ch);
    substitute.fl = substitute.getIntent().getFloatExtra("fl", substitute.fl);
    substitute.dou = substitute.getIntent().getDoubleExtra("dou", substitute.dou);
    // No default here: if the extra is absent, ser and pac become null and replace any earlier
    // value.
    substitute.ser = (com.mp.common.constant.TestSerializable) substitute.getIntent().getSerializableExtra("ser");
    substitute.pac = substitute.getIntent().getParcelableExtra("pac");
    if (null != serializationService) {
      substitute.obj = serializationService.parseObject(substitute.getIntent().getStringExtra("obj"), new TypeWrapper<com.mp.common.constant.TestObj>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'obj' in class 'MineActivity' , then you should implement 'SerializationService' to support object auto inject!");}
    if (null != serializationService) {
      substitute.objList = serializationService.parseObject(substitute.getIntent().getStringExtra("objList"), new TypeWrapper<java.util.List<com.mp.common.constant.TestObj>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'objList' in class 'MineActivity' , then you should implement 'SerializationService' to support object auto inject!");}
    if (null != serializationService) {
      substitute.map = serializationService.parseObject(substitute.getIntent().getStringExtra("map"), new TypeWrapper<java.util.Map<java.lang.String, java.util.List<com.mp.common.constant.TestObj>>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'map' in class 'MineActivity' , then you should implement 'SerializationService' to support object auto inject!");}
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
