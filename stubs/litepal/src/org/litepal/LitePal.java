// Stand-in for LitePal (org.litepal): the static entry points. Models are stored through Android's
// SQLite; each model class gets a table named after it, made (or widened) on first use.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {
    public static void initialize(Context context) {
        Operator.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Operator.getDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static int count(Class<?> modelClass) {
        return Operator.count(modelClass, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Operator.deleteAll(modelClass, conditions);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return Operator.count(modelClass, conditions) > 0;
    }
}
