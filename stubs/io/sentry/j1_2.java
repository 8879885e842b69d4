// Stand-in for the face-detector plugin's method handler on channel google_mlkit_face_detector,
// with its companion's point helpers V and E.
package io.sentry;

import C3.a_2;

import Z4.g_2;

import android.content.Context;
import android.graphics.PointF;

import facedetector.flutter.ClassTableEntry;
import facedetector.flutter.FaceDetectorErrorListener;

import facemodel.FaceDetector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import methodcall.MethodCall;
import methodcall.MethodCallHandler;
import methodcall.MethodResult;

public final class j1_2 implements MethodCallHandler {
    public j1_2(Context context, int kind) {
        g_2.e("context", context);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("vision#startFaceDetector".equals(call.method)) {
            FaceDetector.process(call.argument("imageData"), new ClassTableEntry(0, result, this),
                    new FaceDetectorErrorListener(result));
        } else if ("vision#closeFaceDetector".equals(call.method)) {
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    // The face's landmark of that type as {"x", "y"}, or null when the face has none.
    public static Map<String, Double> V(a_2 face, int landmarkType) {
        PointF p = face.landmarks.get(landmarkType);
        return p == null ? null : point(p);
    }

    // The face's contour of that type as a list of {"x", "y"}, or null when the face has none.
    public static List<Map<String, Double>> E(a_2 face, int contourType) {
        List<PointF> points = face.contours.get(contourType);
        if (points == null) {
            return null;
        }
        List<Map<String, Double>> list = new ArrayList<>(points.size());
        for (PointF p : points) {
            list.add(point(p));
        }
        return list;
    }

    private static Map<String, Double> point(PointF p) {
        Map<String, Double> map = new LinkedHashMap<>();
        map.put("x", (double) p.x);
        map.put("y", (double) p.y);
        return map;
    }
}
