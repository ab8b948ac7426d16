/*
 * Holds one audio record (file path, size, duration, source type, recognized text, owner, creation
 * time) together with the selection flags a list screen toggles. createSampleAudio builds an
 * in-memory sample entry from the static sample text and a duration read off the sample file on
 * disk. getLabel turns the import flag and audioFileType into a display label and a type code
 * string. AudioFileDao saves, updates, deletes and queries instances of this class.
 */
package com.mp.common.db.bean;

import android.media.MediaMetadataRetriever;

import com.mp.common.utils.FileUtils;

import java.io.File;

import lombok.SneakyThrows;

public class AudioFile {
    /**
     * Sample recognized text that createSampleAudio assigns to the sample entry; it is public,
     * static and not final, so any code can replace it before the sample is built.
     */
    public static  String shiliTx="录音文字提取是一款支持实时录音转换文字和在线翻译功能的实用性软件，支持一边录音一边转写成文字，或上传录音文件进行文字转换，准确迅速，" +
            "操作简单！软件不但具备专业录音机功能，音质流畅清晰，还是一款语音翻译软件，实现中英自动翻译！软件强大全面的技术，满足日常生活工作中语音转换文字、文字提取、" +
            "语记听写、语音备忘录、通话录音、在线翻译等各种需求！" +
            "\n" +
            "\n" +
            "适用场景："+
            "\n" +
            "\n" +
            "商务办公"+
            "\n" +
            "\n" +
            "会议记录、采访记录、外籍访谈、商务谈判，即刻录音，实时翻译，轻松记录会议纪要。"+
            "\n" +
            "\n" +
            "学习深造"+
            "\n" +
            "\n" +
            "高管培训记录、课堂笔记录音，提高效率，记录每个重点知识，通过录音和识别文档填补课上遗漏知识。"+
            "\n" +
            "\n" +
            "出境旅游"+
            "\n" +
            "\n" +
            "跨境旅游语言不通，实时对话场景，边说边译，自带语音播放，还有长录音识别，出门放心！";

    /**
     * Boxed so it can stay null until an id is assigned.
     */
    private Long id;

    private String filePath;
    private long fileSize;
    private long duration;

    private boolean isImport;

    /**
     * Holds one of the FileType codes; createSampleAudio stores -1 here to mark the sample entry,
     * which no FileType constant uses.
     */
    private int audioFileType;

    private String recogTx;

    private String userId;

    private long createTime;

    private String parentPath; //父文件夹路径

    private int joinIndex; //合并的下标

    private String tempPcmPath; //临时pcm文件路径

    private boolean isSelected; // 是否选中

    private boolean isSelecting; // 是否处于选中状态中

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getAudioFileType() {
        return this.audioFileType;
    }

    public void setAudioFileType(int audioFileType) {
        this.audioFileType = audioFileType;
    }

    public String getRecogTx() {
        return this.recogTx;
    }

    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
    }

    public String getTempPcmPath() {
        return this.tempPcmPath;
    }

    public void setTempPcmPath(String tempPcmPath) {
        this.tempPcmPath = tempPcmPath;
    }

    public boolean isImport() {
        return this.isImport;
    }

    public void setImport(boolean anImport) {
        isImport = anImport;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getParentPath() {
        return this.parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public int getJoinIndex() {
        return this.joinIndex;
    }

    public void setJoinIndex(int joinIndex) {
        this.joinIndex = joinIndex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelecting() {
        return isSelecting;
    }

    public void setSelecting(boolean selecting) {
        isSelecting = selecting;
    }
    /**
     * SneakyThrows lets checked exceptions from reading the file escape without being declared.
     * The stored filePath is the bare file name, while the duration is read from that name under
     * FileUtils.getAudioFilePath().
     */
    @SneakyThrows
    public static AudioFile createSampleAudio(){
        AudioFile audioFile = new AudioFile();
        audioFile.setFilePath("示例文件.mp3");
        audioFile.setRecogTx(shiliTx);
        audioFile.setCreateTime(System.currentTimeMillis());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(new File(FileUtils.getAudioFilePath(),"示例文件.mp3").getAbsolutePath());
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        retriever.release();

        // METADATA_KEY_DURATION gives milliseconds as a string; if the retriever returns null,
        // Long.parseLong throws NumberFormatException and no sample is returned.
        audioFile.setDuration(Long.parseLong(duration));
        audioFile.setAudioFileType(-1);//示例文件
        return audioFile;
    }
    /**
     * Returns a two-element array of display label and type code. The import flag wins over
     * audioFileType and gives {"导入","3"}. Otherwise the switch fills both values, e.g.
     * audioFileType 6 (AUDIO_TYPE_CUT) gives {"裁剪","7"}. MERGE and FORMAT_CONVERSION keep the
     * default code "1". Unmatched values such as 0 or the sample's -1 give an empty label with
     * code "1".
     */
    public String[] getLabel() {
        String label = "";
        String type = "1";
        if (isImport()) {
            return new String[]{"导入","3"};
        }
        switch (getAudioFileType()) {
            case FileType.AUDIO_TYPE_VIDEO:
                label = "转音频";
                type = "6";
                break;
            case FileType.AUDIO_TYPE_CUT:
                label = "裁剪";
                type = "7";
                break;
            case FileType.AUDIO_TYPE_MERGE:
                label = "合并";
                break;
            case FileType.AUDIO_TYPE_RECOG:
                label = "转文字";
                type = "2";
                break;
            case FileType.AUDIO_TYPE_RECORD:
                label = "录音机";
                type = "4";
                break;
            case FileType.AUDIO_TYPE_TTS:
                label = "转语音";
                type = "5";
                break;
            case FileType.AUDIO_TYPE_FORMAT_CONVERSION:
                label = "格式转换";
                break;
            case FileType.AUDIO_TYPE_SPLIT:
                label = "分割";
                type = "8";
                break;
        }
        return new String[]{label, type};
    }

    @Override
    public String toString() {
        // Lists only id, path, user and the two selection flags; size, duration, type and text are
        // left out.
        return "AudioFile{" +
                "id=" + id +
                ", filePath='" + filePath + '\'' +
                ", userId='" + userId + '\'' +
                ", isSelected=" + isSelected +
                ", isSelecting=" + isSelecting +
                '}';
    }
}
