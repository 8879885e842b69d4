// Stand-in for PostHog's registered push state: b is the app id the device is registered under.
package V3;

public record U_2(String b) {
}
