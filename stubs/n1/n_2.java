// Stand-in for the job database's work_progress DAO: b inserts a row into work_progress.
package n1;

import N0.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k6;

public final class n_2 {
    public final InsertAdapter<m> b;

    public n_2(a_2 connection) {
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS work_progress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)",
                "INSERT OR REPLACE INTO work_progress (work_spec_id, progress) VALUES (?, ?)",
                (s, row) -> {
                    s.w(1, row.workSpecId());
                    s.h(2, k6.c(row.progress()));
                });
    }
}
