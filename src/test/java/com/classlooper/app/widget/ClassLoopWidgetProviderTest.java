/*
 * Robolectric tests of the home screen widget: snapshot JSON is stored in shared preferences, then
 * either rendered directly through ClassLoopWidgetUpdater.buildViews or delivered by an update
 * broadcast to ClassLoopWidgetProvider, and the resulting views are read back. The tests cover
 * rows, deep links, the tick alarm, parser fallbacks to the error or login-required state,
 * per-state messages, count badges and layout choice before API 31. All times come from one
 * captured now, so expected labels and alarm times follow from the offsets passed to the helpers.
 */
package com.classlooper.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.widget.WidgetSnapshotParser;
import app.widget2.ClassLoopWidgetUpdater;

import com.classlooper.app.MainActivity;
import com.classlooper.app.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import model.ErrorState;
import model.LoginRequiredState;
import model.SnapshotData;
import model.WidgetSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ClassLoopWidgetProviderTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Captured once, so every snapshot, event time and expected alarm shares the same base
     * instant.
     */
    private final Instant now = Instant.now();

    private void store(String json) {
        // commit writes synchronously, so the next load or broadcast reads the new snapshot.
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString("glance_snapshot", json).commit();
    }

    /**
     * Builds a version 1, signed-in snapshot generated age ago, with the given events JSON, one
     * pending test, the given counts and a connected course label and route.
     */
    private String snapshot(Duration age, String events, int pendingCount, int unread) {
        return "{\"v\":1,\"signedIn\":true,\"generatedAt\":\"" + now.minus(age) + "\",\"events\":[" + events
                + "],\"pendingTests\":[{\"title\":\"Quiz\",\"course\":\"Maths\"}],\"pendingTestCount\":" + pendingCount
                + ",\"unreadCount\":" + unread + ",\"staff\":\"CS101\",\"staffOpen\":\"course/cs-101\"}";
    }

    /**
     * An event of the given type that starts and ends at the given offsets from now.
     */
    private String event(String type, Duration startsIn, Duration endsIn) {
        return "{\"id\":\"e\",\"title\":\"Algebra\",\"type\":\"" + type + "\",\"start\":\"" + now.plus(startsIn)
                + "\",\"end\":\"" + now.plus(endsIn) + "\",\"venue\":\"Room 1\",\"course\":\"Dr Lee\"}";
    }

    private View render(WidgetSize size) {
        FrameLayout parent = new FrameLayout(context);
        // The RemoteViews are inflated into a detached FrameLayout, so a layout can be checked
        // without a placed widget.
        return new ClassLoopWidgetUpdater().buildViews(context, size, WidgetSnapshotParser.loadSnapshot(context)).apply(context, parent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int bindWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Binds id 7 to the provider so the shadow manager records the views sent for it.
        widgets.bindAppWidgetId(7, new ComponentName(context, ClassLoopWidgetProvider.class));
        return 7;
    }

    private void sendUpdate(int id) {
        // setPackage limits delivery to this app, and idling the main looper runs onUpdate before
        // the caller reads views.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        context.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateBroadcastRendersTheSnapshotWithDeepLinks() {
        // A LAB event that began 10 minutes ago and ends in 50 shows "Now" in the first row; the
        // snapshot's 3 hours exceed the 2 hour staleThreshold, so the updated label shows.
        store(snapshot(Duration.ofHours(3), event("LAB", Duration.ofMinutes(-10), Duration.ofMinutes(50)), 1, 5));
        int id = bindWidget();
        sendUpdate(id);

        View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
        assertEquals("Now", text(view, R.id.rowTime0));
        assertEquals("Algebra", text(view, R.id.rowTitle0));
        assertEquals("Room 1 \u00b7 Dr Lee", text(view, R.id.rowSubtitle0));
        assertEquals("Updated 3h ago", text(view, R.id.widgetUpdated));
        assertTrue(shownIds(view).containsAll(List.of(R.id.row0, R.id.rowTitle0, R.id.widgetUpdated)));
        // The row accent takes the LAB colour.
        assertEquals(context.getColor(R.color.accent_lab), ((ColorDrawable) view.findViewById(R.id.rowAccent0).getBackground()).getColor());

        // Clicking the row opens MainActivity with a timetable deep link carrying a date.
        view.findViewById(R.id.row0).performClick();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(new ComponentName(context, MainActivity.class), opened.getComponent());
        assertTrue(opened.getData().toString().startsWith("classloop://open/timetable?date="));
    }

    @Test
    public void tickAlarmAtTheNextBoundaryUpdatesEveryWidget() {
        store(snapshot(Duration.ofHours(3), event("EXAM", Duration.ofMinutes(-10), Duration.ofMinutes(50)), 0, 3));
        int id = bindWidget();
        sendUpdate(id);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm is set for one second after the event's end, which lies 50 minutes from now.
        assertEquals(now.plus(Duration.ofMinutes(50)).toEpochMilli() + 1000, alarm.getTriggerAtMs());
        // The alarm's pending intent carries ACTION_TICK, which onReceive turns into an update of
        // every placed widget.
        assertEquals(ClassLoopWidgetProvider.ACTION_TICK, shadowOf(alarm.operation).getSavedIntent().getAction());

        // Signing out before the tick shows that the fired alarm re-reads the snapshot: only the
        // root and the login message stay visible.
        store("{\"v\":1,\"signedIn\":false}");
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
        assertEquals(context.getString(R.string.widget_login_required), text(view, R.id.widgetMessage));
        assertEquals(List.of(R.id.widgetRoot, R.id.widgetMessage), shownIds(view));
    }

    @Test
    public void noAlarmWhenNoBoundaryLiesAhead() {
        // No events means no boundary ahead, so scheduling sets no alarm.
        store(snapshot(Duration.ofHours(3), "", 0, 0));
        ClassLoopWidgetUpdater.scheduleWidgetTick(context);
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void parserRejectsWhatItCannotShow() {
        // Nothing stored yet loads as the error state.
        assertSame(ErrorState.INSTANCE, WidgetSnapshotParser.loadSnapshot(context));
        // An unknown version, text that is not JSON, a signed-in snapshot with no other fields and
        // an event with only a title each load as the error state.
        for (String broken : new String[]{"{\"v\":2,\"signedIn\":true}", "not json", "{\"v\":1,\"signedIn\":true}",
                "{\"v\":1,\"signedIn\":true,\"generatedAt\":\"" + now + "\",\"events\":[{\"title\":\"x\"}]}"}) {
            store(broken);
            assertSame(broken, ErrorState.INSTANCE, WidgetSnapshotParser.loadSnapshot(context));
        }
        // Version 1 without signedIn counts as signed out.
        store("{\"v\":1}");
        assertSame(LoginRequiredState.INSTANCE, WidgetSnapshotParser.loadSnapshot(context));
        // A web address in place of the course route keeps the label but leaves the route null.
        store(snapshot(Duration.ZERO, "", 0, 0).replace("course/cs-101", "https://x"));
        SnapshotData data = (SnapshotData) WidgetSnapshotParser.loadSnapshot(context);
        assertEquals("CS101", data.connectedLabel);
        assertNull(data.connectedRoute);
    }

    // The ids of the views that are shown, with their parents shown too.
    private static List<Integer> shownIds(View view) {
        List<Integer> ids = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            ids.add(view.getId());
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                ids.addAll(shownIds(((ViewGroup) view).getChildAt(i)));
            }
        }
        return ids;
    }

    @Test
    public void eachStateHasItsMessage() {
        // Each stored state is paired with the message it must show; an empty object loads as the
        // error state.
        String[][] states = {{"{\"v\":1,\"signedIn\":false}", context.getString(R.string.widget_login_required)},
            {"{}", context.getString(R.string.widget_error)}};
        for (String[] state : states) {
            for (WidgetSize size : WidgetSize.values()) {
                // A fresh view, and the view of a stale signed-in snapshot that the new views reapply to.
                store(snapshot(Duration.ofHours(3), event("LAB", Duration.ofMinutes(-10), Duration.ofMinutes(50)), 1, 3));
                View shown = render(size);
                store(state[0]);
                View view = render(size);
                // Reapplying onto the view that showed the stale snapshot must hide its rows,
                // badges and updated label, leaving only root and message as in a fresh render.
                new ClassLoopWidgetUpdater().buildViews(context, size, WidgetSnapshotParser.loadSnapshot(context)).reapply(context, shown);
                for (View each : new View[]{view, shown}) {
                    assertEquals(size + " " + state[0], List.of(R.id.widgetRoot, R.id.widgetMessage), shownIds(each));
                    assertEquals(state[1], text(each, R.id.widgetMessage));
                }
            }
        }
        // A tutorial that ended an hour ago leaves nothing upcoming: the message reads no more
        // events today, the first row is hidden, and the zero-age snapshot hides the updated
        // label.
        store(snapshot(Duration.ZERO, event("TUTORIAL", Duration.ofHours(-2), Duration.ofHours(-1)), 0, 0));
        View view = render(WidgetSize.MEDIUM);
        assertEquals(context.getString(R.string.widget_no_more_events_today), text(view, R.id.widgetMessage));
        assertEquals(View.GONE, view.findViewById(R.id.row0).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.widgetUpdated).getVisibility());
    }

    @Test
    public void badgeSummaryAndUpdatedLabelFollowTheCounts() {
        // 100 unread caps at "99+", and a 50 hour age reads as 2 days.
        store(snapshot(Duration.ofHours(50), "", 1, 100));
        View medium = render(WidgetSize.MEDIUM);
        assertEquals("99+", text(medium, R.id.widgetUnreadBadge));
        // With one test due, the summary names the next one.
        assertEquals("1 test due \u00b7 next: Quiz", text(medium, R.id.widgetPendingSummary));
        assertEquals("CS101", text(medium, R.id.widgetConnectedLabel));
        assertEquals("Updated 2 days ago", text(medium, R.id.widgetUpdated));
        assertTrue(shownIds(medium).containsAll(List.of(R.id.widgetUnreadBadge, R.id.widgetPendingSummary, R.id.widgetConnectedLabel, R.id.widgetUpdated)));

        store(snapshot(Duration.ZERO, "", 3, 99));
        View large = render(WidgetSize.LARGE);
        // 99 shows as is; three due tests use the plural without naming the next, and LARGE lists
        // the one stored test while the second line stays hidden.
        assertEquals("99", text(large, R.id.widgetUnreadBadge));
        assertEquals("3 tests due", text(large, R.id.widgetPendingSummary));
        assertEquals("\u2022 Quiz \u00b7 Maths", text(large, R.id.widgetPendingTest1));
        assertTrue(shownIds(large).contains(R.id.widgetPendingTest1));
        assertEquals(View.GONE, large.findViewById(R.id.widgetPendingTest2).getVisibility());

        store(snapshot(Duration.ZERO, "", 0, 0));
        View none = render(WidgetSize.MEDIUM);
        // Zero unread hides the badge, and zero pending shows the no-pending-tests text.
        assertEquals(View.GONE, none.findViewById(R.id.widgetUnreadBadge).getVisibility());
        assertEquals(context.getString(R.string.widget_no_pending_tests), text(none, R.id.widgetPendingSummary));
    }

    @Test
    public void beforeApi31OneSizeIsPickedFromTheMinimumSize() {
        // SDK_INT is forced to 30 and restored in finally, since the static field would otherwise
        // stay changed for later tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            pickOneSize();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void pickOneSize() {
        store(snapshot(Duration.ZERO, "", 0, 0));
        int id = bindWidget();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Each pair is a minimum height then a minimum width in dp; the expected layouts are
        // small, medium and large in turn.
        int[][] sizes = {{90, 300}, {120, 250}, {190, 200}};
        int[] layouts = {R.layout.widget_small, R.layout.widget_medium, R.layout.widget_large};
        for (int i = 0; i < sizes.length; i++) {
            Bundle options = new Bundle();
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, sizes[i][0]);
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, sizes[i][1]);
            // New options followed by an update broadcast make the provider rebuild with the
            // layout picked for those options.
            manager.updateAppWidgetOptions(id, options);
            sendUpdate(id);
            assertEquals(layouts[i], shadowOf(manager).getViewFor(id).getSourceLayoutResId());
        }
    }
}
