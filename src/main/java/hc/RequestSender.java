/*
 * Builds an optional Basic Authorization header, hands the request to HttpPost, and maps the JSON
 * reply, on the main thread, to two strings for a ResponseListener. One instance serves the whole
 * process.
 */
package hc;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import mb.ResponseListener;
import network.HttpPost;

/**
 * Sends a request to the API server and answers with the reply's status as result, and its data as
 * JSON text (or its message where it has no data) as response; "NO_REPLY" when there was none.
 */
public class RequestSender {
    private static RequestSender instance;

    public static synchronized RequestSender getInstance(Context context) {
        if (instance == null) instance = new RequestSender();
        return instance;
    }

    /** With basicAuth, userName and password go as the HTTP Basic Authorization header. */
    public void send(final ResponseListener listener, String userName, String password, boolean basicAuth,
                     String url, Map<String, String> params) {
        // For userName "u" and password "p" the header is "Basic dTpw". NO_WRAP keeps a line break
        // out of the header value.
        String authorization = basicAuth ? "Basic " + Base64.encodeToString(
                (userName + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : null;
        HttpPost.send(url, params, authorization, new HttpPost.Reply() {
            @Override
            public void onReply(JSONObject reply) {
                if (reply == null) {
                    listener.onPaymentResponse("NO_REPLY", "");
                } else if (reply.isNull("data")) {
                    listener.onPaymentResponse(reply.optString("status"), reply.optString("message"));
                } else {
                    // Object or array data arrives as its JSON text; a plain value arrives as its
                    // string form.
                    listener.onPaymentResponse(reply.optString("status"), String.valueOf(reply.opt("data")));
                }
            }
        });
    }
}
