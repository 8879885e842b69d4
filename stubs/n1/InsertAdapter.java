// Stand-in for the job database's generated insert adapter: makes sure its table exists, then c() inserts one row.
package n1;

import N0.a_2;
import N0.c_2;

import java.util.function.BiConsumer;

public final class InsertAdapter<T> {
    private final String insertSql;
    private final BiConsumer<c_2, T> bind;

    InsertAdapter(a_2 connection, String createSql, String insertSql, BiConsumer<c_2, T> bind) {
        run(connection.b0(createSql));
        this.insertSql = insertSql;
        this.bind = bind;
    }

    public void c(a_2 connection, T entity) {
        c_2 statement = connection.b0(insertSql);
        bind.accept(statement, entity);
        run(statement);
    }

    private static void run(c_2 statement) {
        try {
            statement.P();
        } finally {
            statement.close();
        }
    }
}
