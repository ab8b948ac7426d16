package com.mp.common.db.bean;

/**
 * A background music track for text to speech, kept in SPEECH_BG_AUDIO_ENTITY. The id is the
 * server's id of the track, and file_name is the name under FileUtils.getSpeechBgAudioFilePath().
 */
public class SpeechBgAudio {
    private long id;
    private String file_path;
    private String product_num;
    private long file_size;
    private String file_name;
    /**
     * True once the file has been downloaded completely.
     */
    private boolean is_down_load;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public long getFile_size() {
        return file_size;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public boolean isIs_down_load() {
        return is_down_load;
    }

    public void setIs_down_load(boolean is_down_load) {
        this.is_down_load = is_down_load;
    }
}
