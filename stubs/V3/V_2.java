// Stand-in for PostHog's push token record: a app id, b device token, c distinct id; equal when all three are.
package V3;

public record V_2(String a, String b, String c) {
}
