/*
 * Implements one callback, invoke, in which the kind field picks one of twenty numbered cases or a
 * default branch. The cases turn detected faces into maps for a handler, attach touch-target
 * tracking to a window's decor view, build and post a batch of log records, write JSON request
 * bodies with Gson, decide whether a push token is unregistered, run workspec updates by id, and
 * record a failure before a shutdown. The owner and payload fields are cast to the types each case
 * needs, so a wrong pairing shows up as a ClassCastException at that cast. Failures leave invoke
 * unchanged through rethrow, except the ones that cases 2 and 6 catch and log.
 */
package facedetector.flutter;

import K4.k_2;
import K4.m;

import L3.n_2;

import L4.A_2;
import L4.p_2;
import L4.q_2;

import Q3.f_2;
import Q3.r_2;

import R3.e_2;
import R3.i_2;
import R3.j_2;

import V3.F_2;
import V3.G;
import V3.I_2;
import V3.J_2;
import V3.U_2;
import V3.V_2;
import V3.e0_2;
import V3.w_2;
import V3.y0_2;

import Z4.g_2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.mlkit_vision_face_bundled.U4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.u5_2;
import com.posthog.internal.PostHogFlagsRequest;

import f1.K_2;

import io.sentry.j1_2;

import j5.l0_2;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import k5.d_2;

import l5.s_2;
import l5.t_2;

import n1.l_2;
import n1.x_2;
import n1.y_2;
import n1.z_2;

import v.P_2;
import v.W_2;

import v4.h_2;

/** Function object whose work is selected by {@code kind}; owner and payload types depend on it. */
public final class ClassTableEntry implements Y4.c_2 {
    /**
     * Selects the branch in invoke; 0 to 19 each have their own case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its expected type differs per kind, for example an h_2 for
     * kind 0 and an e0_2 for kind 6.
     */
    public final Object owner;
    /**
     * Extra input fixed at construction, such as the token in case 6 or the id in cases 14 and 15;
     * case 18 calls getClass on it, so null throws there, while case 19 accepts null.
     */
    public final Object payload;

    /**
     * Stores the three values with no check that kind and the two objects match; a wrong pairing
     * fails only when invoke casts them.
     */
    public ClassTableEntry(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Runs the work chosen by kind on argument; every case returns m.a except 14, which returns
     * i0_2.a(connection) after its update.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // rectData is presized from q_2.i(list) and gets one map per face, in list
                        // order; each element is read as a C3.a_2, so a list of another type fails
                        // at the cast.
                        List list = (List) argument;
                        g_2.b(list);
                        List rectData = new ArrayList(q_2.i(list));
                        for (Iterator it = list.iterator(); it.hasNext(); ) {
                            C3.a_2 face = (C3.a_2) it.next();
                            M4.g_2 detectedObject = new M4.g_2();
                            Rect rect0 = face.a;
                            g_2.d("getBoundingBox(...)", rect0);
                            detectedObject.put(
                                "rect",
                                A_2.d(
                                    new K4.g_2("left", rect0.left),
                                    new K4.g_2("top", rect0.top),
                                    new K4.g_2("right", rect0.right),
                                    new K4.g_2("bottom", rect0.bottom)
                                )
                            );
                            // Fields f, g and h are always written as the X, Y and Z head angles;
                            // only the probabilities and the tracking id below are optional.
                            detectedObject.put("headEulerAngleX", face.f);
                            detectedObject.put("headEulerAngleY", face.g);
                            detectedObject.put("headEulerAngleZ", face.h);
                            // Probabilities outside [0, 1] mean "not computed" and are left out.
                            float f = face.e;
                            Object smilingProbability;
                            // For example e = 0.73 is stored, while -1.0 or 1.2 leaves the key
                            // out; NaN fails both comparisons and is therefore stored.
                            if (!(f < 0.0f) && !(f > 1.0f))
                                smilingProbability = f;
                            else
                                smilingProbability = null;
                            if (smilingProbability != null)
                                detectedObject.put("smilingProbability", f);
                            float f2 = face.d;
                            Object leftEyeOpenProbability;
                            // The same range rule applies to the left eye (field d) and, below, to
                            // the right eye (field c).
                            if (!(f2 < 0.0f) && !(f2 > 1.0f))
                                leftEyeOpenProbability = f2;
                            else
                                leftEyeOpenProbability = null;
                            if (leftEyeOpenProbability != null)
                                detectedObject.put("leftEyeOpenProbability", f2);
                            float f3 = face.c;
                            Object rightEyeOpenProbability;
                            if (!(f3 < 0.0f) && !(f3 > 1.0f))
                                rightEyeOpenProbability = f3;
                            else
                                rightEyeOpenProbability = null;
                            if (rightEyeOpenProbability != null)
                                detectedObject.put("rightEyeOpenProbability", f3);
                            int i = face.b;
                            // -1 means no tracking id, so no trackingId key is written; any other
                            // value, 0 included, is stored.
                            Integer trackingId = i == -1 ? null : i;
                            if (trackingId != null)
                                detectedObject.put("trackingId", trackingId.intValue());
                            ((j1_2) payload).getClass();
                            // Each landmark name is paired with the number passed to j1_2.V; the
                            // numbers are neither in order nor contiguous, so an edit must change
                            // a name and its number together.
                            K4.g_2 bottomMouth = new K4.g_2("bottomMouth", j1_2.V(face, 0));
                            K4.g_2 rightMouth = new K4.g_2("rightMouth", j1_2.V(face, 11));
                            K4.g_2 leftMouth = new K4.g_2("leftMouth", j1_2.V(face, 5));
                            K4.g_2 rightEye = new K4.g_2("rightEye", j1_2.V(face, 10));
                            K4.g_2 leftEye = new K4.g_2("leftEye", j1_2.V(face, 4));
                            K4.g_2 rightEar = new K4.g_2("rightEar", j1_2.V(face, 9));
                            K4.g_2 leftEar = new K4.g_2("leftEar", j1_2.V(face, 3));
                            K4.g_2 rightCheek = new K4.g_2("rightCheek", j1_2.V(face, 7));
                            K4.g_2 leftCheek = new K4.g_2("leftCheek", j1_2.V(face, 1));
                            K4.g_2 noseBase = new K4.g_2("noseBase", j1_2.V(face, 6));
                            detectedObject.put(
                                "landmarks",
                                A_2.d(
                                    bottomMouth,
                                    rightMouth,
                                    leftMouth,
                                    rightEye,
                                    leftEye,
                                    rightEar,
                                    leftEar,
                                    rightCheek,
                                    leftCheek,
                                    noseBase
                                )
                            );
                            // The contour names take the numbers 1 to 15 in order, each looked up
                            // through j1_2.E on the same face.
                            detectedObject.put(
                                "contours",
                                A_2.d(
                                    new K4.g_2("face", j1_2.E(face, 1)),
                                    new K4.g_2("leftEyebrowTop", j1_2.E(face, 2)),
                                    new K4.g_2("leftEyebrowBottom", j1_2.E(face, 3)),
                                    new K4.g_2("rightEyebrowTop", j1_2.E(face, 4)),
                                    new K4.g_2("rightEyebrowBottom", j1_2.E(face, 5)),
                                    new K4.g_2("leftEye", j1_2.E(face, 6)),
                                    new K4.g_2("rightEye", j1_2.E(face, 7)),
                                    new K4.g_2("upperLipTop", j1_2.E(face, 8)),
                                    new K4.g_2("upperLipBottom", j1_2.E(face, 9)),
                                    new K4.g_2("lowerLipTop", j1_2.E(face, 10)),
                                    new K4.g_2("lowerLipBottom", j1_2.E(face, 11)),
                                    new K4.g_2("noseBridge", j1_2.E(face, 12)),
                                    new K4.g_2("noseBottom", j1_2.E(face, 13)),
                                    new K4.g_2("leftCheek", j1_2.E(face, 14)),
                                    new K4.g_2("rightCheek", j1_2.E(face, 15))
                                )
                            );
                            rectData.add(detectedObject.b());
                        }
                        ((h_2) owner).a(rectData);
                        // Reached only after owner's a got the whole list; a failure on any face
                        // rethrows before that call, so no partial list is delivered, and an empty
                        // input list delivers an empty list.
                        return m.a;
                    }
                case 1:
                    {
                        Throwable it = (Throwable) argument;
                        g_2.e("e", it);
                        // The log text is built from payload and the throwable's toString; for
                        // example, method stop with IllegalStateException("x") gives Recording the
                        // stop failed: java.lang.IllegalStateException: x.
                        String method = (String) payload;
                        ((N3.c_2) owner).g.A.a("Recording the " + method + " failed: " + it + '.');
                        return m.a;
                    }
                case 2:
                    {
                        r_2 replayIntegration = (r_2) owner;
                        Window window = (Window) payload;
                        View decorView = (View) argument;
                        g_2.e("decorView", decorView);
                        // Any failure while wiring this decor view is logged with the Session
                        // Replay onDecorViewReady prefix and swallowed, so invoke still returns
                        // normally.
                        try {
                            // One j_2 instance is shared by the visitor, both helpers and the
                            // stored i_2, so they all work on the same object.
                            j_2 touchTargetsContext = new j_2();
                            j1_2 hub = replayIntegration.h;
                            M3.c_2 config = replayIntegration.g;
                            J_2 dateProvider = config.O;
                            config.U.getClass();
                            L3.c_2 postHandlerDecorViewMapWrapper = new L3.c_2(replayIntegration, decorView, touchTargetsContext, 1);
                            f_2 thunkForEachTouchTargetToCapture = new f_2(replayIntegration, decorView, touchTargetsContext, window, 0);
                            g_2.e("dateProvider", dateProvider);
                            e_2 targetsVisitor = new e_2(decorView, hub, dateProvider, postHandlerDecorViewMapWrapper, thunkForEachTouchTargetToCapture);
                            // The draw listener is added only when U4_2.a accepts the view, while
                            // the global layout listener below is added whenever an observer
                            // exists.
                            if (U4_2.a(decorView)) {
                                ViewTreeObserver observer = decorView.getViewTreeObserver();
                                if (observer != null)
                                    observer.addOnDrawListener(targetsVisitor);
                            }
                            Q3.g_2 focusedViewWrapper = new Q3.g_2(touchTargetsContext);
                            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                            if (viewTreeObserver != null)
                                viewTreeObserver.addOnGlobalLayoutListener(focusedViewWrapper);
                            i_2 decorViewTouchTargetsContext = new i_2(targetsVisitor, focusedViewWrapper, touchTargetsContext);
                            // The entry is stored under the decor view only after both listeners
                            // are attached; a later call with the same view replaces it.
                            replayIntegration.i.put(decorView, decorViewTouchTargetsContext);
                            if (replayIntegration.t && replayIntegration.x())
                                replayIntegration.g.U.getClass();
                        } catch (Throwable t) {
                            B5.b_2.s("Session Replay onDecorViewReady failed: ", t, '.', replayIntegration.g.A);
                        }
                        return m.a;
                    }
                case 3:
                    {
                        List it = (List) argument;
                        g_2.e("records", it);
                        // payload's value is read once per call and its entries copied, so later
                        // changes to that map do not alter this batch.
                        Map resourceAttributes = (Map) ((k_2) payload).getValue();
                        G telemetry = (G) owner;
                        g_2.e("resourceAttributes", resourceAttributes);
                        n_2 config = telemetry.a;
                        String sdkName = config.D;
                        String sdkVersion = config.E;
                        g_2.e("sdkName", sdkName);
                        g_2.e("sdkVersion", sdkVersion);
                        // The SDK name and version are put after the copied attributes, so they
                        // override any resource attribute keyed telemetry.sdk.name or
                        // telemetry.sdk.version.
                        LinkedHashMap enrichedResource = new LinkedHashMap();
                        enrichedResource.putAll(resourceAttributes);
                        enrichedResource.put("telemetry.sdk.name", sdkName);
                        enrichedResource.put("telemetry.sdk.version", sdkVersion);
                        // One map is built per record, in input order; an empty records list still
                        // posts a batch with an empty logRecords list.
                        ArrayList logRecords = new ArrayList(q_2.i(it));
                        for (Z3.a_2 record : (Iterable<Z3.a_2>) it) {
                            g_2.e("record", record);
                            LinkedHashMap attributes = new LinkedHashMap();
                            // Built-in attributes are added only when non-null, so a record
                            // without a session or screen simply lacks those keys.
                            String distinctId = record.g;
                            if (distinctId != null)
                                attributes.put("posthogDistinctId", distinctId);
                            String sessionId = record.h;
                            if (sessionId != null)
                                attributes.put("sessionId", sessionId);
                            String screenName = record.i;
                            if (screenName != null)
                                attributes.put("screen.name", screenName);
                            String appState = record.k;
                            if (appState != null)
                                attributes.put("app.state", appState);
                            List featureFlags = record.j;
                            // featureFlags must not be null, since isEmpty is called on it
                            // directly; only a non-empty list is sent.
                            if (!((Collection) featureFlags).isEmpty())
                                attributes.put("feature_flags", featureFlags);
                            // Record attributes c go in last and override built-in keys; for
                            // example, a c entry sessionId=s2 replaces the record's own session id
                            // s1.
                            attributes.putAll(record.c);
                            Map logRecord = new LinkedHashMap();
                            logRecord.put("timeUnixNano", record.l);
                            logRecord.put("observedTimeUnixNano", record.m);
                            Z3.b_2 severity = record.b;
                            logRecord.put("severityNumber", severity.f);
                            logRecord.put("severityText", severity.g);
                            logRecord.put("body", A_2.c(new K4.g_2("stringValue", record.a)));
                            // An empty attribute map is left out rather than sent.
                            if (!attributes.isEmpty())
                                logRecord.put("attributes", u5_2.c(attributes));
                            String traceId = record.d;
                            if (traceId != null)
                                logRecord.put("traceId", traceId);
                            String spanId = record.e;
                            if (spanId != null)
                                logRecord.put("spanId", spanId);
                            Number flags = record.f;
                            // flags is sent as an int through intValue.
                            if (flags != null)
                                logRecord.put("flags", flags.intValue());
                            logRecords.add(logRecord);
                        }
                        // The nesting is resourceLogs holding one entry of resource and scopeLogs,
                        // and scopeLogs holding one entry of scope (SDK name and version) and all
                        // logRecords.
                        Map resource = A_2.c(new K4.g_2("attributes", u5_2.c(enrichedResource)));
                        Map scope = A_2.d(new K4.g_2("name", sdkName), new K4.g_2("version", sdkVersion));
                        List scopeLogs = p_2.d(A_2.d(new K4.g_2("scope", scope), new K4.g_2("logRecords", logRecords)));
                        List resourceLogs = p_2.d(A_2.d(new K4.g_2("resource", resource), new K4.g_2("scopeLogs", scopeLogs)));
                        Map result = A_2.c(new K4.g_2("resourceLogs", resourceLogs));
                        // The path and token are appended to telemetry.f() as they are; for
                        // example, base B and token K give B/i/v1/logs?token=K.
                        String endpointUrl = telemetry.f() + "/i/v1/logs?token=" + config.y;
                        // telemetry.j gets the URL, POST and a w_2 holding result and the URL, and
                        // its return value goes to telemetry.d with false.
                        telemetry.d(telemetry.j(endpointUrl, "POST", new w_2(0, telemetry, result, endpointUrl)), false);
                        return m.a;
                    }
                case 4:
                    {
                        OutputStream stream = (OutputStream) argument;
                        g_2.e("it", stream);
                        y0_2 serializer = ((G) owner).a.c();
                        Charset charset = h5.a_2.a;
                        // The caller's stream is wrapped in an 8192-char buffer with charset
                        // h5.a_2.a; the flush below pushes the buffered text out, and the writer
                        // is not closed, so the stream stays open for its owner.
                        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                        com.google.gson.Gson internalSerializer = serializer.a;
                        // F_2's b supplies the Type that Gson uses for the list, since the runtime
                        // List class carries no element type.
                        Type typeToken = new F_2().b;
                        internalSerializer.toJson((List) payload, typeToken, writer);
                        writer.flush();
                        return m.a;
                    }
                case 5:
                    {
                        OutputStream stream2 = (OutputStream) argument;
                        g_2.e("it", stream2);
                        y0_2 serializer2 = ((G) owner).a.c();
                        Charset charset2 = h5.a_2.a;
                        Writer writer2 = new BufferedWriter(new OutputStreamWriter(stream2, charset2), 8192);
                        com.google.gson.Gson internalSerializer2 = serializer2.a;
                        // Same path as case 4, with a V3.A_2 giving the request type; the writer
                        // is again flushed but not closed.
                        s3.a_2 typeToken2 = new V3.A_2();
                        internalSerializer2.toJson((PostHogFlagsRequest) payload, typeToken2.b, writer2);
                        writer2.flush();
                        return m.a;
                    }
                case 6:
                    {
                        e0_2 pushManager = (e0_2) owner;
                        V_2 token = (V_2) payload;
                        String payloadContext = (String) argument;
                        // Nothing happens unless n is false and the token equals pushManager.c();
                        // any other token is ignored.
                        if (!pushManager.n && g_2.a(pushManager.c(), token)) {
                            U_2 current = pushManager.d();
                            // When the stored U_2 has the same distinct id as pushManager.d.g.s()
                            // and the same app id, b(token) runs without any network request.
                            if (current != null && g_2.a(token.c(), pushManager.d.g.s()) && g_2.a(token.a(), current.b())) {
                                pushManager.b(token);
                            } else {
                                try {
                                    G telemetry = pushManager.b;
                                    String distinctId = token.c();
                                    String deviceToken = token.b();
                                    String appId = token.a();
                                    g_2.e("distinctId", distinctId);
                                    g_2.e("deviceToken", deviceToken);
                                    g_2.e("appId", appId);
                                    // argument goes in as the last value of the DELETE call;
                                    // b(token) and the success log run only if this call returns
                                    // normally.
                                    telemetry.l("DELETE", distinctId, deviceToken, appId, payloadContext);
                                    pushManager.b(token);
                                    pushManager.a.A.a("Push notification token unregistered successfully.");
                                } catch (Throwable t) {
                                    // code is non-null exactly when t is an I_2.
                                    boolean isApiError = t instanceof I_2;
                                    Integer code = isApiError ?
                                            ((I_2) t).f :
                                            null;
                                    int status;
                                    // Rate limiting (429) and server errors (5xx) are retried later.
                                    if (isApiError && (status = ((I_2) t).f) != 429 && (500 > status || status >= 600)) {
                                        // By status: 404 calls b(token) and logs Dropping; 401
                                        // leaves the token state as it is for the next launch;
                                        // 429, 503 or a non-I_2 error such as an IOException falls
                                        // to the retry log.
                                        if (code == null || code.intValue() != 401) {
                                            pushManager.b(token);
                                            String statusStr = code == null ? "none" : code.toString();
                                            pushManager.a.A.a("Push unregister failed (status " + statusStr + "): " + t + ". Dropping (best-effort).");
                                        } else {
                                            pushManager.a.A.a("Push unregister failed (401): " + t + ". Keeping intent for next launch.");
                                        }
                                    } else {
                                        pushManager.a.A.a("Push unregister failed: " + t + ". Will retry on flush/next launch.");
                                    }
                                }
                            }
                        }
                        return m.a;
                    }
                case 7:
                    {
                        // owner's b is called with null before argument is handed to payload's l,
                        // so the owner call always comes first.
                        j1.c_2 value = (j1.c_2) argument;
                        ((l0_2) owner).b(null);
                        ((s_2) (t_2) payload).l(value);
                        return m.a;
                    }
                case 8:
                    {
                        // The throwable is ignored; whatever the cause, the only effect is
                        // removing payload from owner's h callbacks.
                        Throwable cause = (Throwable) argument;
                        ((d_2) owner).h.removeCallbacks((io.sentry.android.replay.util.a_2) payload);
                        return m.a;
                    }
                case 9:
                    {
                        // Cases 9 to 13, 16 and 17 share one shape: owner's b receives the
                        // connection and payload through c, and m.a is returned.
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((n1.c_2) owner).b.c(connection, (n1.a_2) payload);
                        return m.a;
                    }
                case 10:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((n1.e_2) owner).b.c(connection, (n1.d_2) payload);
                        return m.a;
                    }
                case 11:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((n1.i_2) owner).b.c(connection, (n1.g_2) payload);
                        return m.a;
                    }
                case 12:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((l_2) owner).b.c(connection, (n1.k_2) payload);
                        return m.a;
                    }
                case 13:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((n1.n_2) owner).b.c(connection, (n1.m) payload);
                        return m.a;
                    }
                case 14:
                    {
                        K_2 state = (K_2) owner;
                        String id = (String) payload;
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        // State is bound at index 1 and id at index 2.
                        N0.c_2 statement = connection.b0("UPDATE workspec SET state=? WHERE id=?");
                        // finally closes the statement even when binding or P throws, and it runs
                        // after i0_2.a(connection) has produced the return value.
                        try {
                            // state is bound through l as r7.i(state), and id through w.
                            statement.l(1, r7.i(state));
                            statement.w(2, id);
                            statement.P();
                            return i0_2.a(connection);
                        } finally {
                            statement.close();
                        }
                    }
                case 15:
                    {
                        f1.j_2 output = (f1.j_2) owner;
                        String id = (String) payload;
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        // Same two-parameter pattern as case 14, with the output encoded by k6.c
                        // and bound at index 1; unlike case 14, this case returns m.a.
                        N0.c_2 statement = connection.b0("UPDATE workspec SET output=? WHERE id=?");
                        try {
                            statement.h(1, k6.c(output));
                            statement.w(2, id);
                            statement.P();
                        } finally {
                            statement.close();
                        }
                        return m.a;
                    }
                case 16:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((x_2) owner).b.c(connection, (n1.q_2) payload);
                        return m.a;
                    }
                case 17:
                    {
                        N0.a_2 connection = (N0.a_2) argument;
                        g_2.e("_connection", connection);
                        ((z_2) owner).b.c(connection, (y_2) payload);
                        return m.a;
                    }
                case 18:
                    {
                        // exception is unused; payload is only null-checked by getClass, then
                        // owner's a receives null.
                        Throwable exception = (Throwable) argument;
                        ((r5.c_2) payload).getClass();
                        ((r5.d_2) owner).a(null);
                        return m.a;
                    }
                case 19:
                    {
                        ((v.s_2) owner).u(argument);
                        // owner's u always runs first; the callback is optional and, when present,
                        // gets the same argument.
                        t.t_2 callback = (t.t_2) payload;
                        if (callback != null)
                            callback.a(argument);
                        return m.a;
                    }
                default:
                    {
                        // Every kind outside 0 to 19 ends here.
                        W_2 target = (W_2) owner;
                        Throwable exception = (Throwable) payload;
                        Throwable it = (Throwable) argument;
                        // The merge and both writes happen under target.b, so d and the ShutDown
                        // change take effect together for code that locks it.
                        synchronized (target.b) {
                            if (exception != null) {
                                if (it != null) {
                                    // A CancellationException is not attached; for example,
                                    // payload E with argument IOException calls n4_2.a(E,
                                    // IOException), while a null payload leaves d null whatever
                                    // the argument.
                                    if (it instanceof CancellationException)
                                        it = null;
                                    if (it != null)
                                        n4_2.a(exception, it);
                                }
                            } else {
                                exception = null;
                            }
                            target.d = exception;
                            m5.A_2 state = target.t_3;
                            P_2 shutDown = P_2.ShutDown;
                            state.getClass();
                            // state.j receives null and ShutDown; the getClass call before it
                            // throws if the state field is null.
                            state.j(null, shutDown);
                        }
                        return m.a;
                    }
            }
        } catch (Throwable thrown) {
            // Every failure from the cases leaves invoke unchanged; the throw keyword only
            // satisfies the compiler, since rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    public ClassTableEntry(e0_2 pushManager, V_2 token, boolean flag) {
        this.kind = 6;
        this.owner = pushManager;
        this.payload = token;
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and checked exceptions
        // escape without a throws clause.
        throw (T) thrown;
    }
}
