/*
 * Turns the JSON snapshot stored under glance_snapshot in HomeWidgetPreferences into a widget
 * state. loadSnapshot gates on version and sign-in, then builds SnapshotData from the generation
 * time, the event and pending-test lists, the counts and the staff fields. It uses
 * optNonBlankString for optional text.
 */
package app.widget;

import android.content.Context;
import android.content.SharedPreferences;

import model.CalendarEvent;
import model.ErrorState;
import model.LoginRequiredState;
import model.PendingTest;
import model.SnapshotData;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WidgetSnapshotParser {
    /**
     * Returns null for an absent key, a JSON null or blank text; optString turns numbers and
     * booleans into their text form.
     */
    public static String optNonBlankString(JSONObject json, String key) {
        if (!json.isNull(key) && json.has(key)) {
            String value = json.optString(key);
            if (!StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * A missing, wrong-version or unparsable snapshot becomes ErrorState. A snapshot with
     * signedIn false becomes LoginRequiredState before any other field is read.
     */
    public static WidgetState loadSnapshot(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
        String snapshotJson = prefs.getString("glance_snapshot", null);
        if (snapshotJson == null)
            return ErrorState.INSTANCE;
        try {
            JSONObject json = new JSONObject(snapshotJson);
            // optInt falls back to -1, so a missing or non-numeric v fails like any version other
            // than 1.
            if (json.optInt("v", -1) != 1)
                return ErrorState.INSTANCE;
            // A missing signedIn counts as signed out.
            if (!json.optBoolean("signedIn", false))
                return LoginRequiredState.INSTANCE;
            // generatedAt is required. If it is missing or malformed, the exception is caught
            // below and the result is ErrorState.
            Instant generatedAt = Instant.parse(json.getString("generatedAt"));
            JSONArray eventsArray = json.optJSONArray("events");
            // Missing or non-array events leave this empty list in place.
            List realEvents = CollectionsKt.emptyList();
            if (eventsArray != null) {
                IntRange indices = RangesKt.until(0, eventsArray.length());
                List list = new ArrayList();
                for (Iterator it = indices.iterator(); it.hasNext(); ) {
                    int index = ((IntIterator) it).nextInt();
                    // Non-object entries are skipped. An object whose start or end is absent or
                    // not an ISO-8601 instant throws, and that turns the whole snapshot into
                    // ErrorState.
                    JSONObject event1 = eventsArray.optJSONObject(index);
                    // An absent id becomes an empty string; title defaults to Event and type to
                    // OTHER.
                    CalendarEvent item = (event1 == null) ? null : new CalendarEvent(event1.optString("id"), event1.optString("title", "Event"), event1.optString("type", "OTHER"), Instant.parse(event1.getString("start")), Instant.parse(event1.getString("end")), optNonBlankString(event1, "venue"), optNonBlankString(event1, "course"));
                    if (item != null)
                        list.add(item);
                }
                realEvents = list;
            }
            JSONArray pendingArray = json.optJSONArray("pendingTests");
            List realPending = CollectionsKt.emptyList();
            if (pendingArray != null) {
                IntRange indices = RangesKt.until(0, pendingArray.length());
                List list = new ArrayList();
                for (Iterator it = indices.iterator(); it.hasNext(); ) {
                    int index = ((IntIterator) it).nextInt();
                    JSONObject event1 = pendingArray.optJSONObject(index);
                    // Each read here has a default, so unlike events, a pending entry's fields
                    // cannot make the parse fail.
                    PendingTest item = (event1 == null) ? null : new PendingTest(event1.optString("title", "Test"), optNonBlankString(event1, "course"));
                    if (item != null)
                        list.add(item);
                }
                realPending = list;
            }
            // Counts are read apart from the lists, so pendingTestCount need not match the number
            // of parsed pending tests.
            int realPcount = json.optInt("pendingTestCount", 0);
            int realUnread = json.optInt("unreadCount", 0);
            String realStaff = optNonBlankString(json, "staff");
            String realStaffOpen = optNonBlankString(json, "staffOpen");
            // staffOpen is kept only when it is all ASCII letters, slashes and hyphens: mon-fri
            // passes, while mon fri becomes null.
            if (realStaffOpen != null &&
                    !Pattern.compile("^[A-Za-z/-]+$").matcher(realStaffOpen).matches())
                realStaffOpen = null;
            return new SnapshotData(generatedAt, realEvents, realPending, realPcount, realUnread, realStaff, realStaffOpen);
        } catch (Exception e) {
            return ErrorState.INSTANCE;
        }
    }
}
