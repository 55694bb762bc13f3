/*
 * Writes each event id as one info-level Android log line and does nothing else.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: it only records each event in the Android log, under the
 * tag EventTracker.
 */
public class EventTracker {
    public static void onEvent(Context context, String eventId) {
        Log.i("EventTracker", eventId);
    }
}
