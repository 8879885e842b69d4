package io.flutter.plugins;

import facedetector.flutter.GoogleMlkitFaceDetectorPlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The plugin list that Flutter's build generates; PluginRegistrar finds it by reflection and logs
 * any failure raised here.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new GoogleMlkitFaceDetectorPlugin());
    }
}
