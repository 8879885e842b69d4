// Stand-in for the SQLite driver's statement: binds by index (from 1) and runs on Android's SQLiteStatement.
package N0;

import android.database.sqlite.SQLiteStatement;

public final class c_2 {
    private final SQLiteStatement statement;

    c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void l(int index, long value) {
        statement.bindLong(index, value);
    }

    public void w(int index, String value) {
        statement.bindString(index, value);
    }

    public void h(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /** Runs the statement. Its callers only write, so no row ever comes back and the answer is false. */
    public boolean P() {
        statement.execute();
        return false;
    }

    public void close() {
        statement.close();
    }
}
