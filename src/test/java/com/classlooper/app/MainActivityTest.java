/*
 * Robolectric tests of MainActivity's channels and the face detector plugin, each call sent
 * through the engine messenger as the Dart side would. JUnit makes a new test instance per method,
 * so each test gets a freshly set-up activity and channel state. Helpers read back the widget
 * provider's enabled setting and the window's FLAG_SECURE bit; replies are checked through
 * MethodResult's status, value or toString.
 */
package com.classlooper.app;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import app.widget.PluginRegistrar;
import com.classlooper.app.widget.ClassLoopWidgetProvider;
import facedetector.flutter.GoogleMlkitFaceDetectorPlugin;
import java.util.List;
import java.util.Map;
import methodcall.MethodResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String FACE = "google_mlkit_face_detector";
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = app.get();

    MethodResult send(String channel, String method, Object args) {
        return activity.getFlutterEngine().getMessenger().send(channel, method, args);
    }

    /**
     * Wraps one face map as the single entry of the faces list under imageData.
     */
    MethodResult detect(Map<String, Object> face) {
        return send(FACE, "vision#startFaceDetector", Map.of("imageData", Map.of("faces", List.of(face))));
    }

    /**
     * Returns the PackageManager enabled setting for the widget provider component.
     */
    int widgetState() {
        return activity.getPackageManager().getComponentEnabledSetting(new ComponentName(activity, ClassLoopWidgetProvider.class));
    }

    boolean secure() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void startRegistersFacePluginAndChannels() {
        // Each channel answers a known method with success and no value, showing that setup
        // registered all three.
        assertEquals("success null", send(FACE, "vision#closeFaceDetector", null).toString());
        assertEquals("success null", send(MainActivity.WIDGET_CHANNEL, "setAvailable", Map.of("available", true)).toString());
        assertEquals("success null", send(MainActivity.SECURE_CHANNEL, "secure", null).toString());
    }

    @Test
    public void registrationFailureIsLoggedNotThrown() {
        // A null engine makes registration fail, yet the call returns; the second entry logged
        // under GeneratedPluginsRegister carries a throwable whose cause is a
        // NullPointerException.
        PluginRegistrar.registerGeneratedPlugins(null);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("GeneratedPluginsRegister").get(1);
        assertTrue(item.throwable.getCause() instanceof NullPointerException);
    }

    @Test
    public void setAvailableEnablesAndDisablesTheWidget() {
        send(MainActivity.WIDGET_CHANNEL, "setAvailable", Map.of("available", true));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, widgetState());
        send(MainActivity.WIDGET_CHANNEL, "setAvailable", Map.of("available", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, widgetState());
    }

    @Test
    public void missingAvailableDisablesTheWidget() {
        send(MainActivity.WIDGET_CHANNEL, "setAvailable", Map.of("available", true));
        // Null arguments count as not available: the widget is disabled and the reply is still
        // success.
        assertEquals("success null", send(MainActivity.WIDGET_CHANNEL, "setAvailable", null).toString());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, widgetState());
    }

    @Test
    public void secureAndReleaseToggleTheWindowFlag() {
        send(MainActivity.SECURE_CHANNEL, "secure", null);
        assertTrue(secure());
        send(MainActivity.SECURE_CHANNEL, "release", null);
        assertFalse(secure());
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        // Both channels reply NOT_IMPLEMENTED to an unknown method, and the secure channel leaves
        // the flag unset.
        for (String channel : new String[] {MainActivity.WIDGET_CHANNEL, MainActivity.SECURE_CHANNEL}) {
            assertEquals(MethodResult.NOT_IMPLEMENTED, send(channel, "other", null).status);
        }
        assertFalse(secure());
    }

    @Test
    public void faceDetectionAnswersTheFacesFound() {
        Map<String, Object> point = Map.of("x", 2, "y", 3);
        // Numbers come back as floats (the int 1 as 1f); landmark key 4 is named leftEye and
        // contour key 1 face, with points as float x and y.
        MethodResult reply = detect(Map.of("rect", Map.of("left", 1, "top", 2, "right", 30, "bottom", 40),
                "trackingId", 7, "smilingProbability", 0.5, "leftEyeOpenProbability", 1,
                "rightEyeOpenProbability", 0, "headEulerAngleY", 12.5,
                "landmarks", Map.of(4, point), "contours", Map.of(1, List.of(point, Map.of("x", 4, "y", 5)))));
        Map<?, ?> face = (Map<?, ?>) ((List<?>) reply.value).get(0);
        assertEquals("{left=1, top=2, right=30, bottom=40}", face.get("rect").toString());
        assertEquals(12.5f, face.get("headEulerAngleY"));
        assertEquals(0.5f, face.get("smilingProbability"));
        assertEquals(1f, face.get("leftEyeOpenProbability"));
        assertEquals(0f, face.get("rightEyeOpenProbability"));
        assertEquals(7, face.get("trackingId"));
        Map<?, ?> landmarks = (Map<?, ?>) face.get("landmarks");
        assertEquals("{x=2.0, y=3.0}", landmarks.get("leftEye").toString());
        // A landmark the input lacks is still present with a null value, while a missing contour
        // reads as null.
        assertTrue(landmarks.containsKey("rightEye") && landmarks.get("rightEye") == null);
        Map<?, ?> contours = (Map<?, ?>) face.get("contours");
        assertEquals("[{x=2.0, y=3.0}, {x=4.0, y=5.0}]", contours.get("face").toString());
        assertNull(contours.get("leftEye"));
    }

    @Test
    public void valuesMeaningNotComputedAreLeftOut() {
        // trackingId -1 and probabilities outside 0 to 1 (1.5 and -0.1) are dropped, as is
        // rightEyeOpenProbability, which was never given.
        Map<?, ?> face = (Map<?, ?>) ((List<?>) detect(Map.of("rect", Map.of(), "trackingId", -1,
                "smilingProbability", 1.5, "leftEyeOpenProbability", -0.1)).value).get(0);
        assertFalse(face.containsKey("trackingId"));
        assertFalse(face.containsKey("smilingProbability"));
        assertFalse(face.containsKey("leftEyeOpenProbability"));
        assertFalse(face.containsKey("rightEyeOpenProbability"));
    }

    @Test
    public void detectorFailureAnswersFaceDetectorError() {
        // An empty argument map holds no image; the error code is FaceDetectorError and the
        // message carries the exception.
        MethodResult reply = send(FACE, "vision#startFaceDetector", Map.of());
        assertEquals("error FaceDetectorError: java.lang.IllegalArgumentException: No image to detect faces in", reply.toString());
    }

    @Test
    public void destroyDetachesTheFacePlugin() {
        // After destroy the face channel no longer answers, and detaching a plugin that was never
        // attached throws IllegalStateException.
        app.destroy();
        assertEquals(MethodResult.NOT_IMPLEMENTED, send(FACE, "vision#closeFaceDetector", null).status);
        s4.a_2 binding = new s4.a_2(activity, new w4.f_2());
        assertThrows(IllegalStateException.class, () -> new GoogleMlkitFaceDetectorPlugin().onDetachedFromEngine(binding));
    }
}
