/*
 * Holds constants only: request URLs built on AppConstants.BASE_URL, form parameter names, intent
 * extra keys, and matching grid titles and operator type codes, plus one static listener slot.
 * Java copies static final String constants into the classes that use them. A changed value
 * therefore reaches callers only once they are compiled again.
 */
package bb;

import common.AppConstants;

/** The recharge grid's titles, operator types, request parameters and server addresses. */
public class AppConfig {
    public static final boolean DEBUG = false;

    /**
     * Both URLs are compile-time constants joined to AppConstants.BASE_URL, so a new base address
     * reaches them only when this class is compiled again.
     */
    public static final String URL_TRANSACTION = AppConstants.BASE_URL + "transaction";
    public static final String URL_WALLET_REQUEST = AppConstants.BASE_URL + "wallet_request";
    public static final String DOMAIN = "rrechargeapp";
    public static final String LOADING_MESSAGE = "Please wait...";

    /** The home screen that reloads its pages when a transaction check succeeds; set by HomeActivity. */
    public static mb.UpdateListener updateListener;

    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_USER_NAME = "user_name";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_DEVICE_ID = "device_id";
    /**
     * Reuses the AppConstants name so that both classes send the session under one key.
     */
    public static final String PARAM_SESSION_ID = AppConstants.PARAM_SESSION_ID;
    public static final String PARAM_DOMAIN = "domain";

    /**
     * Intent extra keys; the sending screen and the receiving screen must use the same string.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";

    /**
     * TITLE_ entries are grid labels, and each TYPE_ entry with the same suffix is that label's
     * code, for example TITLE_SERVICE_10 "Broadband" with TYPE_SERVICE_10 "BROADBAND".
     */
    public static final String TITLE_SERVICE_0 = "Mobile";
    public static final String TITLE_PREPAID = "Prepaid";
    public static final String TITLE_POSTPAID = "Postpaid";
    public static final String TITLE_LANDLINE = "Landline";
    public static final String TITLE_DATACARD = "Datacard";
    public static final String TITLE_DTH = "DTH";
    public static final String TITLE_ELECTRICITY = "Electricity";
    public static final String TITLE_GAS = "Gas";
    public static final String TITLE_DTH_CONNECTION = "DTH Connection";
    public static final String TITLE_INSURANCE = "Insurance";
    /**
     * Holds the same text as TITLE_INSURANCE, so either constant compares equal to the other.
     */
    public static final String MENU_INSURANCE = "Insurance";
    public static final String TITLE_SERVICE_10 = "Broadband";
    public static final String TITLE_SERVICE_17 = "Water";
    public static final String SERVICE_18 = "Metro";
    public static final String TITLE_JIO_BOOKING = "Jio Booking";
    public static final String TITLE_ATM = "ATM";
    public static final String TITLE_PANCARD = "Pancard";
    public static final String TITLE_SHOPPING = "Shopping";
    public static final String TITLE_BUS = "Bus";

    /**
     * Type codes are upper case, with underscores in place of spaces, as in "DTH_CONNECTION" for
     * "DTH Connection".
     */
    public static final String TYPE_SERVICE_0 = "MOBILE";
    public static final String TYPE_PREPAID = "PREPAID";
    public static final String TYPE_POSTPAID = "POSTPAID";
    public static final String TYPE_LANDLINE = "LANDLINE";
    public static final String TYPE_DATACARD = "DATACARD";
    public static final String TYPE_DTH = "DTH";
    public static final String TYPE_ELECTRICITY = "ELECTRICITY";
    public static final String TYPE_GAS = "GAS";
    public static final String TYPE_DTH_CONNECTION = "DTH_CONNECTION";
    public static final String TYPE_INSURANCE = "INSURANCE";
    public static final String TYPE_SERVICE_10 = "BROADBAND";
    public static final String TYPE_SERVICE_17 = "WATER";
    /**
     * From here on, the codes have no matching TITLE_ constant in this class.
     */
    public static final String TYPE_FASTAG = "FASTAG";
    public static final String TYPE_LOAN = "LOAN";
    public static final String TYPE_BBPS_FASTAG = "BBPS_FASTAG";
    public static final String TYPE_CABLE_TV = "CABLE_TV";
    public static final String TYPE_CLUBS_AND_ASSOCIATIONS = "CLUBS_AND_ASSOCIATIONS";
    public static final String TYPE_CREDIT_CARD = "CREDIT_CARD";
    public static final String TYPE_EDUCATION_FEES = "EDUCATION_FEES";
    public static final String TYPE_HEALTH_INSURANCE = "HEALTH_INSURANCE";
    public static final String TYPE_HOSPITAL = "HOSPITAL";
    public static final String TYPE_HOUSING_SOCIETY = "HOUSING_SOCIETY";
    public static final String TYPE_LIFE_INSURANCE = "LIFE_INSURANCE";
    public static final String TYPE_LPG_GAS = "LPG_GAS";
    public static final String TYPE_MUNICIPAL_SERVICES = "MUNICIPAL_SERVICES";
    public static final String TYPE_MUNICIPAL_TAXES = "MUNICIPAL_TAXES";
    public static final String TYPE_MUTUAL_FUND = "MUTUAL_FUND";
    public static final String TYPE_SUBSCRIPTION_FEES = "SUBSCRIPTION_FEES";
}
