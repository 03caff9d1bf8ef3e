/*
 * Keeps only the Context given to its constructor, with no other state or behaviour.
 */
package bb;

import android.content.Context;

/** The recharge screen's helper; the fragment creates and keeps one. */
public class AppHelper {
    private final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }
}
