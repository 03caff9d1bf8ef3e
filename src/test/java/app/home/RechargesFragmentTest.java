/*
 * Robolectric tests for the recharge grid fragment, the first fragment of HomeActivity. Each test
 * writes service flags and the marquee into the session and builds the activity. It then checks
 * tile titles and order, the marquee, the screen or toast each tile tap produces, the choice of
 * UPI add-money partner, and the BBPS category dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.rrechargeapp.R;
import com.rrechargeapp.Session;
import com.rrechargeapp.activity.HomeActivity;
import com.rrechargeapp.activity.JioBookingActivity;
import com.rrechargeapp.activity.LoadMoneyActivity;
import com.rrechargeapp.activity.NotificationsActivity;
import com.rrechargeapp.activity.OperatorsActivity;
import com.rrechargeapp.activity.PancardActivity;
import com.rrechargeapp.activity.RLoadMoneyActivity;
import com.rrechargeapp.ipaydmr.activity.MoneyIPayActivity;
import com.rrechargeapp.usingupi.activity.UsingUPIActivity;
import com.rrechargeapp.usingupi.activity.UsingUPIClareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import bb.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RechargesFragmentTest {
    /**
     * Every service flag the grid reads. allServices writes one value to all of them so a test can
     * switch the whole set at once.
     */
    private static final String[] SERVICE_FLAGS = {"show_upi_load_money", "show_r_load_money", "show_prepaid",
            "show_postpaid", "show_dth", "show_dth_connection", "show_electricity", "show_insurance", "show_datacard",
            "show_landline", "show_gas", "show_jio_booking", "show_pancard", "show_money_transfer", "show_bus"};
    private HomeActivity home;

    private RechargesFragment open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment index 0 is the recharge grid, and the dashboard is at index 1.
        return (RechargesFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    private static void allServices(String value) {
        for (String flag : SERVICE_FLAGS) Session.write(flag, value);
    }

    /**
     * Returns the intent the tap started. It is null when the tap only showed a toast or a dialog,
     * because nothing was queued.
     */
    private Intent tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void gridShowsTheFlaggedServicesInOrderAndTheMarquee() {
        allServices("true");
        Session.write("marquee_text", "<i>Cashback</i> week");
        RechargesFragment recharges = open();
        // With every flag on, the two Add Money tiles come first, UPI then R load money. BBPS, ATM
        // and Shopping appear whatever the flags, and three blank "\n\n" cells pad the end.
        assertEquals(Arrays.asList("Add Money", "Add Money", "BBPS", "Prepaid", "Postpaid", "DTH", "DTH Connection",
                "Electricity", "Insurance", "Datacard", "Landline", "Gas", "Jio Booking", "ATM", "Pancard",
                "Money Transfer", "Shopping", "Bus", "\n\n", "\n\n", "\n\n"), Session.titles(recharges.gridView));
        // The marquee is rendered as HTML, so the italic tags are stripped.
        assertEquals("Cashback week", recharges.marqueeText.getText().toString());

        // Capitalised "True" counts as off for every flag, leaving only the fixed tiles. A marquee
        // of "x" hides the marquee view.
        allServices("True");
        Session.write("marquee_text", "x");
        recharges = open();
        assertEquals(Arrays.asList("BBPS", "ATM", "Shopping", "\n\n", "\n\n", "\n\n"), Session.titles(recharges.gridView));
        assertEquals(View.GONE, recharges.marqueeText.getVisibility());
    }

    @Test
    public void tileTapsOpenTheirScreensOrSayComingSoon() {
        allServices("true");
        GridView grid = open().gridView;
        // Each row is a grid position, the expected title extra and the expected type extra.
        // Positions follow the full grid above, so 3 is Prepaid and 11 is Gas.
        String[][] operators = {{"3", "Prepaid", "PREPAID"}, {"4", "Postpaid", "POSTPAID"}, {"5", "DTH", "DTH"},
                {"6", "DTH Connection", "DTH_CONNECTION"}, {"7", "Electricity", "ELECTRICITY"},
                {"8", "Insurance", "INSURANCE"}, {"9", "Datacard", "DATACARD"}, {"10", "Landline", "LANDLINE"},
                {"11", "Gas", "GAS"}};
        for (String[] op : operators) {
            Intent started = tap(grid, Integer.parseInt(op[0]));
            assertEquals(OperatorsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(op[1], started.getStringExtra(AppConfig.EXTRA_TITLE));
            assertEquals(op[2], started.getStringExtra(AppConfig.EXTRA_TYPE));
        }
        Object[][] screens = {{1, RLoadMoneyActivity.class}, {12, JioBookingActivity.class},
                {14, PancardActivity.class}, {15, MoneyIPayActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), tap(grid, (Integer) screen[0]).getComponent().getClassName());
        }
        // Positions 13, 16 and 17 (ATM, Shopping, Bus) start nothing and show a toast. The toast
        // is reset before each tap so an earlier toast cannot pass the check.
        for (int comingSoon : new int[]{13, 16, 17}) {
            ShadowToast.reset();
            assertNull(tap(grid, comingSoon));
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        }
        // Position 18 is the first blank padding cell, which starts nothing and shows no toast.
        ShadowToast.reset();
        assertNull(tap(grid, 18));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void upiAddMoneyOpensTheStoredPartnersScreen() {
        // Only the UPI flag is on, so UPI Add Money is at position 0. The activity is rebuilt for
        // each partner so the new stored value takes effect.
        Session.write("show_upi_load_money", "true");
        Object[][] partners = {{"icici", UsingUPIActivity.class}, {"clareinfotech", UsingUPIClareActivity.class},
                {"native", LoadMoneyActivity.class}};
        for (Object[] partner : partners) {
            Session.write("load_money_partner", (String) partner[0]);
            assertEquals(((Class<?>) partner[1]).getName(), tap(open().gridView, 0).getComponent().getClassName());
        }
        // A partner other than the three known ones starts nothing and shows Coming soon.
        Session.write("load_money_partner", "paytm");
        ShadowToast.reset();
        assertNull(tap(open().gridView, 0));
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bbpsOpensTheFlaggedBillCategoriesAndATapOpensOperators() {
        // Session.write takes key/value pairs. Three bill categories are turned on, and the dialog
        // lists exactly those, in this order.
        Session.write("show_fastag", "true", "show_hospital", "true", "show_subscription_fees", "true");
        GridView grid = open().gridView;
        // BBPS is at position 0 because no service flag is on, and tapping it opens a dialog
        // instead of an activity.
        assertNull(tap(grid, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView categories = dialog.findViewById(R.id.gridviewtabbbps);
        List<String> titles = Session.titles(categories);
        assertEquals(Arrays.asList("FASTag", "Hospital", "Subscription Fees"), titles);

        // Tapping a category closes the dialog, then starts OperatorsActivity with the category
        // title plus " Bill" and the category's type constant.
        categories.performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OperatorsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Hospital Bill", started.getStringExtra(AppConfig.EXTRA_TITLE));
        assertEquals(AppConfig.TYPE_HOSPITAL, started.getStringExtra(AppConfig.EXTRA_TYPE));
    }

    @Test
    public void bbpsWithNoCategoriesOpensAnEmptyDialog() {
        tap(open().gridView, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With no category flag on, the dialog still opens, but its grid has no adapter at all
        // rather than an empty one.
        assertNull(((GridView) dialog.findViewById(R.id.gridviewtabbbps)).getAdapter());
    }

    @Test
    public void notificationsButtonStartsNotifications() {
        open().getView().findViewById(R.id.fab).performClick();
        assertEquals(NotificationsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
