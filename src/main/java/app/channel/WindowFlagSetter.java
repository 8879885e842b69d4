package app.channel;

import android.view.WindowManager;

import com.classlooper.app.MainActivity;

/**
 * Meant for runOnUiThread, because window flags are changed from the UI thread.
 */
public final class WindowFlagSetter implements Runnable {

    // 0 sets the secure window flag, any other value clears it
    public final int kind;
    public final MainActivity activity;

    public WindowFlagSetter(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // The secure flag keeps window content out of screenshots and recent-apps previews.
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            default:
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
        }
    }
}
