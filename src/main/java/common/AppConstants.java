/*
 * Holds string constants for the dashboard and the API endpoint, plus one static callback slot
 * through which network replies reach the payment-request list. URL_MY_PAYMENT_REQUESTS and the
 * AppConfig URLs are compile-time constants built on BASE_URL. Other classes therefore pick up a
 * new base only once they are compiled again.
 */
package common;

import listener.PaymentCallback;

/** Dashboard tile titles, panel headers, extras and the API server's addresses. */
public class AppConstants {
    /** The app's API server: this machine (stubs/server/ApiServer.java serves it). */
    public static final String BASE_URL = "http://localhost:8089/api/";
    public static final String URL_MY_PAYMENT_REQUESTS = BASE_URL + "my_payment_requests";

    /**
     * Form parameter names, with FORMAT_VALUE as the value paired with PARAM_FORMAT.
     * AppConfig.PARAM_SESSION_ID points at this same key.
     */
    public static final String PARAM_SESSION_ID = "session_id";
    public static final String PARAM_FORMAT = "format";
    public static final String FORMAT_VALUE = "json";

    /** The payment-request list that takes the server's replies; set by MyPaymentRequestFragment and cleared when it is destroyed. */
    public static PaymentCallback requestListener;

    public static final String EXTRA_USER_TYPE = "user_type";
    public static final String LOGOUT_KEY = "LOGOUT";
    public static final String LOGOUT_VALUE = "";

    /**
     * Panel headers, one for each of the three dealer levels.
     */
    public static final String PANEL_SDEALER = "Super Dealer Panel";
    public static final String PANEL_MDEALER = "Master Dealer Panel";
    public static final String PANEL_DEALER = "Dealer Panel";

    /**
     * Tile titles exactly as shown. TITLE_CREDIT_DEBIT_ON and TITLE_CREDIT_DEBIT_OFF share their
     * text up to the suffix, so they must be compared in full.
     */
    public static final String TITLE_CREATE_USER = "Create User";
    public static final String TITLE_CREDIT_DEBIT_ON = "Credit / Debit (On)";
    public static final String TITLE_CREDIT_DEBIT_OFF = "Credit / Debit (Off)";
    public static final String TITLE_MDEALER_LIST = "Master Dealer List";
    public static final String TITLE_DEALER_LIST = "Dealer List";
    public static final String TITLE_VENDOR_LIST = "Vendor List";
    public static final String TITLE_HISTORY = "History";
    public static final String TITLE_DMR_HISTORY = "DMR History";
    public static final String TITLE_DOWNLINE = "Downline";
    public static final String TITLE_COMMISSION = "Commission";
    public static final String TITLE_BANK_DETAILS = "Bank Details";
    public static final String TITLE_ACCOUNT_FILLS = "Account Fills";
    public static final String TITLE_DMR_ACCOUNT_FILLS = "DMR Account Fills";
    public static final String TITLE_PAYMENT_REQUEST = "Payment Request";
    public static final String TITLE_USER_PAYMENT_REQUEST = "User Payment Request";
    public static final String TITLE_LOGOUT = "Logout";
}
