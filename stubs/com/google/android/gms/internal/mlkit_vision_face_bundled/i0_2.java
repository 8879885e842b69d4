// Stand-in for the SQLite driver's changed-row count: how many rows the connection's last write changed.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.database.DatabaseUtils;

import N0.a_2;

public final class i0_2 {
    private i0_2() {
    }

    public static int a(a_2 connection) {
        return (int) DatabaseUtils.longForQuery(connection.db, "SELECT changes()", null);
    }
}
