// Stand-in for the PostHog client the push manager belongs to: g is who is identified now (s() the distinct id).
package analytics;

public final class PostHogClient {
    public final Identity g;

    public PostHogClient(String distinctId) {
        this.g = new Identity(distinctId);
    }

    public static final class Identity {
        private final String distinctId;

        Identity(String distinctId) {
            this.distinctId = distinctId;
        }

        public String s() {
            return distinctId;
        }
    }
}
