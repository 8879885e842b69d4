/*
 * Routes platform method-channel calls to the activity, with the branch picked by kind. Kind 0
 * answers "setAvailable" by turning the widget provider component on or off through the package
 * manager. Any other kind answers "secure" and "release" by handing a WindowFlagSetter to the UI
 * thread. Each recognized call replies success with null once the change is made or queued. Any
 * other method name gets notImplemented.
 */
package app.channel;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.classlooper.app.MainActivity;
import com.classlooper.app.widget.ClassLoopWidgetProvider;

import methodcall.MethodCall;
import methodcall.MethodCallHandler;
import methodcall.MethodResult;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetChannelHandler implements MethodCallHandler {

    // 0 handles widget availability, any other value handles secure-window requests
    public final int kind;
    public final MainActivity activity;

    public WidgetChannelHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // methodcall.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Throws before anything is read if the call is null.
                Intrinsics.checkNotNullParameter(call, "call");
                String method = call.method;
                if (Intrinsics.areEqual(method, "setAvailable")) {
                    Boolean bool = (Boolean) call.argument("available");
                    // A missing or null "available" argument counts as false, so the widget
                    // component is disabled.
                    boolean isAvailable = bool != null ? bool.booleanValue() : false;
                    PackageManager packageManager = mainActivity.getPackageManager();
                    ComponentName componentName = new ComponentName(mainActivity, ClassLoopWidgetProvider.class);
                    // DONT_KILL_APP keeps the app process from being killed by the change.
                    int newState = isAvailable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                    packageManager.setComponentEnabledSetting(componentName, newState, PackageManager.DONT_KILL_APP);
                    result.success(null);
                    return;
                }
                // Reached for any method name other than "setAvailable" on this branch.
                result.notImplemented();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                String method2 = call.method;
                if (Intrinsics.areEqual(method2, "secure")) {
                    // runOnUiThread runs the setter at once if already on the UI thread and
                    // otherwise queues it, so success can be sent before the flag actually
                    // changes.
                    mainActivity2.runOnUiThread(new WindowFlagSetter(mainActivity2, 0));
                    result.success(null);
                    return;
                }
                String str = call.method;
                // Only "release" is left; any other name replies notImplemented.
                if (!Intrinsics.areEqual(str, "release")) {
                    result.notImplemented();
                    return;
                }
                // Setter kind 1 takes the clearing branch.
                mainActivity2.runOnUiThread(new WindowFlagSetter(mainActivity2, 1));
                result.success(null);
                return;
        }
    }
}
