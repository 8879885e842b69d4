/*
 * Registers, when Flutter configures the engine, the generated plugins through PluginRegistrar and
 * then a WidgetChannelHandler on each of the widget and secure channels of the engine's messenger.
 * Each handler gets this activity and an int, 0 for the widget channel and 1 for the secure one.
 */
package com.classlooper.app;

import app.channel.WidgetChannelHandler;
import app.widget.PluginRegistrar;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import w4.f_2;
import w4.p_2;

/** The app's start: registers the plugins and the widget and secure-window channels. */
public class MainActivity extends FlutterActivity {
    public static final String WIDGET_CHANNEL = "com.classlooper.app/widget";
    public static final String SECURE_CHANNEL = "com.classlooper.app/secure";

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        PluginRegistrar.registerGeneratedPlugins(engine);
        f_2 messenger = engine.getMessenger();
        new p_2(messenger, WIDGET_CHANNEL).b(new WidgetChannelHandler(this, 0));
        new p_2(messenger, SECURE_CHANNEL).b(new WidgetChannelHandler(this, 1));
    }
}
