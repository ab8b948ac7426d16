/*
 * Builds fixed option lists for pickers and menus: languages, sort orders, voices, playback
 * speeds, export choices, shortcuts and alphabet index letters. Each call creates a new ArrayList,
 * so a caller can modify its result without affecting later calls. Items pair a display label with
 * an int id or a language code. Both language lists interleave TITLE header rows with COMMON rows
 * so an adapter can render letter sections. Only getExportTypeList and getLanguageList(String)
 * change their output based on their arguments.
 */
package com.lb.recordIdentify.common;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.adapter.LanguageListAdapter;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.bean.ShortcutData;
import com.lb.recordIdentify.bean.common.AudioSpeed;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.bean.common.ExportTypeBean;
import com.lb.recordIdentify.bean.common.RecogLanguageBean;
import com.lb.recordIdentify.bean.dialog.LanguageBean;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;

import java.util.ArrayList;
import java.util.List;

public class AppDataCommon {


    /**
     * Returns the same two entries as getSpeakList; 1537 and 17372 are also the ids
     * getRecogLanguageList gives to 普通话 and 英语.
     */
    public static List<CommonDataBean> getTranferLanguagesList(int type){
        List<CommonDataBean> list=new ArrayList<>();
        list.add(new CommonDataBean("中文", 1537));
        list.add(new CommonDataBean("英文", 17372));

        return list;
    }
    /**
     * Ids 1 to 6 come in pairs per field, with odd ids ascending and even ids descending, so id 4
     * is duration descending and id 5 is size ascending.
     */
    public static List<CommonDataBean> getSortFileTypeList(){
        List<CommonDataBean> list=new ArrayList<>();
        list.add(new CommonDataBean("创建时间升序", 1));
        list.add(new CommonDataBean("创建时间降序", 2));
        list.add(new CommonDataBean("录音时长升序", 3));
        list.add(new CommonDataBean("录音时长降序", 4));
        list.add(new CommonDataBean("文件大小升序", 5));
        list.add(new CommonDataBean("文件大小降序", 6));

        return list;
    }


    public static List<CommonDataBean> getSpeakList(){
        List<CommonDataBean> list=new ArrayList<>();
        list.add(new CommonDataBean("中文", 1537));
        list.add(new CommonDataBean("英文", 17372));

        return list;
    }
    /**
     * Maps four voice codes to labels: 0 and 1 are plain female and male, 111 and 106 are
     * emotional female and male. Any other code, for example 2, matches no branch and returns an
     * empty string, never null.
     */
    public static String getSpeaker(int speakerCode){
        String res="";
        if(speakerCode==0){
            res="普通女声";
        }else if(speakerCode==1){
            res="普通男声";
        }else if(speakerCode==111){
            res="情感女声";
        }else if(speakerCode==106){
            res="情感男声";
        }

        return res;
    }
    /**
     * AudioSpeed items are accepted into a List<CommonDataBean>, so AudioSpeed is a subtype of
     * CommonDataBean. The float multipliers run from 0.5 to 2.0, with normal speed 1.0 second in
     * the list.
     */
    public static List<CommonDataBean> getAudioSpeedList(){
        List<CommonDataBean> list=new ArrayList<>();
        list.add(new AudioSpeed("0.5X", 0.5f));
        list.add(new AudioSpeed("1X", 1.0f));
        list.add(new AudioSpeed("1.5X", 1.5f));
        list.add(new AudioSpeed("2X", 2f));

        return list;
    }


    /**
     * Uses the same ids as getSpeakList for 普通话 and 英语 and adds 粤语 (1637) and 四川话 (1837), all as
     * RecogLanguageBean items.
     */
    public static List<CommonDataBean> getRecogLanguageList(){
        List<CommonDataBean> list=new ArrayList<>();
        list.add(new RecogLanguageBean("普通话", 1537));
        list.add(new RecogLanguageBean("英语", 17372));
        list.add(new RecogLanguageBean("粤语", 1637));
        list.add(new RecogLanguageBean("四川话", 1837));

        return list;
    }

    /**
     * Builds export choices from two flags. Id 2 (recognized text) is always present, hasAudio
     * puts id 1 before it, and hasTranslation appends ids 3 and 4. Example: hasAudio=false with
     * hasTranslation=true yields ids 2, 3, 4, and both false yields only 2, so the list is never
     * empty.
     */
    public static List<CommonDataBean> getExportTypeList(boolean hasAudio,boolean hasTranslation){
        List<CommonDataBean> list=new ArrayList<>();
        if(hasAudio){
            list.add(new ExportTypeBean("导出音频", 1));
        }
        list.add(new ExportTypeBean("导出识别文字", 2));
        if(hasTranslation){
            list.add(new ExportTypeBean("导出翻译文字", 3));
            list.add(new ExportTypeBean("导出识别和翻译文字", 4));
        }
        return list;
    }

    /**
     * Alphabetical sections, each a TITLE row for the letter followed by COMMON rows that carry a
     * flag drawable, a label, a short language code and a per-language key string. Section Y holds
     * three rows (英语, 粤语, 越南语), and 粤语 and 中文 both use banner_chinese.
     */
    public static List<LanguageBeanV2> getLanguageList(){
        List<LanguageBeanV2> list=new ArrayList<>();
        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"A"));
        list.add(new LanguageBeanV2(R.drawable.country_alb,"阿拉伯语",LanguageListAdapter.COMMON,"ar","YOUR_APPKEY_AR"));

        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"E"));
        list.add(new LanguageBeanV2(R.drawable.country_ey,"俄语",LanguageListAdapter.COMMON,"ru","YOUR_APPKEY_RU"));


        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"F"));
        list.add(new LanguageBeanV2(R.drawable.country_fy,"法语",LanguageListAdapter.COMMON,"fr","YOUR_APPKEY_FR"));

        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"H"));
        list.add(new LanguageBeanV2(R.drawable.country_hy,"韩语",LanguageListAdapter.COMMON,"ko","YOUR_APPKEY_KO"));


        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"R"));
        list.add(new LanguageBeanV2(R.drawable.country_ry,"日语",LanguageListAdapter.COMMON,"ja","YOUR_APPKEY_JA"));

        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"X"));
        list.add(new LanguageBeanV2(R.drawable.country_xibanya,"西班牙语",LanguageListAdapter.COMMON,"es","YOUR_APPKEY_ES"));


        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"Y"));
        list.add(new LanguageBeanV2(R.drawable.country_yingyu,"英语",LanguageListAdapter.COMMON,"en","YOUR_APPKEY_EN"));

        // No TITLE row comes before this entry, so it falls under the Y header above it.
        list.add(new LanguageBeanV2(R.drawable.banner_chinese,"粤语",LanguageListAdapter.COMMON,"yue","YOUR_APPKEY_YUE"));

        list.add(new LanguageBeanV2(R.drawable.country_yuelanyu,"越南语",LanguageListAdapter.COMMON,"vi","YOUR_APPKEY_VI"));


        list.add(new LanguageBeanV2(LanguageListAdapter.TITLE,"Z"));
        list.add(new LanguageBeanV2(R.drawable.banner_chinese,"中文",LanguageListAdapter.COMMON,"zh","YOUR_APPKEY_ZH"));

        return list;
    }

    /**
     * Four shortcuts numbered 1 to 4; each carries an id string, a label, an icon and one of the
     * AppConstants SHORT_CUT_* strings naming the target feature.
     */
    public static List<ShortcutData> getShortcutList(){
        List<ShortcutData> shortcutDatas=new ArrayList<>();
        shortcutDatas.add(new ShortcutData("lyzwz","录音转写",R.drawable.shortcut_lyzwz_cp,1,AppConstants.SHORT_CUT_ASR));
        shortcutDatas.add(new ShortcutData("lyj","录音机",R.drawable.shortcut_lyj_cp,2,AppConstants.SHORT_CUT_RECORD));
        shortcutDatas.add(new ShortcutData("wzzyy","文字转语音",R.drawable.shortcut_wzzyy_cp,3,AppConstants.SHORT_CUT_TTS));
        shortcutDatas.add(new ShortcutData("wbdr","导入音频",R.drawable.shortcut_wbdr_cp,4,AppConstants.SHORT_CUT_IMPORT));
        return shortcutDatas;
    }




    /**
     * Returns ApiUrl.OPEN_VIP_URL unchanged.
     */
    public static String getOpenVipUrl(){
        return ApiUrl.OPEN_VIP_URL;
    }

    /**
     * Multi-paragraph description of the app's features and use scenarios, with paragraphs
     * separated by blank lines ("\n\n").
     */
    public static String shiliTx="录音文字提取是一款支持实时录音转换文字和在线翻译功能的实用性软件，支持一边录音一边转写成文字，或上传录音文件进行文字转换，准确迅速，操作简单！软件不但具备专业录音机功能，音质流畅清晰，还是一款语音翻译软件，实现中英自动翻译！软件强大全面的技术，满足日常生活工作中语音转换文字、文字提取、语记听写、语音备忘录、通话录音、在线翻译等各种需求！\n" +
            "\n" +
            "适用场景：\n" +
            "\n" +
            "商务办公\n" +
            "\n" +
            "会议记录、采访记录、外籍访谈、商务谈判，即刻录音，实时翻译，轻松记录会议纪要。\n" +
            "\n" +
            "学习深造\n" +
            "\n" +
            "高管培训记录、课堂笔记录音，提高效率，记录每个重点知识，通过录音和识别文档填补课上遗漏知识。\n" +
            "\n" +
            "出境旅游\n" +
            "\n" +
            "跨境旅游语言不通，实时对话场景，边说边译，自带语音播放，还有长录音识别，出门放心！";

    /**
     * Fifteen index letters in alphabetical order. Every TITLE letter used by both getLanguageList
     * methods appears here, while J, L and P have no section in either list.
     */
    public static List<String> getZMData(){
       List<String> list=new ArrayList<>();
       list.add("A");
       list.add("B");
       list.add("D");
       list.add("E");
       list.add("F");
       list.add("H");
       list.add("J");
       list.add("L");
       list.add("P");
       list.add("R");
       list.add("S");
       list.add("T");
       list.add("X");
       list.add("Y");
       list.add("Z");
     return list;
    }

    /**
     * Variant that uses different codes for several languages (for example ara, fra, kor, jp) and
     * has no per-language key string. Its B, D and S headers have no rows under them.
     */
    public static List<LanguageBean> getLanguageList(String languageKey){
        List<LanguageBean> list=new ArrayList<>();
        list.add(new LanguageBean(LanguageListAdapter.TITLE,"A"));
        list.add(new LanguageBean(R.drawable.country_alb,"阿拉伯语",LanguageListAdapter.COMMON,"ara"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"B"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"D"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"E"));
        list.add(new LanguageBean(R.drawable.country_ey,"俄语",LanguageListAdapter.COMMON,"ru"));


        list.add(new LanguageBean(LanguageListAdapter.TITLE,"F"));
        list.add(new LanguageBean(R.drawable.country_fy,"法语",LanguageListAdapter.COMMON,"fra"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"H"));
        list.add(new LanguageBean(R.drawable.country_hy,"韩语",LanguageListAdapter.COMMON,"kor"));

        // This second row under H reuses the Korean flag drawable country_hy.
        list.add(new LanguageBean(R.drawable.country_hy,"哈萨克语",LanguageListAdapter.COMMON,"hsk"));


        list.add(new LanguageBean(LanguageListAdapter.TITLE,"R"));
        list.add(new LanguageBean(R.drawable.country_ry,"日语",LanguageListAdapter.COMMON,"jp"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"S"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"T"));
        list.add(new LanguageBean(R.drawable.country_taiyu,"泰语",LanguageListAdapter.COMMON,"th"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"X"));
        list.add(new LanguageBean(R.drawable.country_xibanya,"西班牙语",LanguageListAdapter.COMMON,"spa"));

        list.add(new LanguageBean(LanguageListAdapter.TITLE,"Y"));
        // The three checks below share one condition. With the English recognizer key, 英语 is left
        // out and 粤语 plus a Z section with 中文 are added. With any other key, 英语 stays and neither
        // 粤语 nor the Z section appears. Example: the English key gives Y rows 粤语 and 越南语, then Z
        // with 中文.
        if(!AliRecognizerLanguage.ENGLISH.getKey().equals(languageKey)){
            list.add(new LanguageBean(R.drawable.country_yingyu,"英语",LanguageListAdapter.COMMON,"en"));
        }
        if(AliRecognizerLanguage.ENGLISH.getKey().equals(languageKey)){
            list.add(new LanguageBean(R.drawable.banner_chinese,"粤语",LanguageListAdapter.COMMON,"yue"));

        }
        // Added unconditionally, so section Y always has at least this row.
        list.add(new LanguageBean(R.drawable.country_yuelanyu,"越南语",LanguageListAdapter.COMMON,"vie"));


        if(AliRecognizerLanguage.ENGLISH.getKey().equals(languageKey)){

            list.add(new LanguageBean(LanguageListAdapter.TITLE,"Z"));
            list.add(new LanguageBean(R.drawable.banner_chinese,"中文",LanguageListAdapter.COMMON,"zh"));
        }

        return list;
    }
}
