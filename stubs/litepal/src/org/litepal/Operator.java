// Stand-in for LitePal (org.litepal): the work behind LitePal and LitePalSupport. It maps a model's
// plain fields (numbers, booleans, text, dates, byte arrays) to columns, and runs every statement
// through SQLiteDatabase with the values bound as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Operator {
    /**
     * The file name and version 1 are fixed here. LitePal reads both from litepal.xml in assets.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sReadyTables = new HashSet<>();

    static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sHelper = null;
        sReadyTables.clear();
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(sContext, DB_NAME, null, 1) {
                // These callbacks do nothing, so getDatabase() by itself makes no tables. A
                // model's table appears only once ready() runs for it on a save, find, count or
                // delete. LitePal's own helper creates every table mapped in litepal.xml when the
                // database first opens.
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        return field.getName().equalsIgnoreCase("id")
                && (type == int.class || type == long.class || type == Integer.class || type == Long.class);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "INTEGER";
        }
        // Any other type gives null, so columns() leaves the field out, and references to other
        // models or collections are not stored at all. LitePal maps such fields as associations.
        return null;
    }

    /** The fields stored as columns; a field named id is the row id (when a number) or left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isIdField(field)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** Creates the model's table, or adds the columns it lacks. */
    private static synchronized SQLiteDatabase ready(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        if (sReadyTables.contains(modelClass)) {
            return db;
        }
        String table = table(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : columns(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
            }
        }
        sReadyTables.add(modelClass);
        return db;
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Inserts the model, or updates its row when rowId > 0; returns the row id. */
    public static long save(LitePalSupport model, long rowId) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = ready(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(modelClass)) {
                put(values, field.getName(), field.get(model));
            }
            if (rowId > 0) {
                db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(rowId)});
                return rowId;
            }
            long id = db.insertOrThrow(table(modelClass), null, values);
            Field idField = idField(modelClass);
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    public static int deleteById(Class<?> modelClass, long rowId) {
        return ready(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(rowId)});
    }

    static int deleteAll(Class<?> modelClass, String[] conditions) {
        return ready(modelClass).delete(table(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    static int count(Class<?> modelClass, String[] conditions) {
        String where = whereClause(conditions);
        String sql = "SELECT COUNT(*) FROM " + table(modelClass) + (where == null ? "" : " WHERE " + where);
        try (Cursor cursor = ready(modelClass).rawQuery(sql, whereArgs(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    static <T> List<T> find(Class<T> modelClass, FluentQuery query) {
        String limit = null;
        if (query.mLimit != null || query.mOffset != null) {
            limit = (query.mOffset == null ? "0" : query.mOffset) + ","
                    + (query.mLimit == null ? String.valueOf(Integer.MAX_VALUE) : query.mLimit);
        }
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Field idField = idField(modelClass);
        try (Cursor cursor = ready(modelClass).query(table(modelClass), null, whereClause(query.mConditions),
                whereArgs(query.mConditions), null, null, query.mOrderBy, limit)) {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                if (model instanceof LitePalSupport) {
                    Field base = LitePalSupport.class.getDeclaredField("baseObjId");
                    base.setAccessible(true);
                    base.setLong(model, id);
                }
                if (idField != null) {
                    put(model, idField, cursor, cursor.getColumnIndexOrThrow("id"));
                }
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        put(model, field, cursor, index);
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static void put(Object model, Field field, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            field.set(model, text.isEmpty() ? '\0' : text.charAt(0));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(model, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else if (type == Date.class) {
            field.set(model, new Date(cursor.getLong(index)));
        } else if (type == byte[].class) {
            field.set(model, cursor.getBlob(index));
        }
    }

    /** Builds a model through its shortest constructor, given zeros, empty text and nulls. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (!constructor.isSynthetic() && (shortest == null
                    || constructor.getParameterTypes().length < shortest.getParameterTypes().length)) {
                shortest = constructor;
            }
        }
        if (shortest == null) {
            throw new InstantiationException(modelClass.getName());
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == boolean.class) {
                args[i] = false;
            } else if (type == char.class) {
                args[i] = '\0';
            } else if (type == long.class) {
                args[i] = 0L;
            } else if (type == float.class) {
                args[i] = 0f;
            } else if (type == double.class) {
                args[i] = 0d;
            } else if (type == byte.class) {
                args[i] = (byte) 0;
            } else if (type == short.class) {
                args[i] = (short) 0;
            } else if (type == int.class) {
                args[i] = 0;
            } else if (type == String.class) {
                args[i] = "";
            }
        }
        shortest.setAccessible(true);
        return modelClass.cast(shortest.newInstance(args));
    }
}
