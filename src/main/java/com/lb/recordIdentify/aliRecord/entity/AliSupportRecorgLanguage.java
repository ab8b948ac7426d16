/*
 * Looks up an AliFunConfig by id and, as a side effect, stores its access key id in
 * AliAccountConfig. It then returns new AliFunAppKey copies of its voice_page entries.
 */
package com.lb.recordIdentify.aliRecord.entity;

import com.lb.recordIdentify.aliRecord.config.AliFunAppKey;
import com.lb.recordIdentify.aliRecord.config.AliFunConfig;
import com.lb.recordIdentify.api.AliAccountConfig;

import java.util.ArrayList;
import java.util.List;

public class AliSupportRecorgLanguage {
    public  static List<AliFunAppKey> getSupporList(int id){
        List<AliFunAppKey> lis = new ArrayList<>();
      AliFunConfig aliFunConfig = AliAccountConfig.ALiConfig.get(id);
      // An unknown id returns an empty list and leaves the access key untouched.
      if(aliFunConfig!=null){
          AliAccountConfig.setAliAccessKeyId(aliFunConfig.getAli_access_key_id());
          List<AliFunAppKey> list= aliFunConfig.getVoice_page();
          for(AliFunAppKey key:list){
              // Copies each entry so that edits by the caller don't change the stored config.
              lis.add(new AliFunAppKey(key.getName(),key.getKey()));
          }
      }
      return lis;
    }
}
