// Stand-in for DBFlow's model base class (not served): save() stores the model's fields as a row of
// its class's table (see FlowManager), inserting it the first time and updating the same row after.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public class BaseModel {

    /** The row this model was read from or saved to; 0 before either. */
    private transient long rowId;

    public boolean save() {
        SQLiteDatabase db = FlowManager.getDatabaseFor(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : FlowManager.getColumns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else {
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = getClass().getSimpleName();
        if (rowId > 0 && db.update(table, values, "_id = ?", new String[]{String.valueOf(rowId)}) > 0) {
            return true;
        }
        rowId = db.insert(table, null, values);
        return rowId != -1;
    }

    /** Used when the model is read back from its row. */
    public void setRowId(long rowId) {
        this.rowId = rowId;
    }
}
