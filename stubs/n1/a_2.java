// Stand-in for the job database's dependency row.
package n1;

public record a_2(String workSpecId, String prerequisiteId) {
}
