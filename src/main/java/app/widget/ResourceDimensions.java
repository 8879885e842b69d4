/*
 * Returns the total of the listed dimension resources in dp; an empty list returns 0.
 */
package app.widget;

import android.content.res.Resources;

import java.util.List;

public abstract class ResourceDimensions {
    // Sums the given dimension resources, converted to dp.
    public static final float sumDensityDp(List dimensionIds, Resources res) {
        float sum = 0;
        for (Number id : (Iterable<Number>) dimensionIds) {
            // getDimension gives pixels, so 48 px at density 3.0 adds 16 dp.
            float dp = res.getDimension(id.intValue()) / res.getDisplayMetrics().density;
            sum += dp;
        }
        return sum;
    }
}
