// Stand-in for the job database's system_id_info DAO: b inserts a row into system_id_info.
package n1;

import N0.a_2;

public final class i_2 {
    public final InsertAdapter<g_2> b;

    public i_2(a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS system_id_info (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)",
                "INSERT OR REPLACE INTO system_id_info (work_spec_id, system_id) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.workSpecId());
                    s.l(2, row.systemId());
                });
    }
}
