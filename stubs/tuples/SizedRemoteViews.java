// Stand-in for the Kotlin runtime's pair, typed as a widget size and the views built for it.
package tuples;

import android.util.SizeF;
import android.widget.RemoteViews;

public final class SizedRemoteViews extends K4.g_2 {
    public SizedRemoteViews(SizeF size, RemoteViews views) {
        super(size, views);
    }
}
