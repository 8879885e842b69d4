// Stand-in for the job database's work_name row.
package n1;

public record k_2(String name, String workSpecId) {
}
