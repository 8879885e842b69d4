// Stand-in for the job database's workspec DAO: b inserts a row into workspec.
package n1;

import N0.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7;

public final class x_2 {
    public final InsertAdapter<q_2> b;

    public x_2(a_2 connection) {
        // Unlike the job library's workspec table, which has many more columns, this stub's table
        // keeps only four.
        b = new InsertAdapter<>(connection,
                "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL, output BLOB NOT NULL)",
                "INSERT OR IGNORE INTO workspec (id, state, worker_class_name, output) VALUES (?, ?, ?, ?)",
                (s, row) -> {
                    s.w(1, row.id());
                    s.l(2, r7.i(row.state()));
                    s.w(3, row.workerClassName());
                    s.h(4, k6.c(row.output()));
                });
    }
}
