/*
 * Records an event by writing its enum name at info level under the tag AnalyticsUtil; nothing is
 * kept or sent.
 */
package com.razorpay;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: trackEvent writes the event to the
 * Android log.
 */
public class AnalyticsUtil {
    public static void trackEvent(AnalyticsEvent event) {
        Log.i("AnalyticsUtil", "event: " + event.name());
    }
}
