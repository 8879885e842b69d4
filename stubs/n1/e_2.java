// Stand-in for the job database's preference DAO: b inserts a row into preference.
package n1;

import N0.a_2;

public final class e_2 {
    public final InsertAdapter<d_2> b;

    public e_2(a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS preference (key TEXT NOT NULL PRIMARY KEY, long_value INTEGER NOT NULL)",
                "INSERT OR REPLACE INTO preference (key, long_value) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.key());
                    s.l(2, row.longValue());
                });
    }
}
