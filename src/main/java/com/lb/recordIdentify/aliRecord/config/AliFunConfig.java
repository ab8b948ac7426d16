/*
 * Holds the account settings for one configuration id: key, secret, a product number, a type and a
 * list of AliFunAppKey entries. The getters expose key and secret under access-key names.
 */
package com.lb.recordIdentify.aliRecord.config;

import java.util.List;

public class AliFunConfig {
    public  final  int id;
    public  final  String product_num;
    public  final  int type;
    public  final  String key;//key
    public  final  String secret;//secret
    /**
     * Holds the list reference passed to the constructor, not a copy.
     */
    public final List<AliFunAppKey>voice_page;

    /**
     * The parameter lis becomes voice_page.
     */
    public AliFunConfig(int id, String product_num, int type, String key, String secret, List<AliFunAppKey> lis) {
        this.id = id;
        this.product_num = product_num;
        this.type = type;
        this.key = key;
        this.secret = secret;
        this.voice_page = lis;
    }

    public int getId() {
        return id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public int getType() {
        return type;
    }

    public String getAli_access_key_id() {
        return key;
    }

    public String getAli_access_key_secret() {
        return secret;
    }

    public List<AliFunAppKey> getVoice_page() {
        return voice_page;
    }
}
