// Stand-in for the widget library's helper that turns views keyed by size into one RemoteViews.
package remote;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class ViewsAdapter {
    private ViewsAdapter() {
    }

    public static RemoteViews fromSizes(Map<SizeF, RemoteViews> viewsBySize) {
        return new RemoteViews(viewsBySize);
    }
}
