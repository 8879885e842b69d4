// Stand-in for the job database's work_name DAO: b inserts a row into work_name.
package n1;

import N0.a_2;

public final class l_2 {
    public final InsertAdapter<k_2> b;

    public l_2(a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS work_name (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (name, work_spec_id))",
                "INSERT OR IGNORE INTO work_name (name, work_spec_id) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.name());
                    s.w(2, row.workSpecId());
                });
    }
}
