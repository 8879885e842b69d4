// Stand-in for the SQLite driver's connection: b0(sql) prepares a statement on Android's SQLiteDatabase.
package N0;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    public c_2 b0(String sql) {
        return new c_2(db.compileStatement(sql));
    }
}
