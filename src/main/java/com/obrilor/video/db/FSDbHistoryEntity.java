/*
 * Plain holder of one fs_history row. It carries the descriptive media fields it shares with
 * favorites, plus the episode played and how far playback got. Each column of the table has a
 * matching field except add_state.
 */
package com.obrilor.video.db;

/**
 * One row of the fs_history table.
 */
public class FSDbHistoryEntity {

    /**
     * Mirrors record_id, an autoincrement key that SQLite assigns on insert; a freshly built
     * entity holds 0.
     */
    private int recordID;    // 记录序号
    private String channel;    // 频道序号
    /**
     * Kept in the media_type column; FSDbType.MediaType gives the names stored there.
     */
    private String type;    // 媒体类型
    private String mediaID;    // 媒体ID
    private String mediaName;    // 媒体名称
    private String episodeID;    // 剧集序号
    /**
     * Text like its episode_num column; nothing here parses it to a number.
     */
    private String episodeNum;    // 剧集号
    private String episodeName;    // 剧集名称
    private String poster;    // 海报
    private String still;    // 剧照
    private String director;    // 导演
    private String actor;    // 演员
    private String category;    // 分类
    private String area;    // 地区
    /**
     * Text in release_date, kept as the string stored.
     */
    private String releaseDate;    // 上映日期
    private String score;    // 评分
    private String aword;    // 描述
    /**
     * Stored in the integer column media_time, whose table default is 0.
     */
    private int mediaTime;    // 播放时长
    /**
     * Stored in the integer column play_pos, whose table default is 0.
     */
    private int playPos;    // 播放位置
    /**
     * A long for the 64-bit integer play_tm column. It is the only timestamp field here, since
     * fs_history has no create_tm column.
     */
    private long playTM;    // 播放日期

    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaID() {
        return mediaID;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getEpisodeID() {
        return episodeID;
    }

    public void setEpisodeID(String episodeID) {
        this.episodeID = episodeID;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getStill() {
        return still;
    }

    public void setStill(String still) {
        this.still = still;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAword() {
        return aword;
    }

    public void setAword(String aword) {
        this.aword = aword;
    }

    public int getMediaTime() {
        return mediaTime;
    }

    public void setMediaTime(int mediaTime) {
        this.mediaTime = mediaTime;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    public long getPlayTM() {
        return playTM;
    }

    public void setPlayTM(long playTM) {
        this.playTM = playTM;
    }
}
