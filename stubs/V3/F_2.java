// Stand-in for PostHog's type token of an event batch: a list of PostHogEvent.
package V3;

import com.posthog.PostHogEvent;

import java.util.List;

public final class F_2 extends s3.a_2<List<PostHogEvent>> {
}
