/*
 * Posts the request through HttpPost and turns the reply into a type string for a PaymentCallback.
 * The parsed rows are shared through the static AppData list instead of being passed. The callback
 * runs on the main thread, so a reader of AppData.paymentRequests there sees the complete list.
 */
package network;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import data.AppData;
import listener.PaymentCallback;

/**
 * Asks the API server for the payment-request list. A SUCCESS reply with rows fills
 * AppData.paymentRequests and answers "REQ"; one with no rows empties it and answers "ELSE"; ERROR
 * answers "ERROR" with the server's message; no reply, or an unreadable one, answers "NO_REPLY".
 */
public class ApiClient {
    private static ApiClient instance;

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    public void request(final PaymentCallback callback, String url, Map<String, String> params) {
        HttpPost.send(url, params, null, new HttpPost.Reply() {
            @Override
            public void onReply(JSONObject reply) {
                // A null reply becomes an empty status, which matches neither branch and so ends
                // as NO_REPLY.
                String status = reply == null ? "" : reply.optString("status");
                if (status.equals("SUCCESS")) {
                    JSONArray rows = reply.optJSONArray("data");
                    // Old rows are dropped before new ones are added. A SUCCESS reply whose "data"
                    // is missing or not an array therefore leaves the list empty and answers ELSE.
                    AppData.paymentRequests.clear();
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        AppData.paymentRequests.add(rows.optJSONObject(i));
                    }
                    callback.onResponse(AppData.paymentRequests.isEmpty() ? "ELSE" : "REQ", reply.optString("message"));
                } else if (status.equals("ERROR")) {
                    callback.onResponse("ERROR", reply.optString("message"));
                } else {
                    callback.onResponse("NO_REPLY", "");
                }
            }
        });
    }
}
