// Stand-in for the job database's workspec row.
package n1;

public record q_2(String id, f1.K_2 state, String workerClassName, f1.j_2 output) {
}
