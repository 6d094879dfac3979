// Stand-in for DBFlow's SELECT (not served): all columns.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Select {

    public <T extends BaseModel> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
