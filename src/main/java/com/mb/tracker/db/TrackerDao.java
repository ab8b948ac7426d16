package com.mb.tracker.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Blocking calls: Room refuses them on the main thread, so Tracker runs them through Dispatcher.
 */
@Dao
public interface TrackerDao {
    @Insert
    void insert(Event event);

    /**
     * Every stored event, oldest first.
     */
    @Query("SELECT * FROM tracker_event ORDER BY time ASC, id ASC")
    List<Event> query();
}
