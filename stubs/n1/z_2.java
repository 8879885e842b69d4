// Stand-in for the job database's worktag DAO: b inserts a row into worktag.
package n1;

import N0.a_2;

public final class z_2 {
    public final InsertAdapter<y_2> b;

    public z_2(a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (tag, work_spec_id))",
                "INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.tag());
                    s.w(2, row.workSpecId());
                });
    }
}
