// Stand-in for Sentry's main-thread poster: h is the main looper's Handler that replay work is posted on.
package k5;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
}
