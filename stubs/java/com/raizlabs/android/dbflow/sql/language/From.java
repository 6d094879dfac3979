// Stand-in for DBFlow's FROM (not served): reads the model class's rows back into new models
// (the class needs a no-argument constructor).
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.reflect.Field;

public class From<T extends BaseModel> {

    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    /** The first stored row (the earliest saved), or null when the table has none. */
    public T querySingle() {
        try (Cursor cursor = FlowManager.getDatabaseFor(table)
                .query(table.getSimpleName(), null, null, null, null, null, "_id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = table.getDeclaredConstructor().newInstance();
            model.setRowId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            for (Field field : FlowManager.getColumns(table)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getLong(index) != 0);
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else {
                    field.set(model, cursor.getDouble(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + table.getName(), e);
        }
    }
}
