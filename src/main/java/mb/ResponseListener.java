/*
 * RequestSender calls it on the main thread, with result "NO_REPLY" when no usable reply came
 * back.
 */
package mb;

/** Takes a server reply: its status as result, and its data (as JSON text) or message as response. */
public interface ResponseListener {
    void onPaymentResponse(String result, String response);
}
