// Stand-in for the job database's dependency DAO: b inserts a row into dependency.
package n1;

public final class c_2 {
    public final InsertAdapter<a_2> b;

    public c_2(N0.a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY (work_spec_id, prerequisite_id))",
                "INSERT OR IGNORE INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.workSpecId());
                    s.w(2, row.prerequisiteId());
                });
    }
}
