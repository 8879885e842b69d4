/*
 * Checks each numbered kind of ClassTableEntry by building an entry from a kind, an owner and a
 * payload and invoking it with one argument. Robolectric supplies the views, the main looper, the
 * captured logs and in-memory SQLite that these callbacks touch. JUnit makes a new instance for
 * each test, so config, server and api start fresh and server.requests starts empty. run builds
 * and invokes an entry in one step, and lastLog reads back the newest message logged under a tag.
 */
package facedetector.flutter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import V3.U_2;
import V3.V_2;
import V3.e0_2;
import analytics.AnalyticsServer;
import analytics.PostHogClient;
import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import com.posthog.PostHogEvent;
import com.posthog.internal.PostHogFlagsRequest;
import f1.K_2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;
import logs.LineLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClassTableEntryCallbacksTest {
    private final L3.n_2 config = new L3.n_2("T", "https://ph.test/", "ph-android", "3.0", new LineLogger("ph"));
    private final AnalyticsServer server = new AnalyticsServer();
    /**
     * api hands each request to server; an answer outside 2xx throws I_2 when the caller asks for
     * that, and otherwise it is logged through config.
     */
    private final V3.G api = new V3.G(config, server);

    /**
     * Returns whatever the entry's invoke returns, so tests can assert on results such as an
     * updated-row count.
     */
    private static Object run(int kind, Object owner, Object payload, Object argument) {
        return new ClassTableEntry(kind, owner, payload).invoke(argument);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Fails with an index error when nothing was logged under the tag, because get(-1) is out
        // of range.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void replayWatchesDecorViewLogsFailuresAndDropsPostedWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        activity.setContentView(button);
        View decor = activity.getWindow().getDecorView();
        LineLogger log = new LineLogger("replay");
        Q3.r_2 replay = new Q3.r_2(null, new M3.c_2(new V3.J_2(), "options", log));
        // Kind 2 with the integration, its window and the decor view should record a watch entry
        // keyed by that decor view.
        run(2, replay, activity.getWindow(), decor);
        // The first draw passes the 100 ms throttle because next starts at 0. The collecting pass
        // gathers the shown, clickable views, here just the button, and the capture step keeps
        // those whose root is the window's decor.
        decor.getViewTreeObserver().dispatchOnDraw();
        assertEquals(List.of(button), replay.i.get(decor).c.a);

        // Null replay options make setup throw a NullPointerException, which should be logged with
        // nothing recorded.
        Q3.r_2 broken = new Q3.r_2(null, new M3.c_2(new V3.J_2(), null, log));
        run(2, broken, activity.getWindow(), decor);
        assertTrue(broken.i.isEmpty());
        assertTrue(lastLog("replay").startsWith("Session Replay onDecorViewReady failed: java.lang.NullPointerException"));

        // The expected text is the prefix, the throwable's toString and a closing period.
        run(1, new N3.c_2(replay.g), "start", new IOException("x"));
        assertEquals("Recording the start failed: java.io.IOException: x.", lastLog("replay"));

        k5.d_2 poster = new k5.d_2();
        int[] ran = {0};
        io.sentry.android.replay.util.a_2 task = new io.sentry.android.replay.util.a_2(() -> ran[0]++);
        poster.h.post(task);
        // Kind 8 should remove the already posted task from the handler before the looper gets to
        // it.
        run(8, poster, task, null);
        // Idling runs whatever is still queued, so a count of 0 proves the task was removed and
        // not merely delayed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ran[0]);
    }

    @Test
    public void analyticsPostsLogsAndWritesBatchAndFlagsRequest() {
        // WARN maps to OpenTelemetry severity number 13. Null session, screen and app state and
        // the empty flag list add no attributes. The times 5 and 6 pass through as strings.
        Z3.a_2 record = new Z3.a_2("hi", Z3.b_2.WARN, Map.of("k", 1), "t1", "s1", 1, "u1", null, null, List.of(), null, "5", "6");
        run(3, api, new K4.k_2(() -> Map.of("service", "app")), List.of(record));
        AnalyticsServer.Request sent = server.requests.get(0);
        assertEquals("POST https://ph.test/i/v1/logs?token=T", sent.method() + " " + sent.url());
        // Resource attributes come first from the lazy map, then the SDK name and version from
        // config. The distinct id is placed ahead of the record's own attributes.
        assertEquals("{\"resourceLogs\":[{\"resource\":{\"attributes\":[{\"key\":\"service\",\"value\":{\"stringValue\":\"app\"}},"
                + "{\"key\":\"telemetry.sdk.name\",\"value\":{\"stringValue\":\"ph-android\"}},{\"key\":\"telemetry.sdk.version\",\"value\":{\"stringValue\":\"3.0\"}}]},"
                + "\"scopeLogs\":[{\"scope\":{\"name\":\"ph-android\",\"version\":\"3.0\"},\"logRecords\":[{\"timeUnixNano\":\"5\",\"observedTimeUnixNano\":\"6\","
                + "\"severityNumber\":13,\"severityText\":\"WARN\",\"body\":{\"stringValue\":\"hi\"},\"attributes\":[{\"key\":\"posthogDistinctId\",\"value\":{\"stringValue\":\"u1\"}},"
                + "{\"key\":\"k\",\"value\":{\"intValue\":1}}],\"traceId\":\"t1\",\"spanId\":\"s1\",\"flags\":1}]}]}]}", sent.body());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Date(0) is written in ISO 8601 UTC by the serializer, and Gson leaves out the null
        // fields.
        run(4, api, List.of(new PostHogEvent("e", "u1", Map.of("p", 1), new Date(0), null, null, null, null, null)), out);
        assertEquals("[{\"event\":\"e\",\"distinct_id\":\"u1\",\"properties\":{\"p\":1},\"timestamp\":\"1970-01-01T00:00:00Z\"}]", out.toString());
        // Clearing the stream lets the next write be checked on its own.
        out.reset();
        run(5, api, new PostHogFlagsRequest("T", "u1", null, null, null, null, null, null), out);
        assertTrue(out.toString().startsWith("{\"api_key\":\"T\",\"distinct_id\":\"u1\""));
    }

    @Test
    public void pushUnregisterKeepsOrDropsTokenByStatus() {
        V_2 token = new V_2("app", "dev", "u1");
        e0_2 registered = new e0_2(config, api, new PostHogClient("u1"), token, new U_2("app"));
        // With the client still u1 and state registered for app, the pending token should be
        // cleared without any request.
        new ClassTableEntry(registered, token, false).invoke("ctx");
        assertNull(registered.c());
        assertTrue(server.requests.isEmpty());

        // Each case gives the status, the pending token expected afterwards and a fragment of the
        // log: 200 and 404 clear the token, while 401, 429 and 503 keep it.
        Object[][] cases = {{200, null, "unregistered successfully"}, {404, null, "(status 404)"},
            {401, token, "(401)"}, {429, token, "Will retry"}, {503, token, "Will retry"}};
        for (Object[] c : cases) {
            server.status = (int) c[0];
            // Client u2 differs from the token's u1, so each case sends a DELETE.
            e0_2 push = new e0_2(config, api, new PostHogClient("u2"), token, new U_2("app"));
            new ClassTableEntry(push, token, false).invoke("ctx");
            // The status string labels which case failed.
            assertEquals(c[0] + "", c[1], push.c());
            assertTrue(lastLog("ph"), lastLog("ph").contains((String) c[2]));
        }
        // The first request belongs to the 200 case. Its body follows the insertion order of G.l's
        // LinkedHashMap.
        AnalyticsServer.Request sent = server.requests.get(0);
        assertEquals("DELETE https://ph.test/api/push/token", sent.method() + " " + sent.url());
        assertEquals("{\"api_key\":\"T\",\"distinct_id\":\"u1\",\"device_token\":\"dev\",\"app_id\":\"app\",\"context\":\"ctx\"}", sent.body());

        V_2 noId = new V_2("app", "dev", null);
        // A token with no distinct id and a null state is kept unchanged and logged for retry.
        e0_2 push = new e0_2(config, api, new PostHogClient("u2"), noId, null);
        new ClassTableEntry(push, noId, false).invoke("ctx");
        assertSame(noId, push.c());
        assertTrue(lastLog("ph").contains("Will retry"));
    }

    @Test
    public void jobDatabaseInsertsEntitiesAndSetsOutput() {
        // A null path opens an in-memory database that disappears on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        N0.a_2 c = new N0.a_2(db);
        f1.j_2 data = new f1.j_2(Map.of("n", 1));
        run(16, new n1.x_2(c), new n1.q_2("w1", K_2.ENQUEUED, "Sync", f1.j_2.b), c);
        run(9, new n1.c_2(c), new n1.a_2("w1", "w0"), c);
        run(10, new n1.e_2(c), new n1.d_2("last", 7), c);
        run(11, new n1.i_2(c), new n1.g_2("w1", 3), c);
        run(12, new n1.l_2(c), new n1.k_2("sync", "w1"), c);
        run(13, new n1.n_2(c), new n1.m("w1", data), c);
        run(17, new n1.z_2(c), new n1.y_2("daily", "w1"), c);
        // Kind 15 sets data as the output of w1, matching the progress row written by kind 13.
        run(15, data, "w1", c);
        for (String table : new String[] {"workspec", "dependency", "preference", "system_id_info", "work_name", "work_progress", "worktag"})
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db, table));
        // The two tables hold one row each, so the cross join yields one row, and it is 1 only
        // when both blobs are equal.
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT output = progress FROM workspec, work_progress", null));
        db.close();
    }

    @Test
    public void stateUpdateSetsTheStateOfTheGivenRow() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        N0.a_2 c = new N0.a_2(db);
        n1.x_2 specs = new n1.x_2(c);
        for (String id : new String[] {"w1", "w2"})
            run(16, specs, new n1.q_2(id, K_2.ENQUEUED, "Sync", f1.j_2.b), c);
        // The returned 1 is the count of rows changed; w1 must keep state 0 (ENQUEUED) while w2
        // becomes 2 (SUCCEEDED).
        assertEquals(1, run(14, K_2.SUCCEEDED, "w2", c));
        assertEquals("w1:0,w2:2", DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(id || ':' || state) FROM (SELECT id, state FROM workspec ORDER BY id)", null));
        db.close();
    }

    @Test
    public void completionCallbacksReachTheirOwners() {
        FutureTask<Object> timeout = new FutureTask<>(() -> null);
        l5.s_2 continuation = new l5.s_2();
        j1.c_2 value = new j1.c_2();
        // Kind 7 should cancel the timeout and complete the continuation with value.
        run(7, new j5.l0_2(timeout), continuation, value);
        assertTrue(timeout.isCancelled());
        assertSame(value, continuation.getNow(null));

        r5.c_2 future = new r5.c_2();
        // A failure should still complete the future normally with null, not exceptionally.
        run(18, new r5.d_2(future), future, new RuntimeException());
        assertTrue(future.isDone() && future.getNow("unset") == null);

        List<Object> calls = new ArrayList<>();
        // Kind 19 calls the first function and then the second with the same argument; when the
        // second is null, only the first is called.
        run(19, (v.s_2) x -> calls.add("u" + x), (t.t_2) x -> calls.add("a" + x), 1);
        run(19, (v.s_2) x -> calls.add("u" + x), null, 2);
        assertEquals(List.of("u1", "a1", "u2"), calls);

        v.W_2 recomposer = new v.W_2(v.P_2.ShuttingDown);
        Exception cause = new Exception(), other = new Exception(), cancelled = new Exception();
        // The cause is stored, the state moves to ShutDown and the other exception is attached to
        // the cause as suppressed.
        run(20, recomposer, cause, other);
        assertSame(cause, recomposer.d);
        assertSame(v.P_2.ShutDown, recomposer.t_3.getValue());
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
        // A CancellationException is not attached as suppressed.
        run(20, recomposer, cancelled, new CancellationException());
        assertEquals(0, cancelled.getSuppressed().length);
        // A null cause clears the stored one.
        run(20, recomposer, null, other);
        assertNull(recomposer.d);
    }
}
