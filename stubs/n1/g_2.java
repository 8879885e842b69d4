// Stand-in for the job database's system_id_info row.
package n1;

public record g_2(String workSpecId, int systemId) {
}
