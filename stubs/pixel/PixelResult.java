// Stand-in for the result a pixel-copy request hands to its callback.
package pixel;

public interface PixelResult {
}
