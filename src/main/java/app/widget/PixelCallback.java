/*
 * Callback interface whose single method receives a PixelResult.
 */
package app.widget;

import pixel.PixelResult;

public interface PixelCallback {
    void onResult(PixelResult result);
}
