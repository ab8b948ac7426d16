/*
 * Plain holder for speech engine settings: a few top-level key fields plus a list of scenes, each
 * with its own list of languages. Nothing here sets defaults or checks values, so any field or
 * list never assigned stays null.
 */
package com.mp.common.bean;

import java.util.List;

/**
 * Speech engine settings from the server: access keys and the recognition scenes with their
 * languages.
 */
public class AliConfigBean {
    private String ali_access_key_id;
    private String ali_access_key_secret;
    /**
     * Separate from the ali_access_key pair; both pairs are stored and returned as given, with no
     * check that either is set.
     */
    private String key;
    private String secret;
    /**
     * May be null or empty, and so may each scene's language list, so code walking scenes then
     * languages has to check both levels.
     */
    private List<VoicePageDTO> voice_page;

    public String getAli_access_key_id() {
        return ali_access_key_id;
    }

    public void setAli_access_key_id(String ali_access_key_id) {
        this.ali_access_key_id = ali_access_key_id;
    }

    public String getAli_access_key_secret() {
        return ali_access_key_secret;
    }

    public void setAli_access_key_secret(String ali_access_key_secret) {
        this.ali_access_key_secret = ali_access_key_secret;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<VoicePageDTO> getVoice_page() {
        return voice_page;
    }

    public void setVoice_page(List<VoicePageDTO> voice_page) {
        this.voice_page = voice_page;
    }

    /**
     * A recognition scene and the languages it offers.
     */
    public static class VoicePageDTO {
        private String scene_name;
        private List<LanguageDTO> language;

        public String getScene_name() {
            return scene_name;
        }

        public void setScene_name(String scene_name) {
            this.scene_name = scene_name;
        }

        public List<LanguageDTO> getLanguage() {
            return language;
        }

        public void setLanguage(List<LanguageDTO> language) {
            this.language = language;
        }

        /**
         * A language of a scene: its display name and the engine key that selects it.
         */
        public static class LanguageDTO {
            private String language_name;
            /**
             * Belongs to one language entry and is distinct from the outer class's key field of
             * the same name.
             */
            private String key;

            public String getLanguage_name() {
                return language_name;
            }

            public void setLanguage_name(String language_name) {
                this.language_name = language_name;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
