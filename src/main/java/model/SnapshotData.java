/*
 * Holds a signed-in snapshot as final fields: when it was generated, the event and pending-test
 * lists, the pending-test and unread counts, and the connected label and route. In the widget
 * tests the route comes back null when the stored route is a web address, while the label is kept.
 */
package model;

import app.widget.WidgetState;

import java.time.Instant;
import java.util.List;

public final class SnapshotData implements WidgetState {
    public final Instant updatedAt;
    public final List events;
    public final List pendingTests;
    public final int pendingTestCount;
    public final int unreadNotifications;
    public final String connectedLabel;
    public final String connectedRoute;

    public SnapshotData(Instant updatedAt, List events, List pendingTests, int pendingTestCount, int unreadNotifications, String connectedLabel, String connectedRoute) {
        this.updatedAt = updatedAt;
        this.events = events;
        this.pendingTests = pendingTests;
        this.pendingTestCount = pendingTestCount;
        this.unreadNotifications = unreadNotifications;
        this.connectedLabel = connectedLabel;
        this.connectedRoute = connectedRoute;
    }
}
