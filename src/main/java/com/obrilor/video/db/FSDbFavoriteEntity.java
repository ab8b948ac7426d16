/*
 * Plain holder of one favorite record, with a field and a getter/setter pair for each column of
 * fs_favorite except play_tm and add_state.
 */
package com.obrilor.video.db;

/**
 * One row of the fs_favorite table.
 */
public class FSDbFavoriteEntity {

    /**
     * Mirrors record_id, an autoincrement key that SQLite assigns on insert; a freshly built
     * entity holds 0.
     */
    private int recordID;    // 记录序号
    private String channel;    // 频道序号
    /**
     * Kept in the media_type column; FSDbType.MediaType gives the names stored there, "media" or
     * "video".
     */
    private String type;    // 媒体类型
    private String mediaID;    // 媒体ID
    private String mediaName;    // 媒体名称
    private String poster;    // 海报
    private String still;    // 剧照
    private String director;    // 导演
    private String actor;    // 演员
    private String category;    // 分类
    private String area;    // 地区
    /**
     * Text like the release_date column; nothing here parses it as a date.
     */
    private String releaseDate;    // 上映日期
    /**
     * Also text, as in the score column, and never read as a number here.
     */
    private String score;    // 评分
    private String aword;    // 描述
    /**
     * Its column is update_info, not update.
     */
    private String update;    // 更新信息
    /**
     * Text, not boolean; the table default is '0'.
     */
    private String checkFlag;    // 更新后是否已查看过
    /**
     * Likewise text, with the table default '0'.
     */
    private String isend;    // 是否已完结
    /**
     * A long matches SQLite's 64-bit integer create_tm column, whose table default is 0.
     */
    private long createTM;    // 创建时间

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

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    public long getCreateTM() {
        return createTM;
    }

    public void setCreateTM(long createTM) {
        this.createTM = createTM;
    }
}
