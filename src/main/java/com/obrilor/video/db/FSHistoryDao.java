/*
 * Reads and writes the fs_history table, which holds per-media episode fields, a play position, a
 * media duration and a play_tm timestamp, using the execute and query helpers of FSDao. SQL text
 * is built by concatenation, with strings passed through quote and numbers appended as they are.
 * Rows with media_type 'media' are matched by media_id and optionally episode number, while
 * 'video' rows are matched by media_id alone, so the update methods come in separate variants per
 * type. Playback updates stamp play_tm with the current time in seconds, and select orders by it
 * while clear(long) compares against it. Failures are rewrapped as FSDbException and thrown
 * unchecked through sneakyThrow.
 */
package com.obrilor.video.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obrilor.video.exception.FSDbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields; every method runs one statement or one query against the connection handed to
 * FSDao.
 */
public class FSHistoryDao extends FSDao {

    public FSHistoryDao(SQLiteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    /**
     * 清空历史数据表
     */
    public void clear() {
        try {
            // Removes every row but keeps the table; a failure is rethrown unchecked as
            // FSDbException carrying only the message.
            super.execute("delete from fs_history;");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 删除指定历史
     *
     * @param recordId 记录序号
     */
    public void delete(int recordId) {
        try {
            // recordId is appended unquoted as an int; an id that matches no row deletes nothing
            // and raises no error.
            super.execute("delete from fs_history where record_id=" + recordId + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 存在性检查
     * @param type 媒体类型
     * @param mediaID 媒体ID
     */
    public boolean exist(String type, String mediaID) {
        Cursor cursor = null;

        try {
            // Only record_id is selected because only the number of matching rows matters.
            cursor = super.query("select record_id from fs_history where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + ";");
            // Any count above zero returns true, duplicates included; finally still closes the
            // cursor after this value is fixed.
            return cursor.getCount() != 0;
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        } finally {
            if (cursor != null) {
                try {
                    // Errors from close are swallowed so they cannot replace the result or an
                    // exception already leaving the try block.
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 插入历史记录
     */
    public void insert(FSDbHistoryEntity history) {
        try {
            // String values are quoted and given a trailing comma so they can be joined in column
            // order below.
            String channel = quote(history.getChannel()) + ",";
            String type = quote(history.getType()) + ",";
            String mediaID = quote(history.getMediaID()) + ",";
            String mediaName = quote(history.getMediaName()) + ",";
            String episodeID = quote(history.getEpisodeID()) + ",";
            String episodeNum = quote(history.getEpisodeNum()) + ",";
            String episodeName = quote(history.getEpisodeName()) + ",";
            String poster = quote(history.getPoster()) + ",";
            String still = quote(history.getStill()) + ",";
            String director = quote(history.getDirector()) + ",";
            String actor = quote(history.getActor()) + ",";
            String category = quote(history.getCategory()) + ",";
            String area = quote(history.getArea()) + ",";
            String releaseDate = quote(history.getReleaseDate()) + ",";
            String score = quote(history.getScore()) + ",";
            String aword = quote(history.getAword()) + ",";
            // media_time, play_pos and play_tm are numeric, so they are concatenated without
            // quote; the playTM suffix also closes the values list.
            String mediaTime = history.getMediaTime() + ",";
            String playPos = history.getPlayPos() + ",";
            // play_tm is taken from the entity as given, unlike the update methods, which stamp it
            // from the clock.
            String playTM = history.getPlayTM() + ");";
            // Positions must line up: the nineteen columns listed here pair with the nineteen
            // values joined below, in the same order, so a change to one needs the matching change
            // to the other.
            String sql = "insert into fs_history(channel, media_type, media_id, media_name, episode_id, episode_num," +
                         " episode_name, poster, still, director, actor, category, area, release_date, score," +
                         " aword, media_time, play_pos, play_tm) " +
                         "values(" + channel + type + mediaID + mediaName + episodeID + episodeNum +
                         episodeName + poster + still + director + actor + category + area +
                         releaseDate + score + aword + mediaTime + playPos + playTM;
            super.execute(sql);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 查询播放历史记录
     */
    public List<FSDbHistoryEntity> select() {
        // Three nulls select the unfiltered branch of select, returning all history rows with the
        // most recently played first.
        return select(null, null, null);
    }

    /**
     * 查询未完成历史记录
     */
    public List<FSDbHistoryEntity> selectUncompleted() {
        String sql;
        Cursor cursor = null;
        List<FSDbHistoryEntity> entities = null;

        try {
            entities = new ArrayList<FSDbHistoryEntity>();
            // Lists rows whose add_state is still 0; updateMedia and updateVideo are the methods
            // here that set it to 1.
            sql = "select * from fs_history where add_state=0;";
            cursor = super.query(sql);
            boolean next = cursor.moveToFirst();
            while (next) {
                FSDbHistoryEntity entity = new FSDbHistoryEntity();
                // Only identity and episode fields are copied, enough to look the media up and
                // write details back with updateMedia or updateVideo.
                entity.setRecordID(cursor.getInt(cursor.getColumnIndex("record_id")));                      // 记录序号
                entity.setType(cursor.getString(cursor.getColumnIndex("media_type")));                      // 媒体类型
                entity.setMediaID(cursor.getString(cursor.getColumnIndex("media_id")));                     // 媒体序号
                entity.setMediaName(cursor.getString(cursor.getColumnIndex("media_name")));                 // 媒体名称
                entity.setEpisodeID(cursor.getString(cursor.getColumnIndex("episode_id")));                 // 剧集序号
                entity.setEpisodeNum(cursor.getString(cursor.getColumnIndex("episode_num")));               // 剧集序号
                entity.setEpisodeName(cursor.getString(cursor.getColumnIndex("episode_name")));             // 剧集名称
                entities.add(entity);
                next = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return entities;
    }

    /**
     * 更新指定剧集播放信息
     */
    public void update(String mediaID, String episodeNum, int playPos, int mediaTime) {
        try {
            // play_tm is stamped in whole seconds, e.g. 5,999 ms becomes 5; clear(long) and the
            // ordering in select only line up if stored values all use this unit.
            long tm = System.currentTimeMillis() / 1000;
            // The episode_num condition means only that episode's row moves; other episodes stored
            // under the same media_id keep their positions.
            super.execute("update fs_history set play_pos=" + playPos + ", media_time=" + mediaTime + ", play_tm=" + tm +
                          " where media_type='media' and media_id=" + quote(mediaID) + " and episode_num=" + quote(episodeNum) + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新剧集历史记录的剧集信息
     */
    public void updateEpisode(String mediaID, FSDbHistoryEntity history) {
        try {
            String episodeID = "episode_id=" + quote(history.getEpisodeID()) + ",";
            String episodeNum = "episode_num=" + quote(history.getEpisodeNum()) + ",";
            String episodeName = "episode_name=" + quote(history.getEpisodeName()) + ",";
            // play_tm comes from the entity here rather than from the clock.
            String playTM = "play_tm=" + history.getPlayTM();
            String condition = " where media_type='media' and media_id=" + quote(mediaID) + ";";
            // Changing episode zeroes media_time and play_pos so playback of the new episode
            // starts from the beginning; every 'media' row with this media_id is rewritten,
            // whatever its current episode.
            super.execute("update fs_history set " + episodeID + episodeNum + episodeName +
                    "media_time=0,play_pos=0," + playTM + condition);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新剧集历史记录的媒体信息
     */
    public void updateMedia(String mediaID, FSDbHistoryEntity history) {
        try {
            // Copies only descriptive media fields; the episode and playback columns are left
            // unchanged.
            String channel = "channel=" + quote(history.getChannel()) + ",";
            String mediaName = "media_name=" + quote(history.getMediaName()) + ",";
            String poster = "poster=" + quote(history.getPoster()) + ",";
            String still = "still=" + quote(history.getStill()) + ",";
            String director = "director=" + quote(history.getDirector()) + ",";
            String actor = "actor=" + quote(history.getActor()) + ",";
            String category = "category=" + quote(history.getCategory()) + ",";
            String area = "area=" + quote(history.getArea()) + ",";
            String releaseDate = "release_date=" + quote(history.getReleaseDate()) + ",";
            String score = "score=" + quote(history.getScore()) + ",";
            String aword = "aword=" + quote(history.getAword()) + ",";
            // add_state=1 ends the set list without a trailing comma and removes the row from the
            // results of selectUncompleted.
            String attribute = channel + mediaName + poster + still + director + actor + category + area + releaseDate +
                               score + aword + "add_state=" + 1;
            // Restricted to media_type 'media'; updateVideo runs the same set list for media_type
            // 'video'.
            String condition = " where media_type='media' and media_id=" + quote(mediaID) + ";";
            super.execute("update fs_history set " + attribute + condition);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新视频历史记录的媒体信息
     */
    public void updateVideo(String videoID, FSDbHistoryEntity history) {
        try {
            String channel = "channel=" + quote(history.getChannel()) + ",";
            String mediaName = "media_name=" + quote(history.getMediaName()) + ",";
            String poster = "poster=" + quote(history.getPoster()) + ",";
            String still = "still=" + quote(history.getStill()) + ",";
            String director = "director=" + quote(history.getDirector()) + ",";
            String actor = "actor=" + quote(history.getActor()) + ",";
            String category = "category=" + quote(history.getCategory()) + ",";
            String area = "area=" + quote(history.getArea()) + ",";
            String releaseDate = "release_date=" + quote(history.getReleaseDate()) + ",";
            String score = "score=" + quote(history.getScore()) + ",";
            String aword = "aword=" + quote(history.getAword()) + ",";
            // Same set list as updateMedia, including add_state=1; only the media_type in the
            // where clause differs.
            String attribute = channel + mediaName + poster + still + director + actor + category + area + releaseDate +
                               score + aword + "add_state=" + 1;
            // Matches media_type 'video' and the given videoID in the media_id column; no episode
            // condition applies.
            String condition = " where media_type='video' and media_id=" + quote(videoID) + ";";
            super.execute("update fs_history set " + attribute + condition);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 查询历史记录
     */
    public List<FSDbHistoryEntity> select(String type, String mediaID, String episodeNum) {
        String sql;
        Cursor cursor = null;
        List<FSDbHistoryEntity> entities = null;

        try {
            entities = new ArrayList<FSDbHistoryEntity>();
            // Filtering needs both type and mediaID; episodeNum narrows further only inside this
            // branch and is ignored when either of the other two is null.
            if (type != null && mediaID != null) {
                if (episodeNum != null) {
                    // For example type 'media', mediaID "m" and episodeNum "3" return only episode
                    // 3 rows; with episodeNum null every episode row of "m" comes back.
                    sql = "select * from fs_history where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + " and episode_num=" + quote(episodeNum) + " order by play_tm desc;";
                } else {
                    sql = "select * from fs_history where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + " order by play_tm desc;";
                }
            } else {
                // Newest play_tm first, so the most recently played entry leads the list.
                sql = "select * from fs_history order by play_tm desc;";
            }
            cursor = super.query(sql);
            boolean next = cursor.moveToFirst();
            while (next) {
                FSDbHistoryEntity entity = new FSDbHistoryEntity();
                // Unlike selectUncompleted, every column that insert writes is read back, the
                // three numeric ones through getInt and getLong.
                entity.setRecordID(cursor.getInt(cursor.getColumnIndex("record_id")));                      // 记录序号
                entity.setChannel(cursor.getString(cursor.getColumnIndex("channel")));                      // 频道序号
                entity.setType(cursor.getString(cursor.getColumnIndex("media_type")));                      // 视频类型
                entity.setMediaID(cursor.getString(cursor.getColumnIndex("media_id")));                     // 视频序号
                entity.setMediaName(cursor.getString(cursor.getColumnIndex("media_name")));                 // 视频名称
                entity.setEpisodeID(cursor.getString(cursor.getColumnIndex("episode_id")));                 // 剧集序号
                entity.setEpisodeNum(cursor.getString(cursor.getColumnIndex("episode_num")));               // 剧集序号
                entity.setEpisodeName(cursor.getString(cursor.getColumnIndex("episode_name")));             // 剧集名称
                entity.setPoster(cursor.getString(cursor.getColumnIndex("poster")));                        // 海报
                entity.setStill(cursor.getString(cursor.getColumnIndex("still")));                          // 剧照
                entity.setDirector(cursor.getString(cursor.getColumnIndex("director")));                    // 导演
                entity.setActor(cursor.getString(cursor.getColumnIndex("actor")));                          // 演员
                entity.setCategory(cursor.getString(cursor.getColumnIndex("category")));                    // 分类
                entity.setArea(cursor.getString(cursor.getColumnIndex("area")));                            // 地区
                entity.setReleaseDate(cursor.getString(cursor.getColumnIndex("release_date")));             // 上映日期
                entity.setScore(cursor.getString(cursor.getColumnIndex("score")));                          // 评分
                entity.setAword(cursor.getString(cursor.getColumnIndex("aword")));                          // 描述
                entity.setPlayPos(cursor.getInt(cursor.getColumnIndex("play_pos")));                        // 播放位置
                entity.setMediaTime(cursor.getInt(cursor.getColumnIndex("media_time")));                    // 播放时长
                entity.setPlayTM(cursor.getLong(cursor.getColumnIndex("play_tm")));                         // 播放日期
                entities.add(entity);
                next = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        // An empty result returns an empty list, never null, since the list exists before the
        // query runs.
        return entities;
    }

    /**
     * 删除指定时间之前的历史记录
     *
     * @param tm 时间
     */
    public void clear(long tm) {
        try {
            // Strict less-than on play_tm: a tm of 100 deletes rows holding 99 and keeps those
            // holding 100, and tm must use the same unit as the stored values.
            super.execute("delete from fs_history where play_tm<" + tm + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新指定视频播放信息
     */
    public void update(String mediaID, int playPos, int mediaTime) {
        try {
            // Same seconds stamp as the episode variant, so the updated row sorts first in select.
            long tm = System.currentTimeMillis() / 1000;
            // Video rows have no episode condition: every 'video' row with this media_id gets the
            // new position, duration and timestamp.
            super.execute("update fs_history set play_pos=" + playPos + ", media_time=" + mediaTime + ", play_tm=" + tm +
                          " where media_type='video' and media_id=" + quote(mediaID) + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time; with T appearing only
        // in the throws clause, the call site infers RuntimeException, so FSDbException escapes
        // without being declared.
        throw (T) thrown;
    }
}
