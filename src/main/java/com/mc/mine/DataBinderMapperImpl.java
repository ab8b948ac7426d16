/*
 * Maps this module's layout resource ids to their data binding classes. getDataBinder turns an id
 * into a local number from 1 to 39 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated
 * root view's tag is exactly the string expected for that layout, and builds the matching binding.
 * getLayoutId does the reverse, from a tag string to a resource id, and convertBrIdToString turns
 * a variable id into its name. collectDependencies names three further mappers. All the lookup
 * tables are static, filled in static initializers and only read after that.
 */
package com.mc.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.databinding.ActAboutBindingImpl;
import com.mc.mine.databinding.ActBindPhoneBindingImpl;
import com.mc.mine.databinding.ActBindVipBindingImpl;
import com.mc.mine.databinding.ActBuyApikeyBindingImpl;
import com.mc.mine.databinding.ActBuyApikeySuccessBindingImpl;
import com.mc.mine.databinding.ActBuyVip2BindingImpl;
import com.mc.mine.databinding.ActBuyVipBindingImpl;
import com.mc.mine.databinding.ActCusomerWebBindingImpl;
import com.mc.mine.databinding.ActCustomerBindingImpl;
import com.mc.mine.databinding.ActDeviceBindingImpl;
import com.mc.mine.databinding.ActLoginBindingImpl;
import com.mc.mine.databinding.ActMineBindingImpl;
import com.mc.mine.databinding.ActMineDebugBindingImpl;
import com.mc.mine.databinding.ActMyOrderBindingImpl;
import com.mc.mine.databinding.ActPayWebview2BindingImpl;
import com.mc.mine.databinding.ActPayWebviewBindingImpl;
import com.mc.mine.databinding.ActPrivacyBindingImpl;
import com.mc.mine.databinding.ActRefundBindingImpl;
import com.mc.mine.databinding.ActRenewVipBindingImpl;
import com.mc.mine.databinding.ActSelfHelpBindingImpl;
import com.mc.mine.databinding.ActSettingBindingImpl;
import com.mc.mine.databinding.ActSuggestBindingImpl;
import com.mc.mine.databinding.ActUnbindDeviceBindingImpl;
import com.mc.mine.databinding.ActUpdateApkBindingImpl;
import com.mc.mine.databinding.BuyVipCommentsBindingImpl;
import com.mc.mine.databinding.BuyVipPrivilegeBindingImpl;
import com.mc.mine.databinding.FragBuyRecordBindingImpl;
import com.mc.mine.databinding.FragMineBindingImpl;
import com.mc.mine.databinding.FragOrderBindingImpl;
import com.mc.mine.databinding.FragPaymentBindingImpl;
import com.mc.mine.databinding.FragVipRecordBindingImpl;
import com.mc.mine.databinding.ItemBuyRecordBindingImpl;
import com.mc.mine.databinding.ItemBuyVipBindingImpl;
import com.mc.mine.databinding.ItemOrderBindingImpl;
import com.mc.mine.databinding.ItemPaymentBindingImpl;
import com.mc.mine.databinding.ItemRenewVipBindingImpl;
import com.mc.mine.databinding.ItemVipRecordBindingImpl;
import com.mc.mine.databinding.PhoneLoginBindingImpl;
import com.mc.mine.databinding.WxLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance of this mapper shares the same static tables and
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 39 with no gaps and no repeats, and each one is also a case label
   * in getDataBinder, where a repeated value would not compile. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTBINDPHONE = 2;

  private static final int LAYOUT_ACTBINDVIP = 3;

  private static final int LAYOUT_ACTBUYAPIKEY = 4;

  private static final int LAYOUT_ACTBUYAPIKEYSUCCESS = 5;

  private static final int LAYOUT_ACTBUYVIP = 6;

  private static final int LAYOUT_ACTBUYVIP2 = 7;

  private static final int LAYOUT_ACTCUSOMERWEB = 8;

  private static final int LAYOUT_ACTCUSTOMER = 9;

  private static final int LAYOUT_ACTDEVICE = 10;

  private static final int LAYOUT_ACTLOGIN = 11;

  private static final int LAYOUT_ACTMINE = 12;

  private static final int LAYOUT_ACTMINEDEBUG = 13;

  private static final int LAYOUT_ACTMYORDER = 14;

  private static final int LAYOUT_ACTPAYWEBVIEW = 15;

  private static final int LAYOUT_ACTPAYWEBVIEW2 = 16;

  private static final int LAYOUT_ACTPRIVACY = 17;

  private static final int LAYOUT_ACTREFUND = 18;

  private static final int LAYOUT_ACTRENEWVIP = 19;

  private static final int LAYOUT_ACTSELFHELP = 20;

  private static final int LAYOUT_ACTSETTING = 21;

  private static final int LAYOUT_ACTSUGGEST = 22;

  private static final int LAYOUT_ACTUNBINDDEVICE = 23;

  private static final int LAYOUT_ACTUPDATEAPK = 24;

  private static final int LAYOUT_BUYVIPCOMMENTS = 25;

  private static final int LAYOUT_BUYVIPPRIVILEGE = 26;

  private static final int LAYOUT_FRAGBUYRECORD = 27;

  private static final int LAYOUT_FRAGMINE = 28;

  private static final int LAYOUT_FRAGORDER = 29;

  private static final int LAYOUT_FRAGPAYMENT = 30;

  private static final int LAYOUT_FRAGVIPRECORD = 31;

  private static final int LAYOUT_ITEMBUYRECORD = 32;

  private static final int LAYOUT_ITEMBUYVIP = 33;

  private static final int LAYOUT_ITEMORDER = 34;

  private static final int LAYOUT_ITEMPAYMENT = 35;

  private static final int LAYOUT_ITEMRENEWVIP = 36;

  private static final int LAYOUT_ITEMVIPRECORD = 37;

  private static final int LAYOUT_PHONELOGIN = 38;

  private static final int LAYOUT_WXLOGIN = 39;

  /**
   * The initial capacity of 39 matches the number of puts below, so filling the array never grows
   * it. Keys are R.layout resource ids and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each resource id must map to the constant whose switch case builds its binding. If a line
    // here is missing, that layout's id reads back as 0 and getDataBinder returns null for it
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_phone, LAYOUT_ACTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_vip, LAYOUT_ACTBINDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_apikey, LAYOUT_ACTBUYAPIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_apikey_success, LAYOUT_ACTBUYAPIKEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_vip, LAYOUT_ACTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_vip2, LAYOUT_ACTBUYVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cusomer_web, LAYOUT_ACTCUSOMERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_customer, LAYOUT_ACTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine, LAYOUT_ACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_debug, LAYOUT_ACTMINEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_order, LAYOUT_ACTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_webview, LAYOUT_ACTPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_webview2, LAYOUT_ACTPAYWEBVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy, LAYOUT_ACTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund, LAYOUT_ACTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_renew_vip, LAYOUT_ACTRENEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_self_help, LAYOUT_ACTSELFHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_suggest, LAYOUT_ACTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_unbind_device, LAYOUT_ACTUNBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_apk, LAYOUT_ACTUPDATEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_vip_comments, LAYOUT_BUYVIPCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_vip_privilege, LAYOUT_BUYVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_buy_record, LAYOUT_FRAGBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_payment, LAYOUT_FRAGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vip_record, LAYOUT_FRAGVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_record, LAYOUT_ITEMBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip, LAYOUT_ITEMBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renew_vip, LAYOUT_ITEMRENEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_record, LAYOUT_ITEMVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_login, LAYOUT_PHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login, LAYOUT_WXLOGIN);
  }

  /**
   * Builds the binding for a single-root layout. An id this module does not know gives null. A
   * known id with an untagged root throws RuntimeException. A known id whose tag is not the
   * expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_mine maps to 12 and lands on the LAYOUT_ACTMINE case. An id that was
    // never put into the table reads as 0, skips the whole block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. An untagged view passed with
      // some other module's layout id therefore gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. None falls through to the next case, so
      // a known id never reaches the final return null.
      switch(localizedLayoutId) {
        // Only the exact tag string with the "_0" suffix is accepted. A tag such as
        // "layout/act_mine_0" given with the act_about id fails equals and throws, and the message
        // includes the tag that was received.
        case  LAYOUT_ACTABOUT: {
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDPHONE: {
          if ("layout/act_bind_phone_0".equals(tag)) {
            return new ActBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDVIP: {
          if ("layout/act_bind_vip_0".equals(tag)) {
            return new ActBindVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYAPIKEY: {
          if ("layout/act_buy_apikey_0".equals(tag)) {
            return new ActBuyApikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_apikey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYAPIKEYSUCCESS: {
          if ("layout/act_buy_apikey_success_0".equals(tag)) {
            return new ActBuyApikeySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_apikey_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYVIP: {
          if ("layout/act_buy_vip_0".equals(tag)) {
            return new ActBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_vip is invalid. Received: " + tag);
        }
        // act_buy_vip and act_buy_vip2 are separate layouts with separate tags and binding
        // classes. The tag test keeps a view inflated from one from being bound with the other's
        // class.
        case  LAYOUT_ACTBUYVIP2: {
          if ("layout/act_buy_vip2_0".equals(tag)) {
            return new ActBuyVip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_vip2 is invalid. Received: " + tag);
        }
        // act_cusomer_web and act_customer are different layouts. Keep each tag string spelled
        // exactly as it is entered in InnerLayoutIdLookup, or this case will reject its own views.
        case  LAYOUT_ACTCUSOMERWEB: {
          if ("layout/act_cusomer_web_0".equals(tag)) {
            return new ActCusomerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cusomer_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUSTOMER: {
          if ("layout/act_customer_0".equals(tag)) {
            return new ActCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEVICE: {
          if ("layout/act_device_0".equals(tag)) {
            return new ActDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINE: {
          if ("layout/act_mine_0".equals(tag)) {
            return new ActMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEDEBUG: {
          if ("layout/act_mine_debug_0".equals(tag)) {
            return new ActMineDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYORDER: {
          if ("layout/act_my_order_0".equals(tag)) {
            return new ActMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYWEBVIEW: {
          if ("layout/act_pay_webview_0".equals(tag)) {
            return new ActPayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYWEBVIEW2: {
          if ("layout/act_pay_webview2_0".equals(tag)) {
            return new ActPayWebview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_webview2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVACY: {
          if ("layout/act_privacy_0".equals(tag)) {
            return new ActPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFUND: {
          if ("layout/act_refund_0".equals(tag)) {
            return new ActRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRENEWVIP: {
          if ("layout/act_renew_vip_0".equals(tag)) {
            return new ActRenewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_renew_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELFHELP: {
          if ("layout/act_self_help_0".equals(tag)) {
            return new ActSelfHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_self_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUGGEST: {
          if ("layout/act_suggest_0".equals(tag)) {
            return new ActSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUNBINDDEVICE: {
          if ("layout/act_unbind_device_0".equals(tag)) {
            return new ActUnbindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unbind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUPDATEAPK: {
          if ("layout/act_update_apk_0".equals(tag)) {
            return new ActUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_apk is invalid. Received: " + tag);
        }
        // Layout names without the act_, frag_ or item_ prefix follow the same rule: the tag is
        // the layout name between "layout/" and "_0".
        case  LAYOUT_BUYVIPCOMMENTS: {
          if ("layout/buy_vip_comments_0".equals(tag)) {
            return new BuyVipCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_vip_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYVIPPRIVILEGE: {
          if ("layout/buy_vip_privilege_0".equals(tag)) {
            return new BuyVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBUYRECORD: {
          if ("layout/frag_buy_record_0".equals(tag)) {
            return new FragBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDER: {
          if ("layout/frag_order_0".equals(tag)) {
            return new FragOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENT: {
          if ("layout/frag_payment_0".equals(tag)) {
            return new FragPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIPRECORD: {
          if ("layout/frag_vip_record_0".equals(tag)) {
            return new FragVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_vip_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYRECORD: {
          if ("layout/item_buy_record_0".equals(tag)) {
            return new ItemBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYVIP: {
          if ("layout/item_buy_vip_0".equals(tag)) {
            return new ItemBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENEWVIP: {
          if ("layout/item_renew_vip_0".equals(tag)) {
            return new ItemRenewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_renew_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRECORD: {
          if ("layout/item_vip_record_0".equals(tag)) {
            return new ItemVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGIN: {
          if ("layout/phone_login_0".equals(tag)) {
            return new PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login is invalid. Received: " + tag);
        }
        // Last case, for local id 39. A new layout needs a new constant, a put in the static block
        // above, a case here and an entry in InnerLayoutIdLookup, all kept in step.
        case  LAYOUT_WXLOGIN: {
          if ("layout/wx_login_0".equals(tag)) {
            return new WxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, for example an id of 0 or a
    // layout from another module.
    return null;
  }

  /**
   * Variant for layouts whose content has several root views. It returns null for every input. It
   * throws only when the id is known here and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it can never cause an index or
    // null-pointer failure at that line.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so the same id decides whether the tag is
    // checked at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check no case builds a binding, so even a known, tagged layout gets null here.
    return null;
  }

  /**
   * Maps a root tag string back to its resource id, the reverse of the tag checks in
   * getDataBinder. Example: "layout/frag_mine_0" gives R.layout.frag_mine.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded for
    // that call.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, by the usual Java
    // rules for nested class initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, and the ternary turns that into 0 rather than unboxing
    // null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table has a single entry, so only id 0 gives a
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. A new list and three new mapper objects
   * are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The other two entries name mappers in the com.chad.library and com.mp.common packages.
    // Nothing else about them is known here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. It is loaded on first use by convertBrIdToString,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is tied to "_all". Nothing else is listed.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-id table used by getLayoutId. Like InnerBrLookup, it is built only
   * when it is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 rounds up to a table of 64 buckets with a resize threshold of 48 at the default
     * load factor of 0.75, so the 39 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must be the same string the matching getDataBinder case compares against, and
      // each value is the resource id INTERNAL_LAYOUT_ID_LOOKUP maps for that case. This keeps
      // getLayoutId and getDataBinder consistent with each other.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_bind_phone_0", R.layout.act_bind_phone);
      sKeys.put("layout/act_bind_vip_0", R.layout.act_bind_vip);
      sKeys.put("layout/act_buy_apikey_0", R.layout.act_buy_apikey);
      sKeys.put("layout/act_buy_apikey_success_0", R.layout.act_buy_apikey_success);
      sKeys.put("layout/act_buy_vip_0", R.layout.act_buy_vip);
      sKeys.put("layout/act_buy_vip2_0", R.layout.act_buy_vip2);
      sKeys.put("layout/act_cusomer_web_0", R.layout.act_cusomer_web);
      sKeys.put("layout/act_customer_0", R.layout.act_customer);
      sKeys.put("layout/act_device_0", R.layout.act_device);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_mine_0", R.layout.act_mine);
      sKeys.put("layout/act_mine_debug_0", R.layout.act_mine_debug);
      sKeys.put("layout/act_my_order_0", R.layout.act_my_order);
      sKeys.put("layout/act_pay_webview_0", R.layout.act_pay_webview);
      sKeys.put("layout/act_pay_webview2_0", R.layout.act_pay_webview2);
      sKeys.put("layout/act_privacy_0", R.layout.act_privacy);
      sKeys.put("layout/act_refund_0", R.layout.act_refund);
      sKeys.put("layout/act_renew_vip_0", R.layout.act_renew_vip);
      sKeys.put("layout/act_self_help_0", R.layout.act_self_help);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_suggest_0", R.layout.act_suggest);
      sKeys.put("layout/act_unbind_device_0", R.layout.act_unbind_device);
      sKeys.put("layout/act_update_apk_0", R.layout.act_update_apk);
      sKeys.put("layout/buy_vip_comments_0", R.layout.buy_vip_comments);
      sKeys.put("layout/buy_vip_privilege_0", R.layout.buy_vip_privilege);
      sKeys.put("layout/frag_buy_record_0", R.layout.frag_buy_record);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_order_0", R.layout.frag_order);
      sKeys.put("layout/frag_payment_0", R.layout.frag_payment);
      sKeys.put("layout/frag_vip_record_0", R.layout.frag_vip_record);
      sKeys.put("layout/item_buy_record_0", R.layout.item_buy_record);
      sKeys.put("layout/item_buy_vip_0", R.layout.item_buy_vip);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_renew_vip_0", R.layout.item_renew_vip);
      sKeys.put("layout/item_vip_record_0", R.layout.item_vip_record);
      sKeys.put("layout/phone_login_0", R.layout.phone_login);
      sKeys.put("layout/wx_login_0", R.layout.wx_login);
    }
  }
}
