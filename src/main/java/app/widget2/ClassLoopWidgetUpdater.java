package app.widget2;

import components.WidgetUpdater;

import engines.KeyFactoryProvider;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.SizeF;
import android.view.View;
import android.widget.RemoteViews;

import com.classlooper.app.MainActivity;
import com.classlooper.app.R;
import com.classlooper.app.widget.ClassLoopWidgetProvider;

import com.google.crypto.tink.internal.p_2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.widget.WidgetSnapshotParser;
import app.widget.WidgetState;

import keys.KeyFactoryWrapper;

import model.WidgetSize;
import model.CalendarEvent;
import model.ErrorState;
import model.LoginRequiredState;
import model.SnapshotData;
import model.PendingTest;

public final class ClassLoopWidgetUpdater implements WidgetUpdater, KeyFactoryProvider {
    public static void setUpdatedLabel(RemoteViews remoteViews, SnapshotData snapshotData, Instant instant) {
        // The label stays hidden while the snapshot is younger than staleThreshold.
        Duration between = Duration.between(snapshotData.updatedAt, instant);
        if (between.compareTo(ClassLoopWidgetProvider.staleThreshold) < 0) {
            remoteViews.setViewVisibility(R.id.widgetUpdated, View.GONE);
            return;
        }
        // Under 48 hours it shows hours, otherwise whole days. For example, 30h gives "Updated 30h
        // ago" and 50h gives "Updated 2 days ago", since toDays truncates.
        String str = between.toHours() < 48 ? ("Updated " + between.toHours() + "h ago") : ("Updated " + between.toDays() + " days ago");
        remoteViews.setViewVisibility(R.id.widgetUpdated, View.VISIBLE);
        remoteViews.setTextViewText(R.id.widgetUpdated, str);
    }

    public static PendingIntent buildDeepLinkIntent(Context context, String route, String query) {
        String querySuffix = query == null ? "" : "?".concat(query);
        StringBuilder link = new StringBuilder("classloop://open/");
        link.append(route);
        link.append(querySuffix);
        Uri uri = Uri.parse(link.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri, context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code comes from the URI, so each distinct link keeps its own PendingIntent.
        // FLAG_IMMUTABLE stops the receiver from filling in the intent.
        return PendingIntent.getActivity(context, uri.toString().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // Schedules the next refresh at the earliest upcoming event start/end or when the "updated" label becomes due.
    public static void scheduleWidgetTick(Context context) {
        WidgetState loadSnapshot = WidgetSnapshotParser.loadSnapshot(context);
        // Login and error states store no SnapshotData, so nothing is scheduled for them.
        SnapshotData snapshotData = loadSnapshot instanceof SnapshotData ? (SnapshotData) loadSnapshot : null;
        if (snapshotData == null) {
            return;
        }
        Instant now = Instant.now();

        Iterable iterable = (Iterable) snapshotData.events;
        ArrayList<Instant> arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CalendarEvent event = (CalendarEvent) it.next();
            // Both start and end are candidates. The widget then refreshes when an event begins
            // (its label turns to "Now") and when it ends (its row drops out).
            CollectionsKt.addAll(arrayList, CollectionsKt.listOf(new Instant[]{event.start, event.end}));
        }

        // The moment the "updated" label becomes due is also a candidate.
        List<Instant> candidates = CollectionsKt.plus(arrayList, snapshotData.updatedAt.plus(ClassLoopWidgetProvider.staleThreshold));
        ArrayList<Instant> future = new ArrayList<>();
        for (Instant obj : candidates) {
            // Only strictly future instants count, so a boundary equal to now is skipped.
            if (obj.isAfter(now)) {
                future.add(obj);
            }
        }
        Instant instant2 = CollectionsKt.minOrNull(future);
        // With no future boundary, no alarm is set.
        if (instant2 == null) {
            return;
        }

        Object systemService = context.getSystemService("alarm");
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) {
            return;
        }

        Intent intent = new Intent(context, ClassLoopWidgetProvider.class);
        intent.setAction("com.classlooper.app.widget.TICK");
        // The request code and action are fixed, so each call reuses the same PendingIntent. The
        // new alarm then replaces the pending one rather than adding another.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (broadcast == null) {
            return;
        }
        // RTC uses wall-clock time and does not wake the device. The extra second makes sure the
        // boundary has passed when the tick rebuilds the views.
        alarmManager.set(AlarmManager.RTC, instant2.toEpochMilli() + 1000, broadcast);
    }

    /**
     * Builds one layout for the given size from the loaded state.
     */
    public RemoteViews buildViews(Context context, WidgetSize widgetSize, WidgetState state) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), widgetSize.layoutId);

        // A tap on the root opens home. Rows and badges set their own click targets further down.
        remoteViews.setOnClickPendingIntent(R.id.widgetRoot, buildDeepLinkIntent(context, "home", null));

        // Every row starts hidden, and only rows with an event are shown again. rowIds and the
        // other row arrays need at least maxRows entries. The badge, pending, connected and
        // updated views start hidden too, so a reapplied sign-in or error view drops them; the
        // snapshot branch sets each of them again. A layout without one ignores the action.
        for (int i = 0; i < widgetSize.maxRows; i++) {
            remoteViews.setViewVisibility(ClassLoopWidgetProvider.rowIds[i], View.GONE);
        }
        for (int id : new int[]{R.id.widgetUnreadBadge, R.id.widgetPendingSummary, R.id.widgetPendingTest1,
                R.id.widgetPendingTest2, R.id.widgetConnectedLabel, R.id.widgetUpdated}) {
            remoteViews.setViewVisibility(id, View.GONE);
        }
        if (state instanceof LoginRequiredState) {

            String string = context.getString(R.string.widget_login_required);

            remoteViews.setViewVisibility(R.id.widgetMessage, View.VISIBLE);
            remoteViews.setTextViewText(R.id.widgetMessage, string);
            return remoteViews;

        }
        if (state instanceof ErrorState) {

            String string = context.getString(R.string.widget_error);


            remoteViews.setViewVisibility(R.id.widgetMessage, View.VISIBLE);
            remoteViews.setTextViewText(R.id.widgetMessage, string);
            return remoteViews;
        }

        if (!(state instanceof SnapshotData)) {
            // Any state other than login-required, error or snapshot is rejected.
            throw new NoWhenBranchMatchedException();
        }
        SnapshotData snapshot = (SnapshotData) state;

        /*
         * Paints the upcoming events column, pending-tests row, connected-course
         * label, and "updated N ago" footer based on which size we built.
         */
        Instant instant2 = Instant.now();
        ZoneId zoneId = ZoneId.systemDefault();
        // Events still running are kept because only their end is checked. At most maxRows are
        // shown, in the snapshot's own order.
        ArrayList<CalendarEvent> notEnded = new ArrayList<>();
        for (Object obj : (Iterable) snapshot.events) {
            if (((CalendarEvent) obj).end.isAfter(instant2)) {
                notEnded.add((CalendarEvent) obj);
            }
        }
        List<CalendarEvent> upcoming = CollectionsKt.take(notEnded, widgetSize.maxRows);

        if (upcoming.isEmpty()) {
            String string2 = context.getString(R.string.widget_no_more_events_today);


            remoteViews.setViewVisibility(R.id.widgetMessage, View.VISIBLE);
            remoteViews.setTextViewText(R.id.widgetMessage, string2);
        } else {
            remoteViews.setViewVisibility(R.id.widgetMessage, View.GONE);
        }
        int i2 = 0;
        for (CalendarEvent event : upcoming) {
            int i3 = i2 + 1;
            CalendarEvent calendarEvent = event;
            int i4 = i2;

            remoteViews.setViewVisibility(ClassLoopWidgetProvider.rowIds[i4], View.VISIBLE);
            int color;
            // Switching on a String throws NullPointerException when type is null, so every event
            // needs a type. Unknown types get the default accent.
            switch (calendarEvent.type) {
                case "LAB":
                    color = R.color.accent_lab;
                    break;
                case "EXAM":
                    color = R.color.accent_exam;
                    break;
                case "LECTURE":
                    color = R.color.accent_lecture;
                    break;
                case "TUTORIAL":
                    color = R.color.accent_tutorial;
                    break;
                default:
                    color = R.color.accent_other;
                    break;
            }
            remoteViews.setInt(ClassLoopWidgetProvider.rowAccentIds[i4], "setBackgroundColor", context.getColor(color));

            Instant start = calendarEvent.start;
            String startLabel;
            // An event that has started but not ended reads "Now".
            if (!start.isAfter(instant2)) {
                startLabel = "Now";
            } else {
                ZonedDateTime startTime = start.atZone(zoneId);
                // The time format follows the device's 12/24-hour setting.
                startLabel = startTime.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a", Locale.getDefault()));
                LocalDate today = LocalDate.now(zoneId);
                LocalDate startDay = startTime.toLocalDate();
                // Events on a later day get a prefix: "Tomorrow 9:00 AM" for the next day,
                // otherwise the short weekday name before the time.
                if (!startDay.equals(today)) {
                    startLabel = startDay.equals(today.plusDays(1L)) ? "Tomorrow " + startLabel
                            : startTime.format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault())) + " " + startLabel;
                }
            }
            remoteViews.setTextViewText(ClassLoopWidgetProvider.rowTimeIds[i4], startLabel);
            remoteViews.setTextViewText(ClassLoopWidgetProvider.rowTitleIds[i4], calendarEvent.title);
            // A null location or instructor is left out, and the rest are joined with " · ".
            remoteViews.setTextViewText(ClassLoopWidgetProvider.rowSubtitleIds[i4], CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{calendarEvent.location, calendarEvent.instructor}), " · ", "", "", -1, "...", null));


            // The row links to the timetable for the event's local start date, in ISO form
            // (yyyy-MM-dd).
            LocalDate date = calendarEvent.start.atZone(zoneId).toLocalDate();
            remoteViews.setOnClickPendingIntent(ClassLoopWidgetProvider.rowIds[i4], buildDeepLinkIntent(context, "timetable", "date=" + date));
            i2 = i3;
        }

        // The small size shows only the event rows and the updated label.
        if (widgetSize == WidgetSize.SMALL) {

            setUpdatedLabel(remoteViews, snapshot, instant2);
            return remoteViews;


        }

        int unread = snapshot.unreadNotifications;
        if (unread > 0) {
            remoteViews.setViewVisibility(R.id.widgetUnreadBadge, View.VISIBLE);
            // The badge count is capped as "99+".
            remoteViews.setTextViewText(R.id.widgetUnreadBadge, unread > 99 ? "99+" : String.valueOf(unread));
            remoteViews.setOnClickPendingIntent(R.id.widgetUnreadBadge, buildDeepLinkIntent(context, "notifications", null));
        } else {
            remoteViews.setViewVisibility(R.id.widgetUnreadBadge, View.GONE);
        }
        remoteViews.setViewVisibility(R.id.widgetPendingSummary, View.VISIBLE);

        List list = (List) snapshot.pendingTests;
        int pendingCount = snapshot.pendingTestCount;
        String pendingSummary;
        // The summary uses pendingTestCount, not the list size, so the list may hold fewer tests
        // than the count.
        if (pendingCount <= 0) {
            pendingSummary = context.getString(R.string.widget_no_pending_tests);
        } else {
            pendingSummary = pendingCount == 1 ? "1 test due" : pendingCount + " tests due";

            PendingTest next = (PendingTest) CollectionsKt.firstOrNull(list);
            // Only MEDIUM appends the next test's title. LARGE lists tests in their own rows
            // instead.
            if (widgetSize == WidgetSize.MEDIUM && next != null) {
                pendingSummary = pendingSummary + " \u00b7 next: " + next.title;
            }
        }
        remoteViews.setTextViewText(R.id.widgetPendingSummary, pendingSummary);
        remoteViews.setOnClickPendingIntent(R.id.widgetPendingSummary, buildDeepLinkIntent(context, "pending-tests", null));


        String connectedLabel = snapshot.connectedLabel;
        if (connectedLabel != null) {
            remoteViews.setViewVisibility(R.id.widgetConnectedLabel, View.VISIBLE);
            remoteViews.setTextViewText(R.id.widgetConnectedLabel, connectedLabel);

            String target = snapshot.connectedRoute;
            if (target == null) {
                // With no route given, the label links to "manage".
                target = "manage";
            }
            remoteViews.setOnClickPendingIntent(R.id.widgetConnectedLabel, buildDeepLinkIntent(context, target, null));
        } else {
            remoteViews.setViewVisibility(R.id.widgetConnectedLabel, View.GONE);
        }

        if (widgetSize == WidgetSize.LARGE) {

            int slot = 0;
            // There are two fixed slots for the first two pending tests. A slot with no test is
            // hidden.
            for (Object obj : CollectionsKt.listOf(new Integer[]{R.id.widgetPendingTest1, R.id.widgetPendingTest2})) {
                int intValue = ((Number) obj).intValue();
                PendingTest pendingTest = (PendingTest) CollectionsKt.getOrNull(list, slot);
                if (pendingTest == null) {
                    remoteViews.setViewVisibility(intValue, View.GONE);
                } else {
                    remoteViews.setViewVisibility(intValue, View.VISIBLE);
                    remoteViews.setTextViewText(intValue, "\u2022 " + CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{pendingTest.title, pendingTest.subject}), " \u00b7 ", "", "", -1, "...", null));
                    remoteViews.setOnClickPendingIntent(intValue, buildDeepLinkIntent(context, "pending-tests", null));
                }
                slot++;
            }
        }

        setUpdatedLabel(remoteViews, snapshot, instant2);
        return remoteViews;
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {

        // A null provider falls back to the default provider lookup.
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);

    }

    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetState widgetState = WidgetSnapshotParser.loadSnapshot(context);
        RemoteViews views;
        // On API 31 and up, all three layouts are sent, each keyed by a size. The launcher can
        // then switch layout on resize without another update.
        if (Build.VERSION.SDK_INT >= 31) {
            Pair<SizeF, RemoteViews>[] elements = new Pair[3];
            SizeF sizeF = new SizeF(110.0F, 40.0F);
            RemoteViews remoteViews = buildViews(context, WidgetSize.SMALL, widgetState);
            elements[0] = new Pair<>(sizeF, remoteViews);


            SizeF sizeF2 = new SizeF(250.0F, 110.0F);
            RemoteViews remoteViews2 = buildViews(context, WidgetSize.MEDIUM, widgetState);
            elements[1] = new Pair<>(sizeF2, remoteViews2);


            SizeF sizeF3 = new SizeF(250.0F, 200.0F);
            RemoteViews remoteViews3 = buildViews(context, WidgetSize.LARGE, widgetState);
            elements[2] = new Pair<>(sizeF3, remoteViews3);


            views = new RemoteViews(MapsKt.mapOf(elements));

        } else {
            BaseBundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);

            // Before API 31, a single layout is picked from the reported minimum size. For
            // example, height 190 and width 200 give LARGE, height 120 and width 250 give MEDIUM,
            // and any width under 200 gives SMALL. Missing options default to 110 by 250, which is
            // MEDIUM.
            int minHeight = appWidgetOptions.getInt("appWidgetMinHeight", 110);
            int minWidth = appWidgetOptions.getInt("appWidgetMinWidth", 250);
            WidgetSize widgetSize = minHeight >= 100 && minWidth >= 200 ? minHeight >= 190 ? WidgetSize.LARGE : WidgetSize.MEDIUM : WidgetSize.SMALL;
            views = buildViews(context, widgetSize, widgetState);
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public Object create(p_2 registry) {
        return new KeyFactoryWrapper(registry.b(ClassLoopWidgetUpdater.class));
    }
}
