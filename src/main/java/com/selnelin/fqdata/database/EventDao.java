/*
 * Room data-access methods for the event table, covering insert, update by primary key, reading
 * all rows, finding the newest row for an event and page, and deleting.
 */
package com.selnelin.fqdata.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selnelin.fqdata.entity.Event;

import java.util.List;

@Dao
public interface EventDao {
    @Insert
    long[] insert(Event... events);

    @Update
    int update(Event... events);

    @Query("SELECT * FROM event")
    List<Event> getAll();

    @Query("SELECT * FROM event WHERE event=:event AND page=:page ORDER BY id DESC LIMIT 1")
    Event findLatestByEventAndPage(String event,String page);

    @Query("DELETE FROM event")
    void deleteAll();

    /**
     * BETWEEN includes both ends. With startId 3 and endId 5, ids 3, 4 and 5 go; if startId is
     * above endId, nothing matches.
     */
    @Query("DELETE FROM event WHERE id BETWEEN :startId AND :endId")
    void deleteByIdRange(int startId, int endId);
}
