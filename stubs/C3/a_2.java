// Stand-in for ML Kit's detected face: bounding box, tracking id, probabilities, Euler angles,
// and its landmarks and contours by type number.
package C3;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.List;
import java.util.Map;

public final class a_2 {
    public final Rect a;
    // tracking id, -1 when the face is not tracked
    public final int b;
    // right eye open, left eye open, smiling; outside [0, 1] when not computed
    public final float c, d, e;
    // head Euler angles X, Y, Z
    public final float f, g, h;
    public final Map<Integer, PointF> landmarks;
    public final Map<Integer, List<PointF>> contours;

    public a_2(Rect box, int trackingId, float rightEyeOpen, float leftEyeOpen, float smiling,
            float eulerX, float eulerY, float eulerZ, Map<Integer, PointF> landmarks,
            Map<Integer, List<PointF>> contours) {
        this.a = box;
        this.b = trackingId;
        this.c = rightEyeOpen;
        this.d = leftEyeOpen;
        this.e = smiling;
        this.f = eulerX;
        this.g = eulerY;
        this.h = eulerZ;
        this.landmarks = landmarks;
        this.contours = contours;
    }
}
