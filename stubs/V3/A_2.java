// Stand-in for PostHog's type token of the feature-flags request.
package V3;

import com.posthog.internal.PostHogFlagsRequest;

public final class A_2 extends s3.a_2<PostHogFlagsRequest> {
}
