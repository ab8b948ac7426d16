/*
 * Routes data-binding lookups for the older screens. getLayoutId turns a root view's tag into a
 * layout id, and getDataBinder builds a binding for that id. The static block fills both tables
 * once, through add, which keys each factory by layout id and each id by the tag string
 * layout/<name>_0. Layouts with an Impl class use its (component, view) constructor; the others
 * call a static bind and drop the component. An unknown id gives a null binding, and an unknown
 * tag gives 0.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

import java.util.HashMap;

/**
 * Maps the older generation's layouts (the screens of {@code app.*} and {@code appV2.*}) to their
 * bindings, as the data-binding compiler's mapper does for a module; the app module's committed
 * mapper knows only the program's three layouts. Where two bindings name one layout, the one that
 * the built screen uses is taken.
 */
public class OlderDataBinderMapper extends DataBinderMapper {

  /**
   * Each factory builds a binding from the inflated root view; it receives the component even
   * where the target class ignores it.
   */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Must stay above the static block: static initializers run in text order, so moving these below
   * it would leave them null when add runs. Both tables are written only during class
   * initialization, which the JVM finishes before another thread can use the class, so later reads
   * need no lock.
   */
  private static final SparseArray<Factory> BINDINGS = new SparseArray<>();

  /**
   * Keyed by the full tag string; a tag without the _0 suffix, or with another prefix, is not
   * found.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static void add(String layout, int layoutId, Factory factory) {
    // A repeated layout id or name overwrites the earlier entry in both tables, so the last add
    // wins.
    BINDINGS.put(layoutId, factory);
    // For example, add("activity_launch", ...) stores the key "layout/activity_launch_0", the form
    // getLayoutId looks up.
    LAYOUT_IDS.put("layout/" + layout + "_0", layoutId);
  }

  static {
    // activity_a_s_r and activity_asr are separate layouts with separate keys, so neither entry
    // overwrites the other.
    add("activity_a_s_r", R.layout.activity_a_s_r, ActivityASRBindingImpl::new);
    add("activity_asr", R.layout.activity_asr, ActivityAsrBindingImpl::new);
    add("activity_about", R.layout.activity_about, ActivityAboutBindingImpl::new);
    add("activity_audio_cut", R.layout.activity_audio_cut, ActivityAudioCutBindingImpl::new);
    add("activity_audio_cut_kind", R.layout.activity_audio_cut_kind, ActivityAudioCutKindBindingImpl::new);
    add("activity_audio_cut_list", R.layout.activity_audio_cut_list, ActivityAudioCutListBindingImpl::new);
    add("activity_audio_join", R.layout.activity_audio_join, ActivityAudioJoinBindingImpl::new);
    add("activity_audio_split", R.layout.activity_audio_split, ActivityAudioSplitBindingImpl::new);
    add("activity_audio_split_list", R.layout.activity_audio_split_list, ActivityAudioSplitListBindingImpl::new);
    add("activity_audio_split_list_kind_file", R.layout.activity_audio_split_list_kind_file, ActivityAudioSplitListKindFileBindingImpl::new);
    add("activity_banding_phone", R.layout.activity_banding_phone, ActivityBandingPhoneBindingImpl::new);
    // Lambda entries wrap bind-only classes: the component argument is ignored and the view is
    // bound with none.
    add("activity_buy", R.layout.activity_buy, (component, view) -> BuyBinding.bind(view));
    add("activity_buy_material_tips", R.layout.activity_buy_material_tips, ActivityBuyMaterialTipsBindingImpl::new);
    add("activity_buy_privilege", R.layout.activity_buy_privilege, ActivityBuyPrivilegeBindingImpl::new);
    // Written fully qualified, so this entry uses the class in the legacy subpackage;
    // activity_pay_success below does the same.
    add("activity_buy_v2", R.layout.activity_buy_v2, (component, view) -> com.lb.recordIdentify.databinding.legacy.ActivityBuyV2Binding.bind(view));
    add("activity_buy_v3", R.layout.activity_buy_v3, (component, view) -> ActivityBuyV3Binding.bind(view));
    add("activity_cashier", R.layout.activity_cashier, ActivityCashierBindingImpl::new);
    add("activity_change_world", R.layout.activity_change_world, ActivityChangeWorldBindingImpl::new);
    add("activity_cut_audio", R.layout.activity_cut_audio, AudioCutBindingImpl::new);
    add("activity_cut_audio_kind_file", R.layout.activity_cut_audio_kind_file, ActivityCutAudioKindFileBindingImpl::new);
    add("activity_cut_player", R.layout.activity_cut_player, CutPlayerBindingImpl::new);
    add("activity_format_conversion", R.layout.activity_format_conversion, ActivityFormatConversionBindingImpl::new);
    add("activity_format_kind_file", R.layout.activity_format_kind_file, ActivityFormatKindFileBindingImpl::new);
    add("activity_guidance", R.layout.activity_guidance, ActivityGuidanceBindingImpl::new);
    add("activity_h5", R.layout.activity_h5, (component, view) -> ActivityH5Binding.bind(view));
    add("activity_helper_centre", R.layout.activity_helper_centre, ActivityHelperCentreBindingImpl::new);
    add("activity_import", R.layout.activity_import, ActivityImportBindingImpl::new);
    add("activity_import_audio", R.layout.activity_import_audio, ImportExternalAudioBindingImpl::new);
    add("activity_import_audio_kind_file", R.layout.activity_import_audio_kind_file, ActivityImportAudioKindFileBindingImpl::new);
    add("activity_import_external_audio", R.layout.activity_import_external_audio, (component, view) -> ActivityImportExternalAudioBinding.bind(view));
    // Tag "layout/activity_launch_0" resolves to this id, and getDataBinder then returns
    // LaunchBinding.bind(view).
    add("activity_launch", R.layout.activity_launch, (component, view) -> LaunchBinding.bind(view));
    add("activity_launch_v2", R.layout.activity_launch_v2, (component, view) -> LaunchV2Binding.bind(view));
    add("activity_login", R.layout.activity_login, ActivityLoginBindingImpl::new);
    add("activity_login_v2", R.layout.activity_login_v2, (component, view) -> LoginV2Binding.bind(view));
    add("activity_main", R.layout.activity_main, ActivityMainBindingImpl::new);
    // activity_more_functions maps to ActivityMoreFunctionsBindingImpl, not to
    // MoreFunctionsBinding, so the latter is built only through its own factories.
    add("activity_more_functions", R.layout.activity_more_functions, ActivityMoreFunctionsBindingImpl::new);
    add("activity_nr", R.layout.activity_nr, ActivityNrBindingImpl::new);
    add("activity_open_vip", R.layout.activity_open_vip, (component, view) -> OpenVipBinding.bind(view));
    add("activity_pay_success", R.layout.activity_pay_success, (component, view) -> com.lb.recordIdentify.databinding.legacy.ActivityPaySuccessBinding.bind(view));
    add("activity_person_h5", R.layout.activity_person_h5, (component, view) -> PersonH5Binding.bind(view));
    add("activity_player_tx_speech_audio", R.layout.activity_player_tx_speech_audio, ActivityPlayerTxSpeechAudioBindingImpl::new);
    add("activity_recorder", R.layout.activity_recorder, RecordActivityBindingImpl::new);
    add("activity_recorder_getv2", R.layout.activity_recorder_getv2, RecorderBindingImpl::new);
    add("activity_select_audio_file", R.layout.activity_select_audio_file, (component, view) -> ActivitySelectAudioFileBinding.bind(view));
    add("activity_select_audio_kind_file", R.layout.activity_select_audio_kind_file, ActivitySelectAudioKindFileBindingImpl::new);
    add("activity_setting", R.layout.activity_setting, ActivitySettingBindingImpl::new);
    add("activity_sound_recorder", R.layout.activity_sound_recorder, ActivitySoundRecorderBindingImpl::new);
    add("activity_sound_recorder_v2", R.layout.activity_sound_recorder_v2, ActivitySoundRecorderV2BindingImpl::new);
    add("activity_splash", R.layout.activity_splash, (component, view) -> ActivitySplashBinding.bind(view));
    add("activity_tx_material", R.layout.activity_tx_material, ActivityTxMaterialBindingImpl::new);
    add("activity_tx_material_detail", R.layout.activity_tx_material_detail, ActivityTxMaterialDetailBindingImpl::new);
    add("activity_tx_to_speech", R.layout.activity_tx_to_speech, ActivityTxToSpeechBindingImpl::new);
    add("activity_video_audio", R.layout.activity_video_audio, VideoAudioBindingImpl::new);
    add("activity_voice_translator", R.layout.activity_voice_translator, ActivityVoiceTranslatorBindingImpl::new);
    add("activity_voice_translator_v2", R.layout.activity_voice_translator_v2, ActivityVoiceTranslatorV2BindingImpl::new);
    add("voice_translator_02", R.layout.voice_translator_02, VoiceTranslatorBindingImpl::new);
    add("tx_to_speech", R.layout.tx_to_speech, TxToSpeechBindingImpl::new);
    add("speech_bg_audio", R.layout.speech_bg_audio, SpeechBgAudioBindingImpl::new);
    add("speech_setting", R.layout.speech_setting, SpeechSettingBindingImpl::new);
    add("audio_join", R.layout.audio_join, AudioJoinBindingImpl::new);
    add("dialog_simple_hint", R.layout.dialog_simple_hint, DialogSimpleHintBindingImpl::new);
    add("dialog_simple_sigle_hint", R.layout.dialog_simple_sigle_hint, DialogSimpleSigleHintBindingImpl::new);
    add("dialog_single_confirm", R.layout.dialog_single_confirm, (component, view) -> SingleConfirmBinding.bind(view));
    add("dialog_speech_bg_audio", R.layout.dialog_speech_bg_audio, DialogSpeechBgAudioBindingImpl::new);
    add("dialog_speech_setting", R.layout.dialog_speech_setting, DialogSpeechSettingBindingImpl::new);
    add("dialog_vip_tip", R.layout.dialog_vip_tip, (component, view) -> DialogVipTipBinding.bind(view));
    add("dialog_voice_trans_open_vip", R.layout.dialog_voice_trans_open_vip, DialogVoiceTransOpenVipBindingImpl::new);
    add("fragment_audio_file", R.layout.fragment_audio_file, FragmentAudioFileBindingImpl::new);
    add("fragment_imprt_audio_file", R.layout.fragment_imprt_audio_file, FragmentImprtAudioFileBindingImpl::new);
    add("fragment_me", R.layout.fragment_me, FragmentMeBindingImpl::new);
    add("fragment_record", R.layout.fragment_record, FragmentRecordBindingImpl::new);
    add("helper_centre", R.layout.helper_centre, (component, view) -> HelperCentreBinding.bind(view));
    add("item_tab_icon_title", R.layout.item_tab_icon_title, ImportTabItemBindingImpl::new);
    add("layout_activity_tool_bar", R.layout.layout_activity_tool_bar, LayoutActivityToolBarBindingImpl::new);
    add("layout_more", R.layout.layout_more, (component, view) -> FileMoreBinding.bind(view));
    // This entry is what LayoutOldBarBinding.inflate and bind reach through ViewDataBinding, and
    // why their cast to LayoutOldBarBinding holds.
    add("layout_old_bar", R.layout.layout_old_bar, LayoutOldBarBindingImpl::new);
    add("layout_share", R.layout.layout_share, (component, view) -> ShareForMeBinding.bind(view));
    add("pay_confirm", R.layout.pay_confirm, (component, view) -> PayConfirmBinding.bind(view));
    add("share_amr_or_app", R.layout.share_amr_or_app, (component, view) -> ShareAPPBinding.bind(view));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get gives null for an unregistered id, which becomes the null result below.
    Factory factory = BINDINGS.get(layoutId);
    // The factory runs on every call, so each call builds a new binding object.
    return factory == null ? null : factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not handled: every array lookup gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits before the map lookup; an unknown tag falls through to 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are named here, so every id yields null.
    return null;
  }
}
