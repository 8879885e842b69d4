// Stand-in for Play services' sign-in API options type, which sign-in option classes implement.
package signin;

public interface SignInOptions {
}
