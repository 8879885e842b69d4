package model;

import com.classlooper.app.R;

/**
 * The three widget layouts and how many event rows each shows.
 */
public enum WidgetSize {
    SMALL(R.layout.widget_small, 1),
    MEDIUM(R.layout.widget_medium, 2),
    LARGE(R.layout.widget_large, 4);

    public final int layoutId;
    public final int maxRows;

    WidgetSize(int layoutId, int maxRows) {
        this.layoutId = layoutId;
        this.maxRows = maxRows;
    }
}
