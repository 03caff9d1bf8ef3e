/*
 * Holds only the Context it is given, with no other state or methods.
 */
package common;

import android.content.Context;

/** The app's local store for a screen; the dashboard creates and keeps one. */
public class AppSession {
    private final Context context;

    public AppSession(Context context) {
        this.context = context;
    }
}
