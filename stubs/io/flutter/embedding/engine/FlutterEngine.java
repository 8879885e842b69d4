// Stand-in for the Flutter engine: its messenger and its plugins, each attached with a binding
// made from the application context and that messenger. No Dart code runs; the Dart side's calls
// come in through getMessenger().send.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import s4.a_2;
import s4.b_2;
import w4.f_2;

public final class FlutterEngine {
    private final f_2 messenger = new f_2();
    private final a_2 binding;
    private final Plugins plugins = new Plugins();

    public FlutterEngine(Context context) {
        this.binding = new a_2(context.getApplicationContext(), messenger);
    }

    public f_2 getMessenger() {
        return messenger;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    // Detaches every plugin, last added first.
    public void destroy() {
        plugins.removeAll();
    }

    public final class Plugins {
        private final Map<Class<?>, b_2> attached = new LinkedHashMap<>();

        // One plugin per class: a second one of the same class is ignored, as the engine does.
        public void add(b_2 plugin) {
            if (attached.containsKey(plugin.getClass())) {
                Log.w("FlutterEngine", "Plugin " + plugin.getClass().getName() + " is already attached");
                return;
            }
            attached.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(binding);
        }

        void removeAll() {
            List<b_2> list = new ArrayList<>(attached.values());
            attached.clear();
            for (int i = list.size() - 1; i >= 0; i--) {
                list.get(i).onDetachedFromEngine(binding);
            }
        }
    }
}
