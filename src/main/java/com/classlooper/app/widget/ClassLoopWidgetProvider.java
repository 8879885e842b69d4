package com.classlooper.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.widget2.ClassLoopWidgetUpdater;

import com.classlooper.app.R;

import java.time.Duration;

/**
 * The timetable widget: every update, and every tick that the updater schedules, rebuilds the
 * views of each placed widget from the stored snapshot.
 */
public class ClassLoopWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_TICK = "com.classlooper.app.widget.TICK";

    // How old a snapshot may get before the widget shows "Updated … ago".
    public static Duration staleThreshold = Duration.ofHours(2);

    // Row views by position; the LARGE layout has the most rows.
    public static int[] rowIds = {R.id.row0, R.id.row1, R.id.row2, R.id.row3};
    public static int[] rowAccentIds = {R.id.rowAccent0, R.id.rowAccent1, R.id.rowAccent2, R.id.rowAccent3};
    public static int[] rowTimeIds = {R.id.rowTime0, R.id.rowTime1, R.id.rowTime2, R.id.rowTime3};
    public static int[] rowTitleIds = {R.id.rowTitle0, R.id.rowTitle1, R.id.rowTitle2, R.id.rowTitle3};
    public static int[] rowSubtitleIds = {R.id.rowSubtitle0, R.id.rowSubtitle1, R.id.rowSubtitle2, R.id.rowSubtitle3};

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ClassLoopWidgetUpdater updater = new ClassLoopWidgetUpdater();
        for (int appWidgetId : appWidgetIds) {
            updater.updateWidget(context, appWidgetManager, appWidgetId);
        }
        ClassLoopWidgetUpdater.scheduleWidgetTick(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (ACTION_TICK.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, ClassLoopWidgetProvider.class)));
        }
    }
}
