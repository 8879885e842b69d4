/*
 * Launches MainActivity under Robolectric, then plays the Dart side by sending calls over the
 * widget, secure and face-detector channels through the engine's messenger, printing each reply
 * and the window's secure flag. It then stores a widget snapshot in the same shared preferences
 * the widget reads, binds a widget id to ClassLoopWidgetProvider and broadcasts an update. The
 * snapshot must be committed before the broadcast, and the main looper drained before the recorded
 * widget views are printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.classlooper.app.MainActivity;
import com.classlooper.app.widget.ClassLoopWidgetProvider;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w4.f_2;

/**
 * The app started under Robolectric: Android launches MainActivity and delivers a widget update,
 * and the Dart side calls the three channels. Prints what comes back; asserts nothing.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Android's part: launch the app.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The engine was configured during setup(), so the channels that configureFlutterEngine
        // registered already answer calls sent through this messenger.
        f_2 dart = activity.getFlutterEngine().getMessenger();

        // The Dart side's part: calls on the three channels.
        print("setAvailable true", dart.send("com.classlooper.app/widget", "setAvailable", Map.of("available", true)));
        print("secure", dart.send("com.classlooper.app/secure", "secure", null));
        // Masks the window flags with FLAG_SECURE; printing this after secure and again after
        // release shows whether each call set or cleared the flag.
        System.out.println("window secure flag: "
                + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        // One detected face as the detector reads it: a rect by corner, a tracking id, a smiling
        // probability, a head angle and one landmark keyed by an int.
        Map<String, Object> face = Map.of("rect", Map.of("left", 10, "top", 20, "right", 110, "bottom", 140),
                "trackingId", 1, "smilingProbability", 0.9, "headEulerAngleY", -4.5,
                "landmarks", Map.of(6, Map.of("x", 60, "y", 80)));
        print("vision#startFaceDetector", dart.send("google_mlkit_face_detector", "vision#startFaceDetector",
                Map.of("imageData", Map.of("faces", List.of(face)))));
        // Sends no arguments, so the printed reply shows how the detector answers when it is given
        // no image.
        print("vision#startFaceDetector without image", dart.send("google_mlkit_face_detector", "vision#startFaceDetector", null));
        print("release", dart.send("com.classlooper.app/secure", "release", null));
        System.out.println("window secure flag: "
                + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));

        // The snapshot the Dart side stores for the widget, then Android's widget update.
        Context context = activity.getApplicationContext();
        // Truncating to whole seconds makes every timestamp in the JSON print without a fractional
        // part.
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        // One lecture starting in an hour and ending in two, one pending test, four unread
        // notifications and a connected course.
        String snapshot = "{\"v\":1,\"signedIn\":true,\"generatedAt\":\"" + now + "\","
                + "\"events\":[{\"id\":\"e1\",\"title\":\"Algorithms\",\"type\":\"LECTURE\",\"start\":\""
                + now.plus(1, ChronoUnit.HOURS) + "\",\"end\":\"" + now.plus(2, ChronoUnit.HOURS)
                + "\",\"venue\":\"Room 101\",\"course\":\"Dr. Lee\"}],"
                + "\"pendingTests\":[{\"title\":\"Quiz 3\",\"course\":\"Physics\"}],\"pendingTestCount\":1,"
                + "\"unreadCount\":4,\"staff\":\"Connected to CS101\",\"staffOpen\":\"courses/cs101\"}";
        // commit() writes synchronously, so the snapshot is in place before the update broadcast
        // reads it.
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString("glance_snapshot", snapshot).commit();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, ClassLoopWidgetProvider.class);
        int widgetId = 1;
        // Binding id 1 to the provider gives the shadow manager a widget whose views it records.
        shadowOf(manager).bindAppWidgetId(widgetId, provider);
        // The explicit component makes only ClassLoopWidgetProvider receive the update, for the
        // one bound id.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        // Draining the main looper delivers the broadcast, so onUpdate has run before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("widget texts:");
        printTexts(shadowOf(manager).getViewFor(widgetId));
    }

    /**
     * Prints the call label and the reply's toString, for example "secure -> success null".
     */
    static void print(String call, methodcall.MethodResult reply) {
        System.out.println(call + " -> " + reply);
    }

    /**
     * Walks the view tree depth first, skipping any view that is not VISIBLE together with its
     * children, and prints each non-empty TextView text indented.
     */
    static void printTexts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
