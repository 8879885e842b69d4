// Stand-in for PostHog's log severity: f the OpenTelemetry severity number, g its text.
package Z3;

public enum b_2 {
    TRACE(1), DEBUG(5), INFO(9), WARN(13), ERROR(17), FATAL(21);

    public final int f;
    public final String g;

    b_2(int number) {
        this.f = number;
        this.g = name();
    }
}
