/*
 * Uses the video module's DAOs on an SQLite file named fs.db in the app. Favourites are inserted,
 * listed with the newest creation time first, looked up by type and media id, updated and deleted.
 * History entries keep a play position and media time per episode, list the most recently played
 * first, and are removed when played before a cutoff. Each DAO is built on its own handle to the
 * same file.
 */
package com.obrilor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obrilor.video.db.FSDbFavoriteEntity;
import com.obrilor.video.db.FSDbHistoryEntity;
import com.obrilor.video.db.FSFavoriteDao;
import com.obrilor.video.db.FSHistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Favourites and play history of the video module, kept in the app's SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class FSDaoTest {

    private static SQLiteDatabase database() {
        // Each call opens a new handle on the same fs.db, so data written through one is read
        // through another.
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("fs.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Builds a favourite of type "media" with both flags "0". Only id, name and create time vary.
     */
    private static FSDbFavoriteEntity favorite(String mediaId, String name, long created) {
        FSDbFavoriteEntity f = new FSDbFavoriteEntity();
        f.setType("media");
        f.setMediaID(mediaId);
        f.setMediaName(name);
        f.setCheckFlag("0");
        f.setIsend("0");
        f.setCreateTM(created);
        return f;
    }

    @Test
    public void favouritesAreAddedListedNewestFirstAndRemoved() {
        FSFavoriteDao dao = new FSFavoriteDao(database());
        dao.insert(favorite("m1", "Tom's day", 100));
        // Created at 100 and 200, so the newest-first listing puts "Night" before "Tom's day".
        dao.insert(favorite("m2", "Night", 200));
        // another handle on the same file sees them
        List<FSDbFavoriteEntity> all = new FSFavoriteDao(database()).select();
        assertEquals(2, all.size());
        assertEquals("Night", all.get(0).getMediaName());
        assertEquals("Tom's day", all.get(1).getMediaName());
        assertTrue(dao.exist("media", "m1"));
        // exist matches on type and id together, so the same id under "video" is not found.
        assertFalse(dao.exist("video", "m1"));

        dao.delete("media", "m1");
        assertFalse(dao.exist("media", "m1"));
        // The other entry is removed by its record id, the second way to delete.
        dao.delete(dao.select().get(0).getRecordID());
        assertTrue(dao.select().isEmpty());
    }

    @Test
    public void anUpdateChangesTheFavouriteOfTheMediaIdGiven() {
        FSFavoriteDao dao = new FSFavoriteDao(database());
        dao.insert(favorite("m3", "Old name", 100));
        // The entity passed has a null media id, so the row to change is picked by the type and id
        // arguments.
        dao.update("media", "m3", favorite(null, "New name", 100));
        assertEquals("New name", dao.select("media", "m3").get(0).getMediaName());
    }

    @Test
    public void historyKeepsThePlayPositionAndOldEntriesAreCleared() {
        FSHistoryDao dao = new FSHistoryDao(database());
        // Play times are kept in seconds.
        long now = System.currentTimeMillis() / 1000;
        FSDbHistoryEntity old = new FSDbHistoryEntity();
        old.setType("video");
        old.setMediaID("v-old");
        old.setPlayTM(now - 3600);
        dao.insert(old);
        FSDbHistoryEntity episode = new FSDbHistoryEntity();
        episode.setType("media");
        episode.setMediaID("m7");
        episode.setEpisodeNum("3");
        // The quotes check that names with apostrophes are stored and read back unchanged.
        episode.setMediaName("a 'quoted' name");
        episode.setPlayTM(now - 60);
        dao.insert(episode);

        // After this call the m7 episode "3" reads back a play position of 754 and a media time of
        // 2400.
        dao.update("m7", "3", 754, 2400);
        List<FSDbHistoryEntity> m7 = dao.select("media", "m7", "3");
        assertEquals(1, m7.size());
        assertEquals(754, m7.get(0).getPlayPos());
        assertEquals(2400, m7.get(0).getMediaTime());
        assertEquals("a 'quoted' name", m7.get(0).getMediaName());
        // m7, played 60 s ago, lists before v-old, played an hour ago.
        assertEquals("m7", dao.select().get(0).getMediaID());

        // The cutoff is ten minutes ago: v-old at now − 3600 is removed and m7 at now − 60 stays.
        dao.clear(now - 600);
        List<FSDbHistoryEntity> left = dao.select();
        assertEquals(1, left.size());
        assertEquals("m7", left.get(0).getMediaID());
    }
}
