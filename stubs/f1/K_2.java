// Stand-in for the job library's work state.
package f1;

public enum K_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
