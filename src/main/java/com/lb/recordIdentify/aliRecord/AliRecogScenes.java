/*
 * Groups every AliRecognizerLanguage value into scenes by its kind string, each scene holding the
 * languages of that kind. getRecogEntitys builds the groups in one pass over the enum values, then
 * wraps each group in a new AliRecogScenes.
 */
package com.lb.recordIdentify.aliRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**场景化识别
 * 维护场景
 *
 */
public class AliRecogScenes {


    /**
     * The kind string shared by every language in this scene's list.
     */
    public String scenes;
    public List<AliRecognizerLanguage> languages;


    public static List<AliRecogScenes> getRecogEntitys(){
        List<AliRecognizerLanguage> languagesList = Arrays.asList(AliRecognizerLanguage.values());
         // LinkedHashMap keeps the scenes in the order in which each kind first appears, and each
         // list keeps enum declaration order. For example, values A (kind x), B (kind y) and C
         // (kind x) give the scenes x:[A, C] and y:[B].
         Map<String,List<AliRecognizerLanguage>> languagesMap = new LinkedHashMap<>();
         for(AliRecognizerLanguage entity:languagesList){
             List<AliRecognizerLanguage> languages = languagesMap.get(entity.getKind());
             languages = languages==null?new ArrayList<>():languages;
             languages.add(entity);
             languagesMap.put(entity.getKind(),languages);
         }
         List<AliRecogScenes> aliRecogEntities = new ArrayList<>();
         for( Map.Entry<String,List<AliRecognizerLanguage>> entry:languagesMap.entrySet()){
             AliRecogScenes aliRecogEntity = new AliRecogScenes();
             aliRecogEntity.setScenes(entry.getKey());
             aliRecogEntity.setLanguages(entry.getValue());
             aliRecogEntities.add(aliRecogEntity);
         }
         return aliRecogEntities;
    }


    public List<AliRecognizerLanguage> getLanguages() {
        return languages;
    }

    public String getScenes() {
        return scenes;
    }

    public void setLanguages(List<AliRecognizerLanguage> languages) {
        this.languages = languages;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }
}
