// Stand-in for the job database's preference row.
package n1;

public record d_2(String key, long longValue) {
}
