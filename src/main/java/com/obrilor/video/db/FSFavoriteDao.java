/*
 * Reads and writes rows of the fs_favorite SQLite table through the execute and query helpers
 * inherited from FSDao. Every statement is built by string concatenation: string values pass
 * through the inherited quote helper and numbers are appended as they are. Reads walk a Cursor
 * into new FSDbFavoriteEntity objects and close it in a finally block. Any failure is rewrapped as
 * an FSDbException and thrown through sneakyThrow, so callers get it without a throws clause. The
 * add_state column links update with selectUncompleted, and check_flag links getUncheckedNum with
 * the two update overloads that write it.
 */
package com.obrilor.video.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obrilor.video.exception.FSDbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own; the database handle goes to FSDao, and every method is one statement
 * or one query against it.
 */
public class FSFavoriteDao extends FSDao {

    public FSFavoriteDao(SQLiteDatabase sqliteDatabase) {
        super(sqliteDatabase);
    }

    /**
     * 清空收藏数据表
     */
    public void clear() {
        try {
            // Removes every row but keeps the table; a failure in execute is caught below and
            // rethrown unchecked.
            super.execute("delete from fs_favorite;");
        } catch (Exception e) {
            // Only e.getMessage() is carried into the new exception; the original exception is not
            // attached as its cause.
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 删除指定收藏
     * @param recordId 记录序号
     */
    public void delete(int recordId) {
        try {
            // recordId is an int, so it is appended unquoted; an id that matches no row deletes
            // nothing and raises no error.
            super.execute("delete from fs_favorite where record_id=" + recordId + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 删除指定收藏
     * @param type 媒体类型
     * @param mediaID 媒体ID
     */
    public void delete(String type, String mediaID) {
        try {
            // Both conditions must match, so the same mediaID stored under a different media_type
            // is left alone.
            super.execute("delete from fs_favorite where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + ";");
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
            // Only record_id is fetched because the method needs how many rows match, not their
            // contents.
            cursor = super.query("select record_id from fs_favorite where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + ";");
            // Any count above zero means present, so duplicate rows for the same pair still give
            // true; the return value is fixed before finally closes the cursor.
            return cursor.getCount() != 0;
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        } finally {
            if (cursor != null) {
                try {
                    // Errors from close are swallowed so they cannot replace the result or the
                    // exception already leaving the try block.
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 获取未查看过的总条数
     */
    public int getUncheckedNum(){
        Cursor cursor = null;

        try {
            // Counts rows whose check_flag is 1; update(int, String) and the four-argument update
            // are what change that flag.
            cursor = super.query("select record_id from fs_favorite where check_flag=1;");
            // An empty result gives 0 without reading the count; otherwise getCount is the number
            // of matching rows, e.g. three flagged rows return 3.
            if (!cursor.moveToFirst()) {
                return 0;
            } else {
                return cursor.getCount();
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
    }

    /**
     * 插入收藏记录
     */
    public void insert(FSDbFavoriteEntity favorite) {
        try {
            // Each string value is quoted and given a trailing comma here so the pieces can simply
            // be joined in column order below.
            String channel = quote(favorite.getChannel()) + ",";
            String type = quote(favorite.getType()) + ",";
            String mediaID = quote(favorite.getMediaID()) + ",";
            String mediaName = quote(favorite.getMediaName()) + ",";
            String poster = quote(favorite.getPoster()) + ",";
            String still = quote(favorite.getStill()) + ",";
            String director = quote(favorite.getDirector()) + ",";
            String actor = quote(favorite.getActor()) + ",";
            String category = quote(favorite.getCategory()) + ",";
            String area = quote(favorite.getArea()) + ",";
            String releaseDate = quote(favorite.getReleaseDate()) + ",";
            String score = quote(favorite.getScore()) + ",";
            String aword = quote(favorite.getAword()) + ",";
            String update = quote(favorite.getUpdate()) + ",";
            String checkFlag = quote(favorite.getCheckFlag()) + ",";
            String isend = quote(favorite.getIsend()) + ",";
            // create_tm is numeric, so it is appended without quote, and its suffix also closes
            // the values list with the parenthesis and semicolon.
            String createTM = favorite.getCreateTM() + ");";
            // Columns and values pair up by position only: adding or reordering a column means
            // changing this list and the concatenation at the same place. record_id and add_state
            // are not given, so they get whatever the table assigns them.
            String sql = "insert into fs_favorite(channel, media_type, media_id, media_name, poster, still, director, actor, " +
                         "category, area, release_date, score, aword, update_info, check_flag, isend, create_tm) " +
                         "values(" + channel + type + mediaID + mediaName + poster + still +
                         director + actor + category + area + releaseDate + score + aword + update + checkFlag + isend + createTM;
            super.execute(sql);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 查询收藏记录
     */
    public List<FSDbFavoriteEntity> select() {
        // Passing two nulls sends select down its branch with no where clause, so every favorite
        // is returned, newest create_tm first.
        return select(null, null);
    }

    /**
     * 查询未完结的媒体收藏记录
     */
    public List<FSDbFavoriteEntity> selectNotEndsMedias() {
        String sql;
        Cursor cursor = null;
        List<FSDbFavoriteEntity> entities = null;

        try {
            entities = new ArrayList<FSDbFavoriteEntity>();
            // Only rows whose isend is 0 and whose media_type equals the name of
            // FSDbType.MediaType.MEDIA are read.
            sql = "select * from fs_favorite where isend=0 and media_type='" + FSDbType.MediaType.MEDIA.getName() + "';";
            cursor = super.query(sql);
            boolean next = cursor.moveToFirst();
            while (next) {
                FSDbFavoriteEntity entity = new FSDbFavoriteEntity();
                // Only record_id and media_id are copied; every other field of the entity keeps
                // the value a new FSDbFavoriteEntity starts with.
                entity.setRecordID(cursor.getInt(cursor.getColumnIndex("record_id")));                      // 记录序号
                entity.setMediaID(cursor.getString(cursor.getColumnIndex("media_id")));                              //媒体ID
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
        // With no matching rows an empty list comes back, never null, because the list is created
        // before the query runs.
        return entities;
    }

    /**
     * 查询未完成收藏记录
     */
    public List<FSDbFavoriteEntity> selectUncompleted() {
        String sql;
        Cursor cursor = null;
        List<FSDbFavoriteEntity> entities = null;

        try {
            entities = new ArrayList<FSDbFavoriteEntity>();
            // In this class add_state is set to 1 only by the three-argument update, so the rows
            // listed here are ones that update has not yet touched.
            sql = "select * from fs_favorite where add_state=0;";
            cursor = super.query(sql);
            boolean next = cursor.moveToFirst();
            while (next) {
                FSDbFavoriteEntity entity = new FSDbFavoriteEntity();
                // Only record_id, media_type and media_id are filled in, the keys needed to find
                // the row again with update(type, mediaID, favorite).
                entity.setRecordID(cursor.getInt(cursor.getColumnIndex("record_id")));                      // 记录序号
                entity.setType(cursor.getString(cursor.getColumnIndex("media_type")));                      // 媒体类型
                entity.setMediaID(cursor.getString(cursor.getColumnIndex("media_id")));                     // 媒体序号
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
     * 更新收藏记录
     */
    public void update(String type, String mediaID, FSDbFavoriteEntity favorite) {
        try {
            // media_type and media_id are not in the set list because they form the where clause;
            // check_flag and create_tm are also left as they were.
            String channel = "channel=" + quote(favorite.getChannel()) + ",";
            String mediaName = "media_name=" + quote(favorite.getMediaName()) + ",";
            String poster = "poster=" + quote(favorite.getPoster()) + ",";
            String still = "still=" + quote(favorite.getStill()) + ",";
            String director = "director=" + quote(favorite.getDirector()) + ",";
            String actor = "actor=" + quote(favorite.getActor()) + ",";
            String category = "category=" + quote(favorite.getCategory()) + ",";
            String area = "area=" + quote(favorite.getArea()) + ",";
            String releaseDate = "release_date=" + quote(favorite.getReleaseDate()) + ",";
            String score = "score=" + quote(favorite.getScore()) + ",";
            String aword = "aword=" + quote(favorite.getAword()) + ",";
            String update = "update_info=" + quote(favorite.getUpdate()) + ",";
            String isend = "isend=" + quote(favorite.getIsend()) + ",";
            // add_state=1 comes last with no trailing comma, which both ends the set list and
            // removes the row from the results of selectUncompleted.
            String attribute = channel + mediaName + poster + still + director + actor + category + area + releaseDate +
                               score + aword + update + isend + "add_state=" + 1;
            // Every row matching the pair is updated, so duplicates for the same media all receive
            // the same values.
            String condition = " where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + ";";
            super.execute("update fs_favorite set " + attribute + condition);
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 查询收藏记录
     */
    public List<FSDbFavoriteEntity> select(String type, String mediaID) {
        String sql;
        Cursor cursor = null;
        List<FSDbFavoriteEntity> entities = null;

        try {
            entities = new ArrayList<FSDbFavoriteEntity>();
            // The filter is used only when both type and mediaID are non-null; a null in either
            // one falls back to the unfiltered query.
            if (type != null && mediaID != null) {
                // Ordering by create_tm descending puts the most recently created favorite first
                // in the list.
                sql = "select * from fs_favorite where media_type=" + quote(type) + " and media_id=" + quote(mediaID) + " order by create_tm desc;";
            } else {
                sql = "select * from fs_favorite order by create_tm desc;";
            }
            cursor = super.query(sql);
            boolean next = cursor.moveToFirst();
            while (next) {
                FSDbFavoriteEntity entity = new FSDbFavoriteEntity();
                // Columns are found by name with getColumnIndex, so the column order of select *
                // does not matter, but each named column must exist in the result.
                entity.setRecordID(cursor.getInt(cursor.getColumnIndex("record_id")));                      // 记录序号
                entity.setChannel(cursor.getString(cursor.getColumnIndex("channel")));                      // 频道序号
                entity.setType(cursor.getString(cursor.getColumnIndex("media_type")));                      // 媒体类型
                entity.setMediaID(cursor.getString(cursor.getColumnIndex("media_id")));                     // 媒体ID
                entity.setMediaName(cursor.getString(cursor.getColumnIndex("media_name")));                 // 媒体名称
                entity.setPoster(cursor.getString(cursor.getColumnIndex("poster")));                        // 海报
                entity.setStill(cursor.getString(cursor.getColumnIndex("still")));                          // 剧照
                entity.setDirector(cursor.getString(cursor.getColumnIndex("director")));                    // 导演
                entity.setActor(cursor.getString(cursor.getColumnIndex("actor")));                          // 演员
                entity.setCategory(cursor.getString(cursor.getColumnIndex("category")));                    // 分类
                entity.setArea(cursor.getString(cursor.getColumnIndex("area")));                            // 地区
                entity.setReleaseDate(cursor.getString(cursor.getColumnIndex("release_date")));             // 上映日期
                entity.setScore(cursor.getString(cursor.getColumnIndex("score")));                          // 评分
                entity.setAword(cursor.getString(cursor.getColumnIndex("aword")));                          // 描述
                entity.setUpdate(cursor.getString(cursor.getColumnIndex("update_info")));                   // 更新
                entity.setCheckFlag(cursor.getString(cursor.getColumnIndex("check_flag")));                 // 更新后是否已查看过
                // create_tm is read with getLong to match the numeric value insert appends
                // unquoted.
                entity.setCreateTM(cursor.getLong(cursor.getColumnIndex("create_tm")));                     // 创建时间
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
     * 删除指定时间之前的收藏
     * @param tm 时间
     */
    public void clear(long tm) {
        try {
            // The comparison is a strict less-than, so a row whose play_tm equals tm is kept: a tm
            // of 100 removes a row holding 99 but not one holding 100.
            super.execute("delete from fs_favorite where play_tm<" + String.valueOf(tm) + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新指定收藏是否查看过
     *
     * @param recordID 记录序号
     * @param checkFlag 是否查看过
     */
    public void update(int recordID, String checkFlag) {
        try {
            // Targets a single row by record_id, the key that select and selectUncompleted read
            // back; an id that matches nothing changes nothing.
            super.execute("update fs_favorite set check_flag=" + quote(checkFlag) + " where record_id=" + recordID + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    /**
     * 更新剧集收藏的更新信息
     *
     * @param mediaID 媒体ID
     * @param checkFlag 是否查看过
     * @param updateInfo 更新信息
     * @param isEnd 是否为已完结
     */
    public void update(String mediaID, String checkFlag, String updateInfo, String isEnd) {
        try {
            // Applies to every row with this media_id whose media_type is the MEDIA name, so rows
            // of other types are untouched; check_flag, isend and update_info are replaced
            // together in one statement.
            super.execute("update fs_favorite set check_flag=" + quote(checkFlag) + ",isend=" + quote(isEnd) +
                    ", update_info=" + quote(updateInfo) + "  where media_id=" + quote(mediaID) +
                    " and media_type=" + quote(FSDbType.MediaType.MEDIA.getName()) + ";");
        } catch (Exception e) {
            throw sneakyThrow(new FSDbException(e.getMessage()));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time. Callers write
        // throw sneakyThrow(...) so the compiler treats that path as ending, and because T appears
        // only in the throws clause it is inferred as RuntimeException, so no throws clause is
        // needed at the call site.
        throw (T) thrown;
    }
}
