// Stand-in for DBFlow's query entry point (not served): SQLite.select().from(X.class) reads rows of
// X's table (see FlowManager).
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select();
    }
}
