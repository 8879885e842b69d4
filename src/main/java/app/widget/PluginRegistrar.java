/*
 * Registers the generated Flutter plugins with an engine by finding
 * GeneratedPluginRegistrant.registerWith(FlutterEngine) through reflection.
 */
package app.widget;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public abstract class PluginRegistrar {
    public static void registerGeneratedPlugins(FlutterEngine engine) {
        try {
            Class[] parameterTypes = {FlutterEngine.class};
            // The receiver is null because registerWith is static.
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", parameterTypes).invoke(null, engine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + engine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }
}
