// Stand-in for DBFlow's FlowManager (not served): opens the app's one SQLite database and maps a
// model class to a table. The table is named after the class; its columns are the class's own
// fields (up to BaseModel; not static, not transient) of the types String, boolean, int, long,
// float and double (or their boxes), plus a row id "_id". Fields of other types are not stored.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowManager {

    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    /** Opens the database of the given application, closing one an earlier init opened. */
    public static synchronized void init(Context context) {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = context.getApplicationContext().openOrCreateDatabase("dbflow.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    /** The database, with the table of the model class made if it is not there yet. */
    public static synchronized SQLiteDatabase getDatabaseFor(Class<?> modelClass) {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init(context) has not been called");
        }
        // Columns here are the plain fields found by reflection, while DBFlow itself takes columns
        // only from @Column fields of a @Table class, through generated code.
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(modelClass.getSimpleName())
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : getColumns(modelClass)) {
                Class<?> type = field.getType();
                String sqlType = type == String.class ? "TEXT"
                        : type == float.class || type == Float.class || type == double.class || type == Double.class ? "REAL"
                        : "INTEGER";
                sql.append(", ").append(field.getName()).append(' ').append(sqlType);
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    /** The stored fields of the model class, made accessible. */
    public static List<Field> getColumns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && isStored(field.getType())) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }

    private static boolean isStored(Class<?> type) {
        return type == String.class
                || type == boolean.class || type == Boolean.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == float.class || type == Float.class
                || type == double.class || type == Double.class;
    }
}
