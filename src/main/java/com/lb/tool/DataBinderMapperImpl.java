/*
 * Maps Android layout resource ids and view tags to the binding classes of this module's layouts.
 * getDataBinder turns a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout, and only then builds the matching binding. getLayoutId runs the reverse path
 * through InnerLayoutIdLookup, from a tag string back to the resource id, while
 * convertBrIdToString resolves binding variable ids through InnerBrLookup and collectDependencies
 * lists the mappers of three other libraries. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.lb.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.tool.databinding.ActAsrFileBindingImpl;
import com.lb.tool.databinding.ActAudioCropNowBindingImpl;
import com.lb.tool.databinding.ActAudioCutBindingImpl;
import com.lb.tool.databinding.ActAudioImpBindingImpl;
import com.lb.tool.databinding.ActAudioKindBindingImpl;
import com.lb.tool.databinding.ActAudioMergeBindingImpl;
import com.lb.tool.databinding.ActCutPlayerBindingImpl;
import com.lb.tool.databinding.ActFormatConvetsionBindingImpl;
import com.lb.tool.databinding.ActPlayerTxSpeechAudioBindingImpl;
import com.lb.tool.databinding.ActRecorderBindingImpl;
import com.lb.tool.databinding.ActTextToSpeechBindingImpl;
import com.lb.tool.databinding.ActTxMaterialBindingImpl;
import com.lb.tool.databinding.ActTxMaterialDetailBindingImpl;
import com.lb.tool.databinding.ActivityAudioCroppingBindingImpl;
import com.lb.tool.databinding.ActivityPhoneticTranslationBindingImpl;
import com.lb.tool.databinding.ActivityRecorderToText2BindingImpl;
import com.lb.tool.databinding.ActivityRecorderToTextBindingImpl;
import com.lb.tool.databinding.ActivitySelectAudioFileBindingImpl;
import com.lb.tool.databinding.DialogConvertToFormatBindingImpl;
import com.lb.tool.databinding.DialogSpeechBgAudioBindingImpl;
import com.lb.tool.databinding.FragImpAudioFileBindingImpl;
import com.lb.tool.databinding.FragMaterialBindingImpl;
import com.lb.tool.databinding.FragToolBindingImpl;
import com.lb.tool.databinding.FragmentMaterialBindingImpl;
import com.lb.tool.databinding.ItemAudioCutAdapterBindingImpl;
import com.lb.tool.databinding.ItemAudioFileImportBindingImpl;
import com.lb.tool.databinding.ItemAudioFormatAdapterBindingImpl;
import com.lb.tool.databinding.ItemAudioMergeBindingImpl;
import com.lb.tool.databinding.ItemCutDialogBindingImpl;
import com.lb.tool.databinding.ItemProgressDialogBindingImpl;
import com.lb.tool.databinding.ItemSimpleDialogBindingImpl;
import com.lb.tool.databinding.ItemTabFindFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper; every lookup first passes through the internal ids below, so a layout
 * missing from INTERNAL_LAYOUT_ID_LOOKUP yields null from getDataBinder rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 32 and none is 0, because getDataBinder treats 0 as the not-found
   * value of SparseIntArray.get; each id must stay unique, since it selects exactly one switch
   * case.
   */
  private static final int LAYOUT_ACTASRFILE = 1;

  private static final int LAYOUT_ACTAUDIOCROPNOW = 2;

  private static final int LAYOUT_ACTAUDIOCUT = 3;

  private static final int LAYOUT_ACTAUDIOIMP = 4;

  private static final int LAYOUT_ACTAUDIOKIND = 5;

  private static final int LAYOUT_ACTAUDIOMERGE = 6;

  private static final int LAYOUT_ACTCUTPLAYER = 7;

  private static final int LAYOUT_ACTFORMATCONVETSION = 8;

  /**
   * Values follow the alphabetical order of the layout file names, not the order of these
   * declarations, so 14 to 18 appear before 9 to 13; only uniqueness matters to the switch.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCROPPING = 14;

  private static final int LAYOUT_ACTIVITYPHONETICTRANSLATION = 15;

  private static final int LAYOUT_ACTIVITYRECORDERTOTEXT = 16;

  private static final int LAYOUT_ACTIVITYRECORDERTOTEXT2 = 17;

  private static final int LAYOUT_ACTIVITYSELECTAUDIOFILE = 18;

  /**
   * Numbered 9 because act_player_tx_speech_audio sorts right after act_format_convetsion by
   * layout name.
   */
  private static final int LAYOUT_ACTPLAYERTXSPEECHAUDIO = 9;

  private static final int LAYOUT_ACTRECORDER = 10;

  private static final int LAYOUT_ACTTEXTTOSPEECH = 11;

  private static final int LAYOUT_ACTTXMATERIAL = 12;

  private static final int LAYOUT_ACTTXMATERIALDETAIL = 13;

  private static final int LAYOUT_DIALOGCONVERTTOFORMAT = 19;

  private static final int LAYOUT_DIALOGSPEECHBGAUDIO = 20;

  private static final int LAYOUT_FRAGIMPAUDIOFILE = 21;

  private static final int LAYOUT_FRAGMATERIAL = 22;

  /**
   * Numbered 24 though declared before FRAGTOOL's 23, for the same ordering reason: frag_tool
   * sorts before fragment_material by layout name.
   */
  private static final int LAYOUT_FRAGMENTMATERIAL = 24;

  private static final int LAYOUT_FRAGTOOL = 23;

  private static final int LAYOUT_ITEMAUDIOCUTADAPTER = 25;

  private static final int LAYOUT_ITEMAUDIOFILEIMPORT = 26;

  private static final int LAYOUT_ITEMAUDIOFORMATADAPTER = 27;

  private static final int LAYOUT_ITEMAUDIOMERGE = 28;

  private static final int LAYOUT_ITEMCUTDIALOG = 29;

  private static final int LAYOUT_ITEMPROGRESSDIALOG = 30;

  private static final int LAYOUT_ITEMSIMPLEDIALOG = 31;

  private static final int LAYOUT_ITEMTABFINDFILE = 32;

  /**
   * Translates R.layout resource ids into the internal ids 1 to 32 so the switch in getDataBinder
   * can use the small constants above; the capacity of 32 matches the 32 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout put here also needs a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; a layout put here without a case would fall through the switch and make
    // getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_asr_file, LAYOUT_ACTASRFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_crop_now, LAYOUT_ACTAUDIOCROPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_cut, LAYOUT_ACTAUDIOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_imp, LAYOUT_ACTAUDIOIMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_kind, LAYOUT_ACTAUDIOKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_merge, LAYOUT_ACTAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cut_player, LAYOUT_ACTCUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_format_convetsion, LAYOUT_ACTFORMATCONVETSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_player_tx_speech_audio, LAYOUT_ACTPLAYERTXSPEECHAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recorder, LAYOUT_ACTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_text_to_speech, LAYOUT_ACTTEXTTOSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tx_material, LAYOUT_ACTTXMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tx_material_detail, LAYOUT_ACTTXMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_cropping, LAYOUT_ACTIVITYAUDIOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonetic_translation, LAYOUT_ACTIVITYPHONETICTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder_to_text, LAYOUT_ACTIVITYRECORDERTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder_to_text2, LAYOUT_ACTIVITYRECORDERTOTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio_file, LAYOUT_ACTIVITYSELECTAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_to_format, LAYOUT_DIALOGCONVERTTOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speech_bg_audio, LAYOUT_DIALOGSPEECHBGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_imp_audio_file, LAYOUT_FRAGIMPAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_material, LAYOUT_FRAGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tool, LAYOUT_FRAGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_cut_adapter, LAYOUT_ITEMAUDIOCUTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_file_import, LAYOUT_ITEMAUDIOFILEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_format_adapter, LAYOUT_ITEMAUDIOFORMATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_merge, LAYOUT_ITEMAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_dialog, LAYOUT_ITEMCUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_dialog, LAYOUT_ITEMPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_dialog, LAYOUT_ITEMSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_find_file, LAYOUT_ITEMTABFINDFILE);
  }

  /**
   * Builds the binding for a single root view; for example R.layout.act_recorder maps to 10, the
   * tag must then equal "layout/act_recorder_0", and a new ActRecorderBindingImpl is returned for
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not listed above comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and reach the final return null.
    if(localizedLayoutId > 0) {
      // The tag tells which layout variant the view was inflated from, so the binding class cannot
      // be chosen without it.
      final Object tag = view.getTag();
      // An untagged view of a known layout is treated as an error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name followed by _0, and throws
      // IllegalArgumentException naming the layout and the received tag for anything else,
      // including a tag that is not a String.
      switch(localizedLayoutId) {
        // The expected tag contains the layout file name, so renaming a layout means changing this
        // string, the R.layout key above and the InnerLayoutIdLookup entry together.
        case  LAYOUT_ACTASRFILE: {
          if ("layout/act_asr_file_0".equals(tag)) {
            return new ActAsrFileBindingImpl(component, view);
          }
          // Reached when the tag belongs to another layout or variant; the binding constructor is
          // never called then.
          throw new IllegalArgumentException("The tag for act_asr_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOCROPNOW: {
          if ("layout/act_audio_crop_now_0".equals(tag)) {
            return new ActAudioCropNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_crop_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOCUT: {
          if ("layout/act_audio_cut_0".equals(tag)) {
            return new ActAudioCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOIMP: {
          if ("layout/act_audio_imp_0".equals(tag)) {
            return new ActAudioImpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_imp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOKIND: {
          if ("layout/act_audio_kind_0".equals(tag)) {
            return new ActAudioKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIOMERGE: {
          if ("layout/act_audio_merge_0".equals(tag)) {
            return new ActAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUTPLAYER: {
          if ("layout/act_cut_player_0".equals(tag)) {
            return new ActCutPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cut_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORMATCONVETSION: {
          if ("layout/act_format_convetsion_0".equals(tag)) {
            return new ActFormatConvetsionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_format_convetsion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYERTXSPEECHAUDIO: {
          if ("layout/act_player_tx_speech_audio_0".equals(tag)) {
            return new ActPlayerTxSpeechAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_player_tx_speech_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECORDER: {
          if ("layout/act_recorder_0".equals(tag)) {
            return new ActRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEXTTOSPEECH: {
          if ("layout/act_text_to_speech_0".equals(tag)) {
            return new ActTextToSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_text_to_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTXMATERIAL: {
          if ("layout/act_tx_material_0".equals(tag)) {
            return new ActTxMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tx_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTXMATERIALDETAIL: {
          if ("layout/act_tx_material_detail_0".equals(tag)) {
            return new ActTxMaterialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tx_material_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCROPPING: {
          if ("layout/activity_audio_cropping_0".equals(tag)) {
            return new ActivityAudioCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONETICTRANSLATION: {
          if ("layout/activity_phonetic_translation_0".equals(tag)) {
            return new ActivityPhoneticTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phonetic_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDERTOTEXT: {
          if ("layout/activity_recorder_to_text_0".equals(tag)) {
            return new ActivityRecorderToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDERTOTEXT2: {
          if ("layout/activity_recorder_to_text2_0".equals(tag)) {
            return new ActivityRecorderToText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder_to_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAUDIOFILE: {
          if ("layout/activity_select_audio_file_0".equals(tag)) {
            return new ActivitySelectAudioFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_audio_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTTOFORMAT: {
          if ("layout/dialog_convert_to_format_0".equals(tag)) {
            return new DialogConvertToFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_to_format is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEECHBGAUDIO: {
          if ("layout/dialog_speech_bg_audio_0".equals(tag)) {
            return new DialogSpeechBgAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speech_bg_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMPAUDIOFILE: {
          if ("layout/frag_imp_audio_file_0".equals(tag)) {
            return new FragImpAudioFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_imp_audio_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMATERIAL: {
          if ("layout/frag_material_0".equals(tag)) {
            return new FragMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTOOL: {
          if ("layout/frag_tool_0".equals(tag)) {
            return new FragToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCUTADAPTER: {
          if ("layout/item_audio_cut_adapter_0".equals(tag)) {
            return new ItemAudioCutAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_cut_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFILEIMPORT: {
          if ("layout/item_audio_file_import_0".equals(tag)) {
            return new ItemAudioFileImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_file_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFORMATADAPTER: {
          if ("layout/item_audio_format_adapter_0".equals(tag)) {
            return new ItemAudioFormatAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_format_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMERGE: {
          if ("layout/item_audio_merge_0".equals(tag)) {
            return new ItemAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUTDIALOG: {
          if ("layout/item_cut_dialog_0".equals(tag)) {
            return new ItemCutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cut_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSDIALOG: {
          if ("layout/item_progress_dialog_0".equals(tag)) {
            return new ItemProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEDIALOG: {
          if ("layout/item_simple_dialog_0".equals(tag)) {
            return new ItemSimpleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_dialog is invalid. Received: " + tag);
        }
        // Last case, internal id 32; adding a layout means a new constant above 32, a lookup
        // entry, a case here and an InnerLayoutIdLookup tag.
        case  LAYOUT_ITEMTABFINDFILE: {
          if ("layout/item_tab_find_file_0".equals(tag)) {
            return new ItemTabFindFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_find_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every one of the 32
    // cases either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, which reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; an untagged first view of a known layout throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a case, so a tagged first view of any known layout falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example "layout/act_recorder_0" gives
   * R.layout.act_recorder, while null, an unknown tag or a tag with another variant suffix gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup so a null tag returns 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initializer on first use, so the 32-entry
    // map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, returning "_all" to match BR._all; SparseArray.get returns null for any
   * other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each of three mappers: the base
   * adapters mapper from androidx.databinding and those of com.chad.library and com.mp.common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the binding variable table is built on first access from convertBrIdToString
   * rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry; its key 0 and name mirror BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; its keys must be exactly the strings
   * the switch in getDataBinder accepts, or a tag resolved here would later be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings of the form layout/<name>_0; values are the R.layout ids, the same
     * ones keyed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Entries follow the same alphabetical order as the internal ids, so the nth entry here
      // belongs to internal id n.
      sKeys.put("layout/act_asr_file_0", com.lb.tool.R.layout.act_asr_file);
      sKeys.put("layout/act_audio_crop_now_0", com.lb.tool.R.layout.act_audio_crop_now);
      sKeys.put("layout/act_audio_cut_0", com.lb.tool.R.layout.act_audio_cut);
      sKeys.put("layout/act_audio_imp_0", com.lb.tool.R.layout.act_audio_imp);
      sKeys.put("layout/act_audio_kind_0", com.lb.tool.R.layout.act_audio_kind);
      sKeys.put("layout/act_audio_merge_0", com.lb.tool.R.layout.act_audio_merge);
      sKeys.put("layout/act_cut_player_0", com.lb.tool.R.layout.act_cut_player);
      sKeys.put("layout/act_format_convetsion_0", com.lb.tool.R.layout.act_format_convetsion);
      sKeys.put("layout/act_player_tx_speech_audio_0", com.lb.tool.R.layout.act_player_tx_speech_audio);
      sKeys.put("layout/act_recorder_0", com.lb.tool.R.layout.act_recorder);
      sKeys.put("layout/act_text_to_speech_0", com.lb.tool.R.layout.act_text_to_speech);
      sKeys.put("layout/act_tx_material_0", com.lb.tool.R.layout.act_tx_material);
      sKeys.put("layout/act_tx_material_detail_0", com.lb.tool.R.layout.act_tx_material_detail);
      sKeys.put("layout/activity_audio_cropping_0", com.lb.tool.R.layout.activity_audio_cropping);
      sKeys.put("layout/activity_phonetic_translation_0", com.lb.tool.R.layout.activity_phonetic_translation);
      sKeys.put("layout/activity_recorder_to_text_0", com.lb.tool.R.layout.activity_recorder_to_text);
      sKeys.put("layout/activity_recorder_to_text2_0", com.lb.tool.R.layout.activity_recorder_to_text2);
      sKeys.put("layout/activity_select_audio_file_0", com.lb.tool.R.layout.activity_select_audio_file);
      sKeys.put("layout/dialog_convert_to_format_0", com.lb.tool.R.layout.dialog_convert_to_format);
      sKeys.put("layout/dialog_speech_bg_audio_0", com.lb.tool.R.layout.dialog_speech_bg_audio);
      sKeys.put("layout/frag_imp_audio_file_0", com.lb.tool.R.layout.frag_imp_audio_file);
      sKeys.put("layout/frag_material_0", com.lb.tool.R.layout.frag_material);
      sKeys.put("layout/frag_tool_0", com.lb.tool.R.layout.frag_tool);
      sKeys.put("layout/fragment_material_0", com.lb.tool.R.layout.fragment_material);
      sKeys.put("layout/item_audio_cut_adapter_0", com.lb.tool.R.layout.item_audio_cut_adapter);
      sKeys.put("layout/item_audio_file_import_0", com.lb.tool.R.layout.item_audio_file_import);
      sKeys.put("layout/item_audio_format_adapter_0", com.lb.tool.R.layout.item_audio_format_adapter);
      sKeys.put("layout/item_audio_merge_0", com.lb.tool.R.layout.item_audio_merge);
      sKeys.put("layout/item_cut_dialog_0", com.lb.tool.R.layout.item_cut_dialog);
      sKeys.put("layout/item_progress_dialog_0", com.lb.tool.R.layout.item_progress_dialog);
      sKeys.put("layout/item_simple_dialog_0", com.lb.tool.R.layout.item_simple_dialog);
      // Last entry; the map holds 32 tags, one for each internal layout id.
      sKeys.put("layout/item_tab_find_file_0", com.lb.tool.R.layout.item_tab_find_file);
    }
  }
}
