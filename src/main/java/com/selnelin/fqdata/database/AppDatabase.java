/*
 * Keeps one process-wide Room database for Event rows in the file fq_statistics.db. getInstance
 * builds it on first use and returns that same instance on every later call.
 */
package com.selnelin.fqdata.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selnelin.fqdata.entity.Event;

@Database(entities = {Event.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "fq_statistics.db";

    public static volatile AppDatabase INSTANCE;

    abstract public EventDao eventDao();


    public static AppDatabase getInstance(Context context) {
        // Double-checked locking on the volatile field. After the first build, callers skip the
        // lock, and the check inside the lock keeps two threads from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                            // DataEventActivity reads the events on the main thread.
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
