/*
 * Wraps one SettingsStore built from a Context and exposes named getters. Each getter reads one
 * stored string by a fixed key and returns it unparsed. Every call goes to store.get, and nothing
 * is held in this class. Callers compare the returned strings themselves, for example against a
 * partner name or against a flag's "on" text.
 */
package za;

import android.content.Context;

import prefs.SettingsStore;

/**
 * The recharge grid's settings: which services show, the marquee and the signed-in user. Read from
 * the session preferences that prefs.SettingsStore keeps; each is "" when none is stored.
 */
public class AppSettings {
    /**
     * Created once in the constructor, and every getter delegates to it.
     */
    private final SettingsStore store;

    public AppSettings(Context context) {
        store = new SettingsStore(context);
    }

    /** Whether the stored add-money partner is this one. */
    public boolean isLoadMoneyPartner(String partner) {
        // The stored value is the receiver of equals, so the match is exact and case-sensitive,
        // and a null partner argument gives false rather than throwing.
        return store.get("load_money_partner").equals(partner);
    }

    public String getMarqueeText() { return store.get("marquee_text"); }
    /**
     * User name and password use the store's key constants rather than literal keys, so a key
     * change in SettingsStore carries through here.
     */
    public String getUserName() { return store.get(SettingsStore.KEY_USER_NAME); }
    public String getPassword() { return store.get(SettingsStore.KEY_PASSWORD); }
    public String getDeviceId() { return store.get("device_id"); }
    /**
     * Unlike the other getters, the session id comes from a dedicated store method rather than a
     * key given here.
     */
    public String getSessionId() { return store.getSessionId(); }
    public String getUserId() { return store.get("user_id"); }

    /**
     * Service visibility flags come back as raw strings, not booleans. Deciding which text counts
     * as "on" is left to the caller.
     */
    public String getShowUpiLoadMoney() { return store.get("show_upi_load_money"); }
    public String getShowRLoadMoney() { return store.get("show_r_load_money"); }
    public String getShowPrepaid() { return store.get("show_prepaid"); }
    public String getShowPostpaid() { return store.get("show_postpaid"); }
    public String getShowDth() { return store.get("show_dth"); }
    public String getShowDthConnection() { return store.get("show_dth_connection"); }
    public String getShowElectricity() { return store.get("show_electricity"); }
    public String getShowInsurance() { return store.get("show_insurance"); }
    public String getShowDatacard() { return store.get("show_datacard"); }
    public String getShowLandline() { return store.get("show_landline"); }
    public String getShowGas() { return store.get("show_gas"); }
    public String getShowJioBooking() { return store.get("show_jio_booking"); }
    public String getShowPancard() { return store.get("show_pancard"); }
    public String getShowMoneyTransfer() { return store.get("show_money_transfer"); }
    public String getShowBus() { return store.get("show_bus"); }

    /**
     * Bill-payment category flags, read the same way as the service flags above.
     */
    public String getShowLoan() { return store.get("show_loan"); }
    public String getShowFastag() { return store.get("show_fastag"); }
    public String getShowCableTv() { return store.get("show_cable_tv"); }
    public String getShowClubsAndAssociations() { return store.get("show_clubs_and_associations"); }
    public String getShowCreditCard() { return store.get("show_credit_card"); }
    public String getShowEducationFees() { return store.get("show_education_fees"); }
    public String getShowHealthInsurance() { return store.get("show_health_insurance"); }
    public String getShowHospital() { return store.get("show_hospital"); }
    public String getShowHousingSociety() { return store.get("show_housing_society"); }
    public String getShowLifeInsurance() { return store.get("show_life_insurance"); }
    public String getShowLpgGas() { return store.get("show_lpg_gas"); }
    public String getShowMunicipalServices() { return store.get("show_municipal_services"); }
    public String getShowMunicipalTaxes() { return store.get("show_municipal_taxes"); }
    public String getShowMutualFund() { return store.get("show_mutual_fund"); }
    public String getShowSubscriptionFees() { return store.get("show_subscription_fees"); }
}
