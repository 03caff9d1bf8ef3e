/*
 * Runs every POST on one background thread, so requests go out strictly one after another in the
 * order they were submitted. The parsed reply is then posted to the main looper. Every failure,
 * whether a bad URL, null params, a timeout or a body that is not a JSON object, ends as a null
 * reply instead of an exception. The connection is always disconnected.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs form-encoded params to the API server off the main thread and hands the JSON reply back on
 * the main thread. The one HTTP piece that ApiClient, RequestSender and WalletRequest share.
 */
public final class HttpPost {
    /** Takes the server's reply, or null when there was none or it was not JSON. */
    public interface Reply {
        void onReply(JSONObject reply);
    }

    /**
     * With a single thread, a slow request delays every later request.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private HttpPost() {
    }

    /** authorization is the Authorization header's value, or null to send none. */
    public static void send(final String url, final Map<String, String> params, final String authorization,
                            final Reply reply) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = post(url, params, authorization);
                // A Handler on the main looper runs the callback there, so listeners can touch
                // views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        reply.onReply(result);
                    }
                });
            }
        });
    }

    private static JSONObject post(String url, Map<String, String> params, String authorization) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Params become "k1=v1&k2=v2", with both sides URL-encoded as UTF-8; for example,
                // a value "a b" is sent as "a+b". A null value is sent as an empty one.
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (authorization != null) connection.setRequestProperty("Authorization", authorization);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Codes of 400 and above read the error stream, so a JSON error body still reaches the
            // caller. If that stream is null, the loop reads nothing and the JSON parse fails into
            // a null reply.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
