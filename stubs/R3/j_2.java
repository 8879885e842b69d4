// Stand-in for Sentry's touch-target context of one decor view: a holds the tappable views found in the last pass.
package R3;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class j_2 {
    public final List<View> a = new CopyOnWriteArrayList<>();
}
