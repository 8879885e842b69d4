// Stand-in for ML Kit's task failure listener.
package z2;

public interface d_2 {
    void d(Exception e);
}
