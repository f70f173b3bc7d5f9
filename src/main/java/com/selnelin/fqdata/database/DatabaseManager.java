package com.selnelin.fqdata.database;

import android.content.Context;

/**
 * Entry point to the module's event database. FQDataAPI.init hands it the application context.
 */
public class DatabaseManager {

    public static final DatabaseManager INSTANCE = new DatabaseManager();

    public Context context;

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public EventDao getEventDao() {
        return AppDatabase.getInstance(context).eventDao();
    }
}
