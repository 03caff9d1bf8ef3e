/*
 * Implementations are called on the main thread, because HttpPost delivers replies there.
 */
package listener;

/** Takes an ApiClient reply: its type (REQ, ELSE, ERROR or another) and the server's message. */
public interface PaymentCallback {
    void onResponse(String type, String message);
}
