/*
 * Holds per-type speech-service account configurations received from the server, and on request
 * copies one of them into the static credential fields of RecogConstants and the per-language app
 * keys of AliRecognizerLanguage. UserNetHelper.updateAliceConfig fills the map through
 * setALiConfigMap. resetAliAppKeyAndAccessConfig must run afterwards for a chosen type, or the
 * globals keep whatever they held before. Stored credential strings are masked and pass through
 * getKeyStr before they are applied. All state here is static and shared by every caller.
 */
package com.lb.recordIdentify.api;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.common.RecogConstants;
import com.lb.recordIdentify.aliRecord.config.AliFunAppKey;
import com.lb.recordIdentify.aliRecord.config.AliFunConfig;

import com.lb.recordIdentify.util.LogUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliAccountConfig {
    /**
     * Keyed by the type number each AliFunConfig reports, so a later config with the same type
     * replaces the earlier one; empty until the server reply arrives.
     */
    public static Map<Integer,AliFunConfig> ALiConfig = new HashMap<>();

    /**
     * For the input "abcXYZ123456", substring(3, 6) keeps "XYZ" and the result is "ZYX". Input
     * shorter than nine characters makes substring throw StringIndexOutOfBoundsException, and null
     * throws NullPointerException.
     */
    public static String getKeyStr(String str){//去掉前三位和后六位，再反转字符串
        str = str.substring(3,str.length()-6);
        String reverse=new StringBuffer(str).reverse().toString();
        return reverse;
    }
    /**
     * An unknown type changes nothing. Otherwise the key id is set, then the secret, then each app
     * key. A null or empty voice_page list leaves every language key as it was, so keys applied
     * for an earlier type stay in place.
     */
    public static void resetAliAppKeyAndAccessConfig(Integer type){

        AliFunConfig aliConfig = ALiConfig.get(type);
        if(aliConfig!=null){
            setAliAccessKeyId(getKeyStr(aliConfig.getAli_access_key_id()));
            setAliAccessKeySecret(getKeyStr(aliConfig.getAli_access_key_secret()));
            List<AliFunAppKey> appKeys = aliConfig.getVoice_page();
            if(appKeys!=null&&!appKeys.isEmpty()){
                for (AliFunAppKey key: appKeys
                ) {
                    setAliAppKey(key.getName(),key.getKey());
                }
            }
        }
    }

    public static void setALiConfigMap( Integer type,AliFunConfig configMap) {
        ALiConfig.put(type,configMap);
    }

    public static void setAliAccessKeyId(String accessKeyId) {
        RecogConstants.ALI_ACCESS_KEY_ID = accessKeyId;
    }

    public static void setAliAccessKeySecret(String accessKeySecret) {
        RecogConstants.ALI_ACCESS_KEY_SECRET = accessKeySecret;
    }

    /**
     * Each if is checked independently against a language's display name, so every language whose
     * name equals UISHowName receives the key. A name that matches none is ignored without error.
     * A null UISHowName matches nothing, because equals is called on the language's name.
     */
    public static void setAliAppKey(String UISHowName, String appKey) {
        if(AliRecognizerLanguage.PUTONGHUA.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.PUTONGHUA.setKey(appKey);
        }
        if(AliRecognizerLanguage.ENGLISH.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.ENGLISH.setKey(appKey);
        }
        if(AliRecognizerLanguage.YUEYU.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.YUEYU.setKey(appKey);
        }
        if(AliRecognizerLanguage.SICHAUNHUA.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SICHAUNHUA.setKey(appKey);
        }
        if(AliRecognizerLanguage.EDUCATION_PUTONGHUA.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.EDUCATION_PUTONGHUA.setKey(appKey);
        }
        if(AliRecognizerLanguage.MEDICAL.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.MEDICAL.setKey(appKey);
        }
        if(AliRecognizerLanguage.EDUCATION_ENGLISH.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.EDUCATION_ENGLISH.setKey(appKey);
            // Only the education-English branch logs the key it applies.
            LogUtil2.log("教育匹配的英语"+appKey);
        }
        if(AliRecognizerLanguage.MEETING.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.MEETING.setKey(appKey);
        }
        if(AliRecognizerLanguage.NEWSMEDIAL.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.NEWSMEDIAL.setKey(appKey);
        }
        if(AliRecognizerLanguage.ASUMEMENT.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.ASUMEMENT.setKey(appKey);
        }
        if(AliRecognizerLanguage.DONGBEI.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.DONGBEI.setKey(appKey);
        }
        if(AliRecognizerLanguage.SHANXIH.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SHANXIH.setKey(appKey);
        }

        if(AliRecognizerLanguage.SHANXI.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SHANXI.setKey(appKey);
        }

        if(AliRecognizerLanguage.HUBEI.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.HUBEI.setKey(appKey);
        }
        if(AliRecognizerLanguage.GUIZHOU.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.GUIZHOU.setKey(appKey);
        }
        if(AliRecognizerLanguage.GANSU.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.GANSU.setKey(appKey);
        }
        if(AliRecognizerLanguage.TIANJING.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.TIANJING.setKey(appKey);
        }
        if(AliRecognizerLanguage.SHANDONG.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SHANDONG.setKey(appKey);
        }
        if(AliRecognizerLanguage.SUZHOU.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SUZHOU.setKey(appKey);
        }
        if(AliRecognizerLanguage.ZHEJIANG.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.ZHEJIANG.setKey(appKey);
        }
        if(AliRecognizerLanguage.SHANGHAI.getUIShowName().equals(UISHowName)){
            AliRecognizerLanguage.SHANGHAI.setKey(appKey);
        }



    }
}
