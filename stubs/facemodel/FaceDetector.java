// Stand-in for ML Kit's face detector. The detection model is not rebuilt: the image data the
// Dart side sends carries the faces to report ("faces": a list of maps keyed as the reply is:
// "rect", "trackingId", the three probabilities, "headEulerAngleX/Y/Z", "landmarks" {type: point},
// "contours" {type: [point …]}, a point being {"x", "y"}). No image data is a failure.
package facemodel;

import C3.a_2;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z2.d_2;

public final class FaceDetector {
    private FaceDetector() {
    }

    // Reports the faces to onSuccess, or the failure to onFailure; the listeners' own failures
    // are not caught.
    public static void process(Object imageData, Y4.c_2 onSuccess, d_2 onFailure) {
        List<a_2> faces = new ArrayList<>();
        try {
            if (imageData == null) {
                throw new IllegalArgumentException("No image to detect faces in");
            }
            List<?> given = (List<?>) ((Map<?, ?>) imageData).get("faces");
            if (given != null) {
                for (Object face : given) {
                    faces.add(face((Map<?, ?>) face));
                }
            }
        } catch (RuntimeException e) {
            onFailure.d(e);
            return;
        }
        onSuccess.invoke(faces);
    }

    private static a_2 face(Map<?, ?> m) {
        Map<?, ?> r = (Map<?, ?>) m.get("rect");
        Rect box = new Rect(num(r, "left", 0).intValue(), num(r, "top", 0).intValue(),
                num(r, "right", 0).intValue(), num(r, "bottom", 0).intValue());
        Map<Integer, PointF> landmarks = new HashMap<>();
        Map<?, ?> givenLandmarks = (Map<?, ?>) m.get("landmarks");
        if (givenLandmarks != null) {
            givenLandmarks.forEach((type, p) -> landmarks.put(((Number) type).intValue(), point(p)));
        }
        Map<Integer, List<PointF>> contours = new HashMap<>();
        Map<?, ?> givenContours = (Map<?, ?>) m.get("contours");
        if (givenContours != null) {
            givenContours.forEach((type, points) -> {
                List<PointF> list = new ArrayList<>();
                for (Object p : (List<?>) points) {
                    list.add(point(p));
                }
                contours.put(((Number) type).intValue(), list);
            });
        }
        return new a_2(box, num(m, "trackingId", -1).intValue(),
                num(m, "rightEyeOpenProbability", -1).floatValue(),
                num(m, "leftEyeOpenProbability", -1).floatValue(),
                num(m, "smilingProbability", -1).floatValue(),
                num(m, "headEulerAngleX", 0).floatValue(), num(m, "headEulerAngleY", 0).floatValue(),
                num(m, "headEulerAngleZ", 0).floatValue(), landmarks, contours);
    }

    private static PointF point(Object p) {
        Map<?, ?> m = (Map<?, ?>) p;
        return new PointF(num(m, "x", 0).floatValue(), num(m, "y", 0).floatValue());
    }

    private static Number num(Map<?, ?> m, String key, Number absent) {
        Number n = (Number) m.get(key);
        return n != null ? n : absent;
    }
}
