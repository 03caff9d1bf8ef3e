/*
 * PaymentRequestAdapter calls it with the row's "id", "email" and "amount", each empty when its
 * key is missing.
 */
package listener;

/** Called when a payment-request row is tapped. */
public interface ResultListener {
    void onAction(String id, String email, String amt);
}
