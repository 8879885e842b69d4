// Stand-in for the job database's work_progress row.
package n1;

public record m(String workSpecId, f1.j_2 progress) {
}
