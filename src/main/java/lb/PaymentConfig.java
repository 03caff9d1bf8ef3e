/*
 * Supplies the money-transfer tile's title as a fixed string from a nested static class.
 */
package lb;

public class PaymentConfig {
    public static class PaymentModes {
        /** The money-transfer tile's title. */
        public static String getMoneyTransferTitle() {
            return "Money Transfer";
        }
    }
}
