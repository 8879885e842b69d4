// Stand-in for the job database's worktag row.
package n1;

public record y_2(String tag, String workSpecId) {
}
