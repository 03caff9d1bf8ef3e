/*
 * Forwards requests to RequestSender without an Authorization header, keeping one process-wide
 * instance.
 */
package nb;

import android.content.Context;

import java.util.Map;

import hc.RequestSender;
import mb.ResponseListener;

/** Asks the API server for the user's wallet (Eko) credentials; replies as RequestSender's do. */
public class WalletRequest {
    private static WalletRequest instance;
    private final Context context;

    private WalletRequest(Context context) {
        // Keeps the application context, so the process-long singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized WalletRequest getInstance(Context context) {
        if (instance == null) instance = new WalletRequest(context);
        return instance;
    }

    public void send(ResponseListener listener, String url, Map<String, String> params) {
        RequestSender.getInstance(context).send(listener, null, null, false, url, params);
    }
}
